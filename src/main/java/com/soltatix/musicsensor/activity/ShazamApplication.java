/*
 * Sets up the app process. It initializes several wtools components with the application context,
 * starts the Brains SDK with a callback object, and then registers a second callback built from
 * the context.
 */
package com.soltatix.musicsensor.activity;

import android.app.Application;
import android.content.Context;

import com.soltatix.brainssdk.api.BrainsAPI;
import com.soltatix.brainssdk.api.BrainsAPICallback;

public class ShazamApplication extends Application {

    private BrainsAPICallback mCallback = new classI(this);

    private void registerCallback(Context context) {
        com.wtools.uinfra.packageJ.classC.a().a(new classH(this, context));
    }


    @Override
    public void onCreate() {
        super.onCreate();

        com.wtools.uinfra.packageB.classF.a().a(this);

        com.wtools.uinfra.packageG.classB.a("shazam_pref").a(getApplicationContext(), classJ.a);
        com.wtools.uinfra.packageF.packageA.classA.a("Base", getApplicationContext());

        // Starts the Brains SDK with mCallback, a classI built with this application.
        BrainsAPI.start(getApplicationContext(), mCallback);

        com.wtools.uinfra.packageK.classA.a();

        registerCallback(getApplicationContext());
    }
}
