/*
 * Caches Typefaces loaded from asset paths. Each path is loaded once per process, and repeat calls
 * return the same object.
 */
package com.soltatix.musicsensor.ui;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class classA {
    private static final Map<String, Typeface> b = new HashMap<>();

    public static Typeface a(Context context, String path) {
        return b.computeIfAbsent(path, p -> Typeface.createFromAsset(context.getAssets(), p));
    }
}
