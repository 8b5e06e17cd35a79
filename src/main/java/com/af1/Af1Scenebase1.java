package com.af1;

/**
 * Empty base type. Its only use here is as the type of Af1Appmain1.mScene.
 */
public class Af1Scenebase1 {
}
