// Stand-in for the outside library com.wtools: sets the log tag.
package com.wtools.uinfra.packageF.packageA;

import android.content.Context;

public class classA {
    public static void a(String tag, Context context) {
        classC.b = tag;
    }
}
