/*
 * Declares one static method that takes no arguments and does nothing.
 */
package com.alvoto.goodlifecommunity.test;

public class Test {

    public static void test(){
    }
}
