package com.soltatix.brainssdk.api;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.soltatix.brainssdk.BrainsService;
import com.soltatix.brainssdk.packageC.classV;
import com.soltatix.brainssdk.packageC.classW;
import com.soltatix.brainssdk.packageD.classD;
import com.soltatix.brainssdk.packageD.classF;
import com.soltatix.brainssdk.packageD.classG;
import com.soltatix.brainssdk.packageD.classP;
import com.wtools.packageA.classE;
import com.wtools.uinfra.packageF.packageA.classC;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is exposing the lower level API of the sensing engine, for a
 * general framework api use cases please see {@link BrainsAPI}.
 */
class BaseBrainsAPI {
    /**
     * Null until start() runs; each later start() replaces it, and getCallback() returns whatever
     * was stored last.
     */
    private static BrainsAPICallback mCallback;

    /**
     * Any exception from the query is logged and swallowed, so callers always get a list, empty on
     * failure.
     */
    public static List<AppCategory> getAppCategories() {
        List<AppCategory> appCategories = new ArrayList<>();

        try {
            appCategories = classF.a();
        } catch (Exception e) {
            classC.a(e, "Failed to get app categories");
        }

        return appCategories;
    }

    public static class GeoFencing {

        public static void add(String requestId, double latitude,
                               double longitude, int radius) {
            // Delegates with an expiration of -1 and, through the next overload, a loitering delay
            // of 0.
            add(requestId, latitude, longitude, radius, -1);
        }

        public static void add(String requestId, double latitude,
                               double longitude, int radius, long expirationDurationMilis) {
            add(requestId, latitude, longitude, radius, expirationDurationMilis, 0);
        }

        /**
         * Adds a fence with the corresponding parameters. When this process is
         * not the master, the request is forwarded to the service.
         */
        public static void add(String requestId, double latitude,
                               double longitude, int radius, long expirationDurationMilis, long loiteringDelay) {
            // Only the master process touches the fence store directly; all others hand the same
            // arguments to the service unchanged.
            if (BrainsService.b()) {
                com.soltatix.brainssdk.packageC.classG.b().a(requestId, latitude, longitude, radius,
                        expirationDurationMilis, loiteringDelay);
            } else {
                classC.a("I am not master, send add geo request");
                BrainsService.a(requestId, latitude, longitude, radius,
                        expirationDurationMilis, loiteringDelay);
            }
        }

        /**
         * Removes a fence. When this process is not the master, the request is
         * forwarded to the service.
         */
        public static void remove(String requestId) {
            if (BrainsService.b()) {
                com.soltatix.brainssdk.packageC.classG.b().a(requestId);
            } else {
                // Same master/forward split as add(), but the forwarded remove is not logged.
                BrainsService.b(requestId);
            }
        }

        /**
         * This method returns the type of geo fence transition that occurred,
         * or -1 if the intent carries none.
         */
        public static int getGeofenceTransition(Intent i) {
            return i.getIntExtra("transition", -1);
        }

        public static String getTriggering(Intent i) {
            // Returns null when the intent has no "geofence" extra.
            return i.getStringExtra("geofence");
        }
    }

    public static class ActivityRecognition {
        private ActivityRecognition() {
        }

        public static String getActivityString(int activityType) {
            return classE.a(activityType);
        }

        public static int getActivityConfidence(Intent i) {
            // The intent must carry extras or this throws; a missing "confidence" key yields 0.
            return i.getExtras().getInt("confidence", 0);
        }

        /**
         * This method returns the activity type as integer, you can convert
         * the integer type to string using getActivityString() method.
         */
        public static int getActivityType(Intent i) {
            // As with confidence, a missing "type" key yields 0 rather than an error.
            return i.getExtras().getInt("type", 0);
        }
    }

    public static void start(Context context, BrainsAPICallback callback) {
        // Starts with an empty app key, which is put on the start intent as is.
        start(context, "", callback);
    }

    private static void start(Context context,
                              String appKey, BrainsAPICallback callback) {
        // Stored before the service intent goes out, replacing any earlier callback.
        mCallback = callback;

        com.wtools.uinfra.packageB.classF.a().a(context);

        // The service receives the action "ACTION_START" and the app key as the "appKey" extra.
        Intent i = new Intent(context, BrainsService.class);
        i.setAction("ACTION_START");
        i.putExtra("appKey", appKey);
        context.startService(i);
    }

    public static class ParkingSpot {
        public static Location getLocation(Intent intent) {
            // Returns null if the key is absent, and throws if the intent has no extras or the
            // value is not a Location.
            return (Location) intent.getExtras().get("location");
        }
    }

