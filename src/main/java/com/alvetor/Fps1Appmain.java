package com.alvetor;

import com.telmetec.Fps1Main;

/**
 * Entry class in com.alvetor. All of its behaviour comes from Fps1Main.
 */
public class Fps1Appmain extends Fps1Main  {
}
