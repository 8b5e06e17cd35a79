/*
 * Supplies static float geometry: hypotenuses, clamping, conversions between direction vectors and
 * turns where one full circle is 1, box overlap tests on centers with half sizes, and
 * segment-circle intersection. CnvXyToTurn2 and CnvTurnToXy2 measure turns from up (0,1), the Dn
 * pair from down (0,-1), both growing toward +x. The turn-to-vector methods snap to exact unit
 * vectors near quarter turns. buildLintToPoints chains these to lay points along a segment, and
 * removeCollidePoints thins such lists.
 */
package com.game;

import java.util.Collections;
import java.util.Vector;

public class NsMath {
	static public final float Pi = (float)Math.PI;
	static public final float PiD2 = Pi/2;
	static public final float PiD4 = Pi/4;
	static public final float PiM2 = Pi*2;
	
	/**
	 * Truncation goes toward zero, so both parts keep the input's sign: -2.75 gives {-2, -0.75}.
	 */
	public static float[] modf(float fv) {
		int intVal = (int)fv;
		float remainder = fv - intVal;
		float retVal[] = {
				intVal, remainder
		};
		return retVal;
	}
	public static float minmaxf(float fv, float minv, float maxv) {
		return fv < minv ? minv : (fv > maxv ? maxv : fv);
	}
	public static long minmaxl(long fv, long minv, long maxv) {
		return fv < minv ? minv : (fv > maxv ? maxv : fv);
	}
	public static float GetHypotf(float fv1, float fv2) {
		return (float)Math.sqrt(
					Math.pow( fv1, 2 )
					+ Math.pow( fv2, 2 )
				);
	}
	public static float GetHypotf(float fv1, float fv2, float fv3) {
		return (float)Math.sqrt(
					Math.pow( fv1, 2 )
					+ Math.pow( fv2, 2 )
					+ Math.pow( fv3, 2 )
				);
	}
	// 向き(x,y)を1周=1とした回転量に変換
	public static float CnvXyToTurn2( float x, float y ) {
		// atan2(x, y) measures from +y toward +x: (0,1) gives 0, (1,0) 0.25, (-1,0) -0.25 and
		// (0,-1) 0.5.
		float a = (float)Math.atan2( x, y );
		return a / PiM2;
	}
	// 回転量が1/4周の倍数なら 0〜3 を返し、それ以外は -1
	public static int TurnToUnsafe4Section(float a) {
		// Java % keeps the dividend's sign, so -0.25 also leaves a remainder near zero.
		float rm = a % 0.25f;
		int dir = -1;
		if( Math.abs(rm) < 0.001f ) {
			// The shift into (0, 2) keeps the rounded index non-negative: 0.75 becomes 1.75, and
			// 7.5 truncates to 7, so 7 % 4 = 3; -0.25 becomes 0.75 and also gives 3.
			a = a % 1.0f + 1.0f;
			dir = ((int)(a*4.0f + 0.5f))%4;
		} else {
			dir = -1;
		}
		return dir;
	}

