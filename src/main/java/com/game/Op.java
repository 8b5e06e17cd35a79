/*
 * Nests Op.Bo, whose op accepts every object by returning true.
 */
package com.game;

public class Op {
	public static class Bo {
		public boolean op( Object o ) {
			return true;
		}
	}
}
