/*
 * Declares an empty class; it has no members of its own.
 */
package com.game;

public class NsRut {
}
