package com.synotix;

public class Cmn1 {
	public static boolean gbAst = false;
	/**
	 * Checks made through AST are skipped entirely until this is set true.
	 */
	public static void astEnable(boolean b) {
		gbAst = b;
	}
	// 아래함수는 어떤 평가를 의뢰할 때 true 이어야 하고 그렇지 않으면 오류로 처리한다.
	public static void AST(boolean b) {
		if (gbAst) {
			if (!b)
				throw new java.lang.AssertionError();
		}
	}
}
