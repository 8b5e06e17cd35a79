/*
 * Checks Agf1Rsi's score encoding, both static with an explicit id and seed and through an
 * instance after copyvalue.
 */
package com.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Score encoding: encode and decode round-trip, static and through an instance; copyvalue.
 */
public class Agf1RsiTest {
	@Test
	public void encodeDecodeAndCopy() {
		assertEquals(83, Agf1Rsi.score2encode(100, 7, 5));
		assertEquals(100, Agf1Rsi.score2decode(83, 7, 5));
		Agf1Rsi src = new Agf1Rsi();
		src.mGmt = 3;
		src.mGid = 123456789012L;
		src.mGseed = 99;
		Agf1Rsi r = new Agf1Rsi();
		r.copyvalue(src);
		assertEquals(3, r.mGmt);
		// The instance encodes with the mGid and mGseed copied from src, so decoding statically
		// with src's values returns 5000.
		long enc = r.score2encode(5000);
		assertEquals(5000, Agf1Rsi.score2decode(enc, src.mGid, src.mGseed));
	}
}