	public static float[] CnvTurnToXy2( float turn ) {
		float res[] = new float[2];
		final float cpi2 = PiM2;
		final float flvd1 = 1/4.0f;
		final float flvd2 = 1/8.0f;
		final float fsafe = 0.001f/flvd1;
		
		// 1/4周の倍数付近は誤差を避けて正確な値を返す
		float temp1 = (turn+flvd2) / flvd1;
		float fNum = (int)temp1;
		float f4v = temp1 - fNum;
		// temp1 is 4·turn + 0.5, so a fraction within 0.004 of 0.5 means within 0.001 turn of a
		// quarter: turn 0.5 gives temp1 2.5, case 2, (0,-1).
		if(		f4v <= 0.5f+fsafe
				&& f4v >= 0.5f-fsafe )
		{
			switch( (int)(fNum)%4 ) {
			case +0: res[0] = 0; res[1] = 1; break;
			case +1: res[0] = 1; res[1] = 0; break;
			case +2: res[0] = 0; res[1] = -1; break;
			case +3: res[0] = -1; res[1] = 0; break;
			case -1: res[0] = -1; res[1] = 0; break;
			case -2: res[0] = 0; res[1] = -1; break;
			case -3: res[0] = 1; res[1] = 0; break;
			default:
				assert false;
			}
		} else {
			float x = (float)Math.sin(cpi2*turn);
			float y = (float)Math.cos(cpi2*turn);
			res[0] = x;
			res[1] = y;
		}
		return res;
	}
	public static float[] CnvTurnToXy2( final float turn, final float len ) {
		float res[] = CnvTurnToXy2( turn );
		res[0] *= len;
		res[1] *= len;
		return res;
	}
	// 下向き(0,-1)を基準とした回転量
	public static float CnvXyToTurnDn( float x, float y ) {
		// atan2(x, -y) is zero straight down, and the +1 shift puts results in (0.5, 1.5]: down
		// gives 1, right 1.25, left 0.75 and up 1.5.
		return 1+( (float)Math.atan2( x, -y ) / PiM2 );
	}
	
	public static float[] CnvTurnToXyDn(final float turn) {
		float res[] = new float[2];
		assert 0 <= turn;
		final float cpi2 = PiM2;
		final float flvd1 = 1/4.0f;
		final float flvd2 = 1/8.0f;
		final float fsafe = 0.001f/flvd1;

		float temp1 = (turn+flvd2) / flvd1;
		float fNum = (int)temp1;
		float f4v = temp1 - fNum;
		if(		f4v <= 0.5f+fsafe
				&& f4v >= 0.5f-fsafe ) {
			// The snapping matches CnvTurnToXy2, mirrored in y: turn 1 gives case 0, (0,-1), and
			// 1.25 gives case 1, (1,0).
			switch( (int)(fNum)%4 ) {
			case +0: res[0] = 0; res[1] = -1; break;
			case +1: res[0] = 1; res[1] = 0; break;
			case +2: res[0] = 0; res[1] = 1; break;
			case +3: res[0] = -1; res[1] = 0; break;
			case -1: res[0] = -1; res[1] = 0; break;
			case -2: res[0] = 0; res[1] = 1; break;
			case -3: res[0] = 1; res[1] = 0; break;
			default:
				assert false;
			}
		} else {
			float x = (float)Math.sin(cpi2*turn);
			float y = -(float)Math.cos(cpi2*turn);
			res[0] = x;
			res[1] = y;
		}
		return res;
	}


	
	public static float GetDecimalPlace(float f) {
		return modf(f)[1];
	}
	public static float GetDecimal(float f) {
		return modf(f)[1];
	}
	
	public static float singf(float v) {
		return v == 0 ? 0 : v > 0 ? 1 : -1;
	}

