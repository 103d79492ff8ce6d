/*
 * An empty activity; the intro's start button opens it.
 */
package com.soltatix.musicsensor.activity;

import android.app.Activity;

public class SongListActivity extends Activity {
}