    public static class Traveling {
        private Traveling() {
        }

        /**
         * @return the airline extra, or null if unavailable.
         */
        public static String getAirline(Intent i) {
            return i.getStringExtra("airline");
        }

        public static String getCountryCode(Intent i) {
            return i.getStringExtra("country_code");
        }

        /**
         * @return The destination country, or null if unavailable.
         */
        public static String getDestinationCountry(Intent i) {
            return i.getStringExtra("destinationCountry");
        }

        /**
         * Returns 0 when the extra is absent; the other long date getters below behave the same.
         */
        public static long getFirstTravelPlanDate(Intent i) {
            return i.getLongExtra("firstDateStartedToPlan", 0);
        }

        /**
         * @return the hotel extra, or null if unavailable.
         */
        public static String getHotel(Intent i) {
            return i.getStringExtra("hotel");
        }

        public static long getLastTravelPlanDate(Intent i) {
            return i.getLongExtra("lastDateStartedToPlan", 0);
        }

        public static long getTravelDate(Intent i) {
            return i.getLongExtra("estimatedTravelDate", 0);
        }
    }

    public static String getVersion() {
        return BrainsService.f();
    }

    /**
     * This method indicates whether the Brains service reports a connected state.
     */
    public static boolean isConnected() {
        return BrainsService.a();
    }

    /**
     * Gets user estimated average time from home to work
     *
     * @param dayType day filter, i.e. days of the same type
     */
    public static long getAverageTimeFromHomeToWork(int dayType) {
        // Trip type 1 is home to work; getAverageTimeFromWorkToHome passes 2 for the reverse.
        return internalGetAverageTimeForTrip(dayType, 1);
    }

    /**
     * Gets user estimated average time from work to home
     *
     * @param dayType day filter, i.e. days of the same type
     */
    public static long getAverageTimeFromWorkToHome(int dayType) {
        return internalGetAverageTimeForTrip(dayType, 2);
    }

    // Falls back to the default estimation for the trip type when no specific one exists.
    private static long internalGetAverageTimeForTrip(int dayType, int tripType) {
        classD drivingTimeEstimation = classD.a(dayType, tripType);

        if (drivingTimeEstimation != null)
            return drivingTimeEstimation.c;
        else
            return classD.a(tripType);
    }

    /**
     * @return The application usage matching the given options.
     * Returns an empty list if the query fails.
     *
     * @param limit: passed through to the usage query
     * @param opt: the usage options (AppInfo.Options): days, hour range,
     *           home/work location limits, activity types and excluded packages
     */
    public static List<AppInfo> getAppUsage(int limit, AppInfo.Options opt) {
        List<AppInfo> result = new ArrayList<AppInfo>();

        // A null opt fails here inside the try, so it is logged and yields the empty list.
        try {
            result = com.soltatix.brainssdk.packageD.classC.a(limit, opt.days, opt.fromHour, opt.toHour,
                    opt.limitToWorkLocation, opt.limitToHomeLocation, opt.activityTypes,
                    opt.excludedPackages);
        } catch (Exception e) {
            classC.a(e, "Failed to get app usage");
        }

        return result;
    }

    public static User getUser() {
        return classW.b().c();
    }

    /**
     * @return The current set home location of the user, or a location without
     * coordinates set if no home location is known.
     */
    public static Location getHomeLocation() {
        // Location coordinates default to 0.0, so a missing home reads as latitude 0, longitude 0.
        Location result = new Location("brains");

        try {
            classG home = classG.a();
            if (home != null) {
                result.setLatitude(home.k);
                result.setLongitude(home.l);
            }
        } catch (Exception e) {
            classC.a(e, "Failed to get home location");
        }

        return result;
    }

    /**
     * @return The current set work location of the user, or a location without
     * coordinates set if no work location is known.
     */
    public static Location getWorkLocation() {
        // As with home, a missing work location comes back as 0.0, 0.0 with provider "brains".
        Location result = new Location("brains");

        try {
            classP work = classP.a();
            if (work != null) {
                result.setLatitude(work.k);
                result.setLongitude(work.l);
            }
        } catch (Exception e) {
            classC.a(e, "Failed to get work location");
        }

        return result;
    }

    /**
     * @return The current known activity of the device.
     */
    public static int getLastKnownActivity() {
        // Read locally in the master process, otherwise asked of the service.
        if (BrainsService.b()) {
            return classV.b().d();
        }

        return BrainsService.c();
    }

    public static BrainsAPICallback getCallback() {
        return mCallback;
    }
}
