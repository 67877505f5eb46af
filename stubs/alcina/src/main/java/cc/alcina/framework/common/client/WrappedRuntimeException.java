// Stand-in for the called members of the framework class cc.alcina.framework.common.client.WrappedRuntimeException.
package cc.alcina.framework.common.client;

/**
 * Carries a checked (or any) throwable out of code that may only throw unchecked exceptions.
 */
public class WrappedRuntimeException extends RuntimeException {
	public WrappedRuntimeException(Throwable cause) {
		super(cause);
	}
}
