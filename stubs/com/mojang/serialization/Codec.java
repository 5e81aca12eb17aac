// Stand-in for Mojang's serialization library (DataFixerUpper).
package com.mojang.serialization;

import java.util.function.Supplier;

public final class Codec<A> {
	public final Supplier<A> value;
	private Codec(Supplier<A> value) { this.value = value; }
	/**
	 * This stub only stores the supplier and cannot encode or decode, unlike the library.
	 */
	public static <A> Codec<A> unit(Supplier<A> value) { return new Codec<>(value); }
}
