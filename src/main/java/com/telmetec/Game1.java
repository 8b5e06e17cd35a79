/*
 * Empty class with no fields or methods.
 */
package com.telmetec;

public class Game1 {
};
