/*
 * Identity function for byte arrays, shared through INSTANCE: apply casts to byte[] and returns
 * the argument.
 */
package app.common;

public final class ByteArrayFunctionB implements s5.e_2 {

	public static final ByteArrayFunctionB INSTANCE;

	@Override
	public final Object apply(Object x) {
		final byte[] bytes = (byte[]) x;
		return bytes;
	}

	static {
		INSTANCE = new ByteArrayFunctionB();
	}
}
