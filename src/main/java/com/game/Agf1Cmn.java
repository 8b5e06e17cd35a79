/*
 * Shared constants; RoiNull -1 lies outside every index objAllocated accepts.
 */
package com.game;

public class Agf1Cmn {
	public static final int RoiBegin = 0;
	public static final int RoiNull = -1;
	public static final int RotNull = 0;
}