	static final float precision = 0.001f;
	
	
	//円と線分との交点の座標を計算
/**
	 * Calcurate intersect point between line and circle
	 * @param	lineX1		point1 x of line
	 * @param	lineY1		point1 y of line
	 * @param	lineX2		point2 x of line
	 * @param	lineY2		point2 y of line
	 * @param	circleX		center point x of circle
	 * @param	circleY		center point y of circle
	 * @param	circleRadius	radius of circle
	 * @return	points double[]{x, y} of intersect (empty is none)
	 */
	public static Vector<double[]> IntersectLineCircle(			
			double lineX1, double lineY1,
			double lineX2, double lineY2,
			final double circleX, double circleY,
			final double circleRadius
		)
	{
		Vector<double[]> intersects = new Vector<double[]>();
		
		assert(circleRadius > 0);
		assert(lineX1 != lineX2);
	    // 直線と円の交点数
	    int intersectionCount;
	    boolean bReverseY = false;

		// A vertical segment has no slope, so hits are solved in y: x = 3 from y -10 to 10 against
		// radius 5 at the origin gives hits (3,-4) and (3,4).
		if( lineX1 == lineX2 ) {
			double distX = Math.abs(lineX1 - circleX);
			if( distX > circleRadius ) {
				return intersects;
			}
			
			// lineY1<lineY2
			if( lineY1 > lineY2 ) {
				// The swap lets the range tests assume lineY1 ≤ lineY2, and bReverseY remembers it
				// so the output follows the segment's direction.
				double ts = lineY1; lineY1 = lineY2; lineY2 = ts;
				bReverseY = true;
			}
			double[] intersect1 = new double[2];
			if( distX == circleRadius ) {
				bReverseY = false;
				intersect1[0] = lineX1;
				intersect1[1] = circleY;
				if(	lineY1 <= intersect1[1]
						&& lineY2 >= intersect1[1]
					)
				{
					intersects.add( intersect1 );
				}
			} else {
				double[] intersect2 = new double[2];
				intersect1[0] = intersect2[0] = lineX1;
				double intersectionY = Math.sqrt( Math.abs( Math.pow(distX, 2) - Math.pow(circleRadius, 2) ) );
				intersect1[1] = circleY - intersectionY;
				intersect2[1] = circleY + intersectionY;
				if(	lineY1 <= intersect1[1]
						&& lineY2 >= intersect1[1]
					)
				{
					intersects.add( intersect1 );
				}
				if(	lineY1 <= intersect2[1]
						&& lineY2 >= intersect2[1]
					)
				{
					intersects.add( intersect2 );
					// If the segment first ran toward smaller y, the larger-y hit is met first, so
					// the two hits are swapped.
					if( bReverseY && intersects.size() == 2 )
						Collections.swap(intersects, 0, 1);
				}
			}
			return intersects;
		}

		// lineX1<lineX2
		if( lineX1 > lineX2 ) {
			// The endpoints are reordered so x rises from lineX1 to lineX2, which the root range
			// tests rely on.
			double ts = lineX1; lineX1 = lineX2; lineX2 = ts;
			ts = lineY1; lineY1 = lineY2; lineY2 = ts;
			bReverseY = true;
		}
		
	    // 交点計算
		double lineSlope = (lineY2 - lineY1) / (lineX2 - lineX1);
		double coefficientA = 1 + Math.pow(lineSlope, 2);
		double coefficientB = -2 * (
			(lineSlope * lineX1 - lineY1 + circleY) * lineSlope + circleX
		);
		double coefficientC
			= Math.pow(circleX, 2)
				+ lineSlope * lineX1 * (lineSlope * lineX1 - 2 * lineY1 + 2 * circleY)
				+ Math.pow(lineY1 - circleY, 2)
				- Math.pow(circleRadius, 2);
		double discriminant = Math.pow(coefficientB, 2) - 4 * coefficientA * coefficientC;

		double[] intersect1 = new double[2 ];
		// Tangency counts only when the discriminant is exactly zero, and a negative one leaves
		// the list empty.
		if (0 == discriminant) {
		    // 接する
		    intersectionCount = 1;
		    intersect1[0] = ( -coefficientB + Math.sqrt(discriminant)) / (2 * coefficientA);
		    intersect1[1] = (intersect1[0] - lineX1) * lineSlope + lineY1;
		    if( intersect1[0] >= lineX1 && intersect1[0] <= lineX2 )
		    	intersects.add(intersect1);
		}
		else if (0 < discriminant) {
		    // 2点で交わる
		    intersectionCount = 2;
		    // Smaller root first; a right-to-left segment gets its hits swapped back to its order.
		    intersect1[0] = (-coefficientB - Math.sqrt(discriminant)) / (2 * coefficientA);
		    intersect1[1] = (intersect1[0] - lineX1) * lineSlope + lineY1;
		    if( intersect1[0] >= lineX1 && intersect1[0] <= lineX2 )
		    	intersects.add(intersect1);
		    if( 2 == intersectionCount ) {
		    	double[] intersect2 = new double[2];
		    	intersect2[0] = (-coefficientB + Math.sqrt(discriminant)) / (2 * coefficientA);
		    	intersect2[1] = (intersect2[0] - lineX1) * lineSlope + lineY1;
		    	if( intersect2[0] >= lineX1 && intersect2[0] <= lineX2 ) {
		    		intersects.add(intersect2);
			    	if( bReverseY && intersects.size() == 2 )
			    		Collections.swap(intersects, 0, 1);
		    	}
		    } else {
		    	double[] intersect2 = new double[2];
			    intersect2[0] = (-coefficientB + Math.sqrt(discriminant)) / (2 * coefficientA);
			    intersect2[1] = (intersect2[0] - lineX1) * lineSlope + lineY1;
			    if( intersect2[0] >= lineX1 && intersect2[0] <= lineX2 )
			    	intersects.add(intersect2);
		    }
		}
		return intersects;
	}
	
