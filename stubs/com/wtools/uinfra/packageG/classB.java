// Stand-in for the outside library com.wtools: named preferences with their XML defaults.
package com.wtools.uinfra.packageG;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class classB {
    /** The preferences set up last through a(Context, int). */
    public static SharedPreferences c;
    private final String d;

    private classB(String name) {
        d = name;
    }

    public static classB a(String name) {
        return new classB(name);
    }

    public void a(Context context, int xmlDefaults) {
        PreferenceManager.setDefaultValues(context, d, Context.MODE_PRIVATE, xmlDefaults, false);
        c = context.getSharedPreferences(d, Context.MODE_PRIVATE);
    }
}
