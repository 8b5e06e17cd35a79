/*
 * Toggles Cmn1's global assertion switch; finally turns it off again whatever happens, so later
 * tests run with it disabled.
 */
package com.synotix;

import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Assertion switch: AST fails on false only while enabled.
 */
public class Cmn1Test {
	@Test
	public void astFailsOnlyWhileEnabled() {
		Cmn1.AST(false);
		Cmn1.astEnable(true);
		try {
			Cmn1.AST(true);
			Cmn1.AST(false);
		} catch (AssertionError e) {
			return;
		} finally {
			Cmn1.astEnable(false);
		}
		fail("AST(false) passed while enabled");
	}
}
