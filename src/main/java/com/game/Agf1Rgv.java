package com.game;

/**
 * Empty type; Agf1Om keeps one as mRegistry.
 */
public class Agf1Rgv {
}
