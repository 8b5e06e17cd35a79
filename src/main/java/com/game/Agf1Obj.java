/*
 * Keeps one game object's state: a condition code with its own step count and elapsed time, a
 * type, a rotation, a slot index, and a center whose half-width and half-height radii form an
 * axis-aligned box. cdtChg starts a condition by zeroing the count and time, and framemove then
 * accumulates the time. All position setters go through setPos.
 */
package com.game;

public class Agf1Obj {
	public static final int C_None				= 0;
	public static final int C_GarbageEnd		= 1;
	public static final int C_Subreserv			= 2;
	public static final int C_Allocated			= 3;
	public static final int C_End				= C_Allocated;
	public static final int RoiNull = Agf1Cmn.RoiNull;
	/**
	 * Conditions run None < GarbageEnd < Subreserv < Allocated, and isExist is true only at
	 * Allocated or above.
	 */
	public int mCdt = C_None;
	public int mCdtCnt = 0;
	public float mCdtEt = 0;
	public int mType = -1;
	public int mRot = Agf1Cmn.RotNull;
	public int mRoi = RoiNull;
	public float mDspLy = 0;
	public float mY = 0;
	public float mX = 0;
	public float mRadH = 0.5f;	// 半径高
	public float mRadW = 0.5f;	// 半径幅
	
	public void framemove(float fEt) {
		mCdtEt += fEt;
	}
	public void framedraw(float fEt) {
	}
	
	
	
	public boolean isExist() {
		return mCdt >= C_Allocated;
	}
	public void setType(int t) {
		mType = t;
	}
	public int getType() {
		return mType;
	}
	public void rotSet(int t) {
		mRot = t;
	}
	public int rotGet() {
		return mRot;
	}
	public void roiSet(int i) {
		mRoi = i;
	}
	public int roiGet() {
		return mRoi;
	}

	/**
	 * Unlike cdtChg, this leaves the count and elapsed time running.
	 */
	public void setCdt(int c) {
		mCdt = c;
	}
	public int cdtGet() {
		return mCdt;
	}
	
	public void cdtChg( int c ) {
		mCdt = c;
		mCdtCnt = 0;
		mCdtEt = 0;
	}
	public void setSubreserv() {
		cdtChg(C_Subreserv);
	}
	

	public void setX(float x) {
		setPos(x, mY);
	}
	public void setY(float y) {
		setPos(mX, y);
	}
	public void setPos(float x, float y) {
		mX = x;
		mY = y;
	}
	public void setXy(float x, float y) {
		setPos(x, y);
	}
	public void xyPlus(float x, float y) {
		setPos(getX() + x,  getY() + y);
	}
	
	public float getPosX() {
		return mX;
	}
	public float getPosY() {
		return mY;
	}
	
	public float getX() {
		return mX;
	}
	public float getY() {
		return mY;
	}
	public float[] getXy() {
		float[] xy = { mX, mY };
		return xy;
	}
	
	public void setRad(float rw, float rh) {
		mRadW = rw;
		mRadH = rh;
	}
	public float getRad() {
		return mRadW;
	}
	public float getRadW() {
		return mRadW;
	}
	public float getRadH() {
		return mRadH;
	}
	public float getRw() {
		return mRadW;
	}
	public float getRh() {
		return mRadH;
	}
	public float[] getRwh() {
		float[] rwh = { mRadW, mRadH };
		return rwh;
	}
	public void setRwh(float rw, float rh) {
		mRadW = rw;
		mRadH = rh;
	}
	public float getDisitancePoint(float x, float y) {
		return NsMath.GetHypotf( getX()-x, getY()-y);
	}
	/**
	 * Uses getRad, the width radius, for both objects: centers (0,0) and (3,4) with radius 0.5
	 * each give 5 - 1 = 4, and a negative result means overlap.
	 */
	public float getCircleDisitanceFromObj(Agf1Obj o) {
		return NsMath.GetHypotf( getX()-o.getX(), getY()-o.getY() ) - getRad() - o.getRad();
	}

	
	public boolean isCollidePoint(
			float px, float py
		)
	{
		final float x = getX();
		final float y = getY();
		final float rw = getRw();
		final float rh = getRh();
		// The box is half-open: with x 0 and rw 1, px -1 is inside but px 1 is not.
		return px >= (x-rw) && px < (x+rw) && py >= (y-rh) && py < (y+rh);
	}
	
	public boolean isCollideRectangle(
			final float rx, final float ry
			, final float rrw, final float rrh
		)
	{
		float x = getX();
		float y = getY();
		float rw = getRw();
		float rh = getRh();
		// The test is strict, so boxes that only touch do not collide: centers 2 apart with radii
		// 1 and 1 give 2 < 2, which is false.
		return Math.abs( x-rx ) < (rw +rrw)
				&& Math.abs( y-ry ) < (rh +rrh);
	}
	
	public boolean isCollideObj(
			final Agf1Obj o
		)
	{
		return isCollideRectangle(
				o.getX(), o.getY()
				, o.getRw(), o.getRh()
		);
	}
	
	public boolean isCollideCircle(
			final float cx, final float cy
			, final float rad
		)
	{
		float x = getX();
		float y = getY();
		float rw = getRw();
		float rh = getRh();
		// The circle is tested as its bounding square of half side rad.
		return Math.abs( cx-x ) < (rad +rw)
				&& Math.abs( cy-y ) < (rad +rh);
	}
}
