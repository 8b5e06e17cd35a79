/*
 * Declares an empty class, holding no state and defining no methods.
 */
package com.game;

public class Agf1Gv1 {
}
