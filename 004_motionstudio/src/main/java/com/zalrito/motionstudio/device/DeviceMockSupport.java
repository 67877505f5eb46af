/*
 * Lazily created singleton that builds call records for mocked device objects. A caller asks
 * record for a new entry, optionally chains methodArgs, methodParams and result, and finishes with
 * add, which passes the entry to the singleton's add method. Each entry stores its source object,
 * method name and creation time in milliseconds. The get method is synchronized, so concurrent
 * first calls still create only one instance.
 */
package com.zalrito.motionstudio.device;

class DeviceMockSupport {

	private static DeviceMockSupport instance;

	synchronized static DeviceMockSupport get() {
		if (instance == null) {
			instance = new DeviceMockSupport();
		}
		return instance;
	}

	class DeviceMockSupportRecord {
		private Object source;
		private String methodName;
		private Class[] methodArgs;
		private Object[] methodParams;
		private Object result;
		private long timestamp;

		public DeviceMockSupportRecord(Object source, String methodName) {
			this.source = source;
			this.methodName = methodName;
			this.timestamp = System.currentTimeMillis();
		}

		DeviceMockSupportRecord methodArgs(Class... methodArgs) {
			this.methodArgs = methodArgs;
			return this;
		}

		DeviceMockSupportRecord methodParams(Object... methodParams) {
			this.methodParams = methodParams;
			return this;
		}

		DeviceMockSupportRecord result(Object result) {
			this.result = result;
			return this;
		}

		void add() {
			DeviceMockSupport.this.add(this);
		}
	}

	public DeviceMockSupportRecord record(Object source, String methodName) {
		return new DeviceMockSupportRecord(source, methodName);
	}

	// Records are currently discarded.
	public void add(DeviceMockSupportRecord deviceMockSupportRecord) {
	}

}
