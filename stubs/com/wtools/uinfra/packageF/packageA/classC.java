// Stand-in for the outside library com.wtools: logs with the tag set through classA.
package com.wtools.uinfra.packageF.packageA;

import android.util.Log;

public class classC {
    static String b = "wtools";

    public static void a(String msg) {
        Log.d(b, msg);
    }

    public static void a(Throwable t, String msg) {
        Log.e(b, msg, t);
    }
}
