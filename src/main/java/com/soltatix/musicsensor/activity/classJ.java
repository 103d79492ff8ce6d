/*
 * Holds the resource id of the settings screen's preference XML.
 */
package com.soltatix.musicsensor.activity;

import com.soltatix.musicsensor.R;

final class classJ {
    static final int a = R.xml.settings;
}
