package com.soltatix.musicsensor.packageA;

import android.content.Context;
import android.os.Bundle;

import com.soltatix.brainssdk.api.BrainsAPI;

/**
 * The music sensor: 1 initializing until the SDK is connected, then 2 listening when the setting
 * "listen" is on and the user is in a vehicle, else 3 not listening.
 */
public class classE {
    private static final classE b = new classE();
    private int d = 1;
    private classB e;

    public static classE a() {
        return b;
    }

    public int c() {
        return d;
    }

    /** Sets the one listener; null clears it. */
    public void a(classB listener) {
        e = listener;
    }

    public void a(Context context) {
        boolean listen = context.getSharedPreferences("shazam_pref", Context.MODE_PRIVATE).getBoolean("listen", true);
        d = !BrainsAPI.isConnected() ? 1 : (listen && BrainsAPI.getLastKnownActivity() == 0 ? 2 : 3);
        if (e != null) {
            e.a(d);
        }
    }

    public void a(Context context, String action, Bundle extras) {
        a(context);
    }

    public interface classB {
        void a(int state);
    }
}
