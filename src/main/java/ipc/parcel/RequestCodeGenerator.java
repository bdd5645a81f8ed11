/*
 * Singleton that produces random int request codes as boxed Integers.
 */
package ipc.parcel;

import functions.NoArgFunction;

import internal.Lambda;

import random.RandomHolder;

public final class RequestCodeGenerator extends Lambda implements NoArgFunction {
	public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

	// Random code in the range [65536, 2147483648).
	@Override // functions.NoArgFunction
	public final Object createRequestCode() {
		// The largest value, 2147418111 plus 65536, equals Integer.MAX_VALUE, so the sum never
		// overflows and codes below 65536 are never returned.
		return Integer.valueOf(RandomHolder.instance.get().nextInt(2147418112) + 65536);
	}

	public RequestCodeGenerator(int i) {
		super(i);
	}
}
