/*
 * Runs the SDK's work in an Android service that clients start rather than bind. Static helpers
 * build intents that carry an action and extras, and they start this service with them;
 * onStartCommand then dispatches on the action. A start request marks the SDK connected and calls
 * the callback from BrainsAPI.getCallback, if one is set. Geofence requests go to the fence
 * registry in packageC.classG. Fence alerts and activity results arrive back as intents and are
 * rebroadcast, limited to this app's package. Two process-wide static flags record whether a start
 * was handled and whether an instance exists, and onDestroy clears both.
 */
package com.soltatix.brainssdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.IBinder;

import com.soltatix.brainssdk.api.BrainsAPI;
import com.soltatix.brainssdk.api.BrainsAPICallback;
import com.soltatix.brainssdk.packageC.classG;
import com.soltatix.brainssdk.packageC.classV;

public class BrainsService extends Service {
    private static boolean d;
    private static boolean e;

    /** @return true once ACTION_START was handled, until the service is destroyed. */
    public static boolean a() {
        return d;
    }

    /** @return true while a service instance lives in this process. */
    public static boolean b() {
        return e;
    }

    /**
     * Reads the activity type that the last ACTION_ACTIVITY command stored through classV; this is
     * 4 when nothing has been stored yet.
     */
    public static int c() {
        return classV.b().d();
    }

    public static String f() {
        return "1.0";
    }

    /**
     * The extra keys written here must match the keys onStartCommand reads back. The fence is
     * registered inside the service only when that command is handled.
     */
    public static void a(String requestId, double latitude, double longitude, int radius,
                         long expirationDurationMilis, long loiteringDelay) {
        g(new Intent("ACTION_ADD_GEOFENCE").putExtra("requestId", requestId).putExtra("latitude", latitude)
                .putExtra("longitude", longitude).putExtra("radius", radius)
                .putExtra("expiration", expirationDurationMilis).putExtra("loiteringDelay", loiteringDelay));
    }

    public static void b(String requestId) {
        g(new Intent("ACTION_REMOVE_GEOFENCE").putExtra("requestId", requestId));
    }

    /**
     * setClass makes the action-only intent explicit, which startService needs in order to reach a
     * service.
     */
    private static void g(Intent i) {
        Context context = com.wtools.uinfra.packageB.classF.a().b();
        context.startService(i.setClass(context, BrainsService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any start command arrives, so b() is true even while a() is still false.
        e = true;
    }

    @Override
    public int onStartCommand(Intent i, int flags, int startId) {
        // Any other action matches no case and only returns START_NOT_STICKY.
        switch (i.getAction()) {
            case "ACTION_START":
                // Set before the callback runs, so code called from onConnected already sees the
                // start as handled.
                d = true;
                BrainsAPICallback callback = BrainsAPI.getCallback();
                if (callback != null) {
                    callback.onConnected();
                }
                break;
            case "ACTION_ADD_GEOFENCE":
                // Missing extras fall back to 0, and the expiration falls back to -1.
                classG.b().a(i.getStringExtra("requestId"), i.getDoubleExtra("latitude", 0),
                        i.getDoubleExtra("longitude", 0), i.getIntExtra("radius", 0),
                        i.getLongExtra("expiration", -1), i.getLongExtra("loiteringDelay", 0));
                break;
            case "ACTION_REMOVE_GEOFENCE":
                classG.b().a(i.getStringExtra("requestId"));
                break;
            case "ACTION_GEOFENCE":
                // Fired by a fence's PendingIntent. The entering flag that LocationManager adds
                // becomes transition 1 when entering and 2 when leaving; a missing flag counts as
                // leaving.
                sendBroadcast(new Intent("com.soltatix.brainssdk.GEOFENCE").setPackage(getPackageName())
                        .putExtra("transition", i.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false) ? 1 : 2)
                        .putExtra("geofence", i.getStringExtra("geofence")));
                break;
            case "ACTION_ACTIVITY":
                // The type is stored before the broadcast, so c() reflects it whether or not any
                // receiver runs. All extras are copied, so keys such as confidence reach receivers
                // unchanged.
                classV.b().a(i.getIntExtra("type", 4));
                sendBroadcast(new Intent("com.soltatix.brainssdk.ACTIVITY").setPackage(getPackageName())
                        .putExtras(i));
                break;
        }
        // After the process is killed, the system does not recreate the service by itself, so each
        // command comes from an explicit start.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Both flags drop here. A later connection needs a fresh ACTION_START.
        d = false;
        e = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
