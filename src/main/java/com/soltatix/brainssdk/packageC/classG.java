package com.soltatix.brainssdk.packageC;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;

import com.soltatix.brainssdk.BrainsService;

import java.util.HashMap;
import java.util.Map;

/** The fences, each a proximity alert that starts the service with its id. */
public class classG {
    private static final classG c = new classG();
    private final Map<String, PendingIntent> d = new HashMap<>();

    public static classG b() {
        return c;
    }

    private static LocationManager e() {
        return (LocationManager) com.wtools.uinfra.packageB.classF.a().b().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Proximity alerts have no loitering delay; an expiration of -1 never expires. */
    public void a(String requestId, double latitude, double longitude, int radius,
                  long expirationDurationMilis, long loiteringDelay) {
        Context context = com.wtools.uinfra.packageB.classF.a().b();
        // The data keeps each fence's PendingIntent apart from the others'.
        Intent i = new Intent(context, BrainsService.class).setAction("ACTION_GEOFENCE")
                .setData(Uri.fromParts("geofence", requestId, null)).putExtra("geofence", requestId);
        PendingIntent pi = PendingIntent.getService(context, 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        e().addProximityAlert(latitude, longitude, radius, expirationDurationMilis, pi);
        d.put(requestId, pi);
    }

    public void a(String requestId) {
        PendingIntent pi = d.remove(requestId);
        if (pi != null) {
            e().removeProximityAlert(pi);
            pi.cancel();
        }
    }
}
