package com.game;

public class Agf1Rsi {
	public int mGmt = 0;
	public long mGid = 0;
	public int mGseed = 0;
	public static long score2encode( long score1, long gid, int gseed ) {
		// gseed<<1 is computed in int before widening; decode undoes encode. E.g. score 100, gid
		// 7, gseed 5 gives 83.
		return score1 - (gseed<<1) - gid;
	}
	public static long score2decode( long score2, long gid, int gseed ) {
		return (gseed<<1) +score2   +gid;
	}
	public void copyvalue( Agf1Rsi source ) {
		mGmt = source.mGmt;
		mGid = source.mGid;
		mGseed = source.mGseed;
	}
	// score2encode( score ) = score - (gseed*2) - gid
	// score2decode( enc ) = enc + (gseed*2) + gid
	// @param	score	内部数値
	public long score2encode( long score ) {
		return score2encode( score, mGid, mGseed );
	}
}
