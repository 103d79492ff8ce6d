// Stand-in for the outside library com.wtools: registers the settings-change listener.
package com.wtools.uinfra.packageJ;

import android.content.SharedPreferences.OnSharedPreferenceChangeListener;

import com.wtools.uinfra.packageG.classB;

public class classC {
    private static final classC b = new classC();
    /** Kept here, as SharedPreferences holds its listeners weakly. */
    private OnSharedPreferenceChangeListener c;

    public static classC a() {
        return b;
    }

    public void a(OnSharedPreferenceChangeListener listener) {
        c = listener;
        classB.c.registerOnSharedPreferenceChangeListener(listener);
    }
}
