/*
 * Checks which device-name strings the pattern accepts: one of five prefixes, a hyphen, at least
 * one digit, then any trailing text.
 */
package com.zalrito.motionstudio.test;

import java.util.regex.Pattern;

import junit.framework.TestCase;

import org.junit.Assert;

/**
 * Regression test on the regular expression for device names.
 * 
 */
public class TestImport extends TestCase {

	/**
	 * Tests the regular expression for device names.
	 */
	public void testRegex() {
		String regex = "(SI|BE|AL|XX|APDM)-[0-9]+.*";

		Assert.assertTrue(Pattern.matches(regex, "SI-000032 (E:)"));
		Assert.assertTrue(Pattern.matches(regex, "BE-012345"));
		Assert.assertTrue(Pattern.matches(regex, "AL-012345"));
		Assert.assertTrue(Pattern.matches(regex, "AL-01234"));
		Assert.assertTrue(Pattern.matches(regex, "APDM-012345"));
		// This matches because one digit is enough and the trailing .* takes the letters after it.
		Assert.assertTrue(Pattern.matches(regex, "SI-0abc"));

		// Pattern.matches must consume the whole string, and here no digit follows the hyphen.
		Assert.assertFalse(Pattern.matches(regex, "SI-abc"));
		Assert.assertFalse(Pattern.matches(regex, "APDZ-012345"));
		Assert.assertFalse(Pattern.matches(regex, "ZZ-012345"));
	}
}
