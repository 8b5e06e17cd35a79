/*
 * Checks nickname input. stNickCharChk tests only whether the first character is an ASCII letter
 * or digit. stNickChk applies the same test and also requires that the string encode to at most
 * mgNickByteLen bytes in KSC5601. A regex or charset failure yields false.
 */
package com.af1;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class Af1Cmn {
	
	public static final String mgNickFormat = "^[0-9a-zA-Z]";
	public static final String mgCharset = "KSC5601";
	public static final int mgNickByteLen = 10; // korea 2byte count
	
	public static boolean stNickCharChk(CharSequence strinput)
	{
		boolean bisvalid = false;
		Pattern p = null;
		try
		{
			p = Pattern.compile(mgNickFormat);
		}
		catch (PatternSyntaxException e)
		{
			return bisvalid;
		}
		Matcher m = p.matcher(strinput);
		// find() with the anchored pattern matches only the first character, so "a!?" passes and
		// "!ab" fails.
		bisvalid = m.find();
		return bisvalid;
	}

	public static boolean stNickChk(String strinput)
	{
		Pattern p = null;
		boolean bisvalid = true;
		try
		{
			p = Pattern.compile(mgNickFormat);
		}
		catch (PatternSyntaxException e)
		{
			bisvalid = false;
			return bisvalid;
		}
		Matcher m = p.matcher(strinput);
		bisvalid = m.find();
		if (!bisvalid)
			return bisvalid;
		try
		{
			// In this charset each Korean character counts as two bytes, so ten ASCII characters
			// or five Korean ones fit, for example.
			bisvalid = (strinput.getBytes(mgCharset).length <= mgNickByteLen);
		}
		catch (UnsupportedEncodingException e)
		{
			bisvalid = false;
		}
		return bisvalid;
	}	
}
