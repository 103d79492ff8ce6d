// Stand-in for the outside library com.wtools: keeps the application context.
package com.wtools.uinfra.packageB;

import android.content.Context;

public class classF {
    private static final classF c = new classF();
    private Context d;

    public static classF a() {
        return c;
    }

    public void a(Context context) {
        d = context.getApplicationContext();
    }

    public Context b() {
        return d;
    }
}
