/*
 * Runs the streaming test outside JUnit and prints its report even if the test throws.
 */
package com.zalrito.unittests;

import com.zalrito.unittests.integration.StreamingTest;

public class UnitTestSuite {
	
	public static void main(String[] args) throws Exception{
		StreamingTest st = new StreamingTest();
		try {
			st.testStreaming();
		}finally {
			String report = st.getReport();
			System.out.println("Report:\n"+report);
		}
	}
}
