/*
 * Declares an empty public class with no members.
 */
package com.af1;

public class Af1File1 {
}
