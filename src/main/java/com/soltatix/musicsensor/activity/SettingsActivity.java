/*
 * Shows the preference screen from classJ.a. The file name is set before the preferences are
 * added, so their values go to "shazam_pref", where classE reads listen.
 */
package com.soltatix.musicsensor.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName("shazam_pref");
        addPreferencesFromResource(classJ.a);
    }
}
