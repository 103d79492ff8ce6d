package com.soltatix.musicsensor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.soltatix.musicsensor.packageA.classE;

public class BrainsReceiver extends BroadcastReceiver {

    /**
     * This method is called when the BroadcastReceiver is receiving an Intent
     * broadcast.
     *
     * @param context The Context in which the receiver is running.
     * @param intent  The Intent being received.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The extras may be null when the broadcast carries none; action and extras are handed on
        // unchanged.
        classE.a().a(context, intent.getAction(), intent.getExtras());
    }
}
