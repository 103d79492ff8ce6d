/*
 * Touch listener that, when the finger lifts, shows a long toast with the SDK's version,
 * connection state and last activity as text. It returns true for every event, so the view takes
 * the whole gesture and the lift arrives at all.
 */
package com.soltatix.musicsensor.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.soltatix.brainssdk.api.BrainsAPI;

final class classA implements View.OnTouchListener {
    private final MainActivity a;

    classA(MainActivity activity) {
        a = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Toast.makeText(a, "Version: " + BrainsAPI.getVersion() + "\nConnected: " + BrainsAPI.isConnected()
                    + "\nActivity: " + BrainsAPI.ActivityRecognition.getActivityString(BrainsAPI.getLastKnownActivity()),
                    Toast.LENGTH_LONG).show();
        }
        return true;
    }
}
