// Stand-in for the outside library com.wtools: nothing in this project shows what this start-up
// call does, so it does nothing.
package com.wtools.uinfra.packageK;

public class classA {
    public static void a() {
    }
}
