/*
 * Nests non-static Pos2d, an x,y pair needing an enclosing NsValue instance.
 */
package com.game;

public class NsValue {
	public class Pos2d {
		float mX = 0;
		float mY = 0;
	}
}
