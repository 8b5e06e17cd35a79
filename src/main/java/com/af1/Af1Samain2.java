package com.af1;

// game main class
public class Af1Samain2 extends Af1Samain1 
{
}
