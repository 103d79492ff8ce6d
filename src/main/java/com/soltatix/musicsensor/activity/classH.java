/*
 * Recomputes the music sensor's state on any key change in the preferences it listens to, using
 * the context it was built with.
 */
package com.soltatix.musicsensor.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.soltatix.musicsensor.packageA.classE;

final class classH implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final Context a;

    classH(ShazamApplication application, Context context) {
        a = context;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        classE.a().a(a);
    }
}
