/*
 * Runs one JUnit case on Af1Cmn's static nickname checks, with inputs at and just past the byte
 * limit and with bad first characters.
 */
package com.af1;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Nickname checks: an ASCII letter or digit first, at most 10 KSC5601 bytes.
 */
public class Af1CmnTest {
	@Test
	public void nickChecks() {
		assertTrue(Af1Cmn.stNickChk("Player1234"));
		assertFalse(Af1Cmn.stNickChk("Player12345"));
		// Each escape is a Hangul syllable, two KSC5601 bytes: 1 + 4 × 2 = 9 bytes passes, and one
		// more syllable makes 11, which fails.
		assertTrue(Af1Cmn.stNickChk("a\uAC00\uB098\uB2E4\uB77C"));
		assertFalse(Af1Cmn.stNickChk("a\uAC00\uB098\uB2E4\uB77C\uB9C8"));
		assertFalse(Af1Cmn.stNickChk("\uAC00abc"));
		assertFalse(Af1Cmn.stNickChk("_abc"));
		assertFalse(Af1Cmn.stNickChk(""));
		assertTrue(Af1Cmn.stNickCharChk("9\uAC00"));
		assertFalse(Af1Cmn.stNickCharChk("\uAC00"));
	}
}
