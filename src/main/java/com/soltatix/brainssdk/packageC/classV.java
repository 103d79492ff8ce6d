/*
 * Keeps the last activity type in the private preferences file "brains_sdk". a() writes it with
 * apply(), so the disk write happens asynchronously, while d() reads it back; callers reach both
 * through the singleton from b().
 */
package com.soltatix.brainssdk.packageC;

import android.content.Context;
import android.content.SharedPreferences;

public class classV {
    private static final classV a = new classV();

    public static classV b() {
        return a;
    }

    private static SharedPreferences c() {
        return com.wtools.uinfra.packageB.classF.a().b().getSharedPreferences("brains_sdk", Context.MODE_PRIVATE);
    }

    /** @return the stored activity type, 4 (unknown) when none is stored. */
    public int d() {
        return c().getInt("activity", 4);
    }

    public void a(int type) {
        c().edit().putInt("activity", type).apply();
    }
}
