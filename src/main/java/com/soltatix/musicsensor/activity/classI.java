/*
 * SDK callback that recomputes the music sensor's state once the service reports the start as
 * handled.
 */
package com.soltatix.musicsensor.activity;

import com.soltatix.brainssdk.api.BrainsAPICallback;
import com.soltatix.musicsensor.packageA.classE;

final class classI implements BrainsAPICallback {
    private final ShazamApplication a;

    classI(ShazamApplication application) {
        a = application;
    }

    @Override
    public void onConnected() {
        classE.a().a(a);
    }
}