	public static boolean isCollidePoint(
			final float x, final float y
			, final float rw, final float rh
			, final float px, final float py
		)
	{
		return px >= (x-rw) && px < (x+rw) && py >= (y-rh) && py < (y+rh);
	}
	public static boolean isCollideRectangle(
			final float x, final float y
			, final float rw, final float rh
			, final float rx, final float ry
			, final float rrw, final float rrh
		)
	{
		return Math.abs( x-rx ) < (rw +rrw)
				&& Math.abs( y-ry ) < (rh +rrh);
	}
	public static boolean isCollideCircle(
			final float x, final float y
			, final float rw, final float rh
			, final float cx, final float cy
			, final float rad
		)
	{
		return Math.abs( cx-x ) < (rad +rw)
				&& Math.abs( cy-y ) < (rad +rh);
	}
	
	// (sx,sy) から (ex,ey) まで pointDist 間隔で点を並べる
	public static Vector<float[]> buildLintToPoints(
			float sx, float sy
			, float ex, float ey
			, float pointDist
		)
	{
		Vector<float[]> res = new Vector<float[]>();
		float lenw = ex-sx;
		float lenh = ey-sy;
		float lt = NsMath.CnvXyToTurn2(lenw, lenh);
		float ld =
			NsMath.GetHypotf( lenw, lenh );
		float lc = 0;
		// pointDist must be positive or the loop never ends. Points sit at multiples of pointDist
		// below the length, so (0,0) to (0,10) with 4 gives (0,0), (0,4) and (0,8), and the end is
		// left out.
		for( ; lc < ld; lc += pointDist ) {
			float p[] =
				CnvTurnToXy2( lt, lc );
			p[0] += sx;
			p[1] += sy;
			res.add(p);
		}
		return res;
	}
	public static void removeCollidePoints(
			Vector<float[]> ps, float rad
		)
	{
		for( int i = 0; i < ps.size(); i++ ) {
			float[] p1 = ps.get(i);
			// Earlier points are kept and later ones whose rad boxes overlap are dropped, and j
			// holds still after a removal. (0,0), (1,0) and (3,0) with rad 1 leave (0,0) and
			// (3,0).
			for( int j = i+1; j < ps.size(); ) {
				float[] p2 = ps.get(j);
				if( isCollideRectangle(
					p1[0],p1[1], rad,rad
					, p2[0],p2[1], rad,rad
					) )
				{
					ps.remove(p2);
				} else {
					j++;
				}
			}
		}
	}
	
	public static float distanceVertical(
			final float o1y
			, final float o1rh
			, final float o2y
			, final float o2rh
		)
	{
		// This is the gap along one axis, and it is negative on overlap: y 0 and 5 with half
		// heights 1 give 3.
		return Math.abs( o1y-o2y )
				-( o1rh+o2rh );
	}
	public static float distanceHorizon(
			final float o1x
			, final float o1rw
			, final float o2x
			, final float o2rw
		)
	{
		return Math.abs( o1x-o2x )
				-( o1rw+o2rw );
	}



}
