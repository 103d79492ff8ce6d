/*
 * Robolectric tests of the SDK's public calls against the service, the SQLite tables and the
 * package manager. Rows go straight into brains.db through classA. Service commands are driven by
 * calling onStartCommand on a controller that deliver creates on first use. The @After method
 * destroys that controller, which also clears the service's static flags. The tests expect an
 * empty database and no stored activity at their start.
 */
package com.soltatix.brainssdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.*;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.net.Uri;

import com.soltatix.brainssdk.api.AppInfo;
import com.soltatix.brainssdk.api.BrainsAPI;
import com.soltatix.brainssdk.api.BrainsAPICallback;
import com.soltatix.brainssdk.api.User;
import com.soltatix.brainssdk.packageD.classA;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;

import java.util.*;
import java.util.function.Consumer;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<BrainsService> service;

    /**
     * Returns the newest broadcast of the whole test, or null when none was sent. After a command
     * that sends nothing, it returns an earlier broadcast.
     */
    private Intent deliver(Intent i) {
        if (service == null) {
            service = Robolectric.buildService(BrainsService.class).create();
        }
        // Calls onStartCommand directly, so only the intent's action and extras matter, not its
        // component.
        service.get().onStartCommand(i, 0, 1);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    @After
    public void stopService() {
        if (service != null) {
            // onDestroy resets the static flags read by a() and b().
            service.destroy();
        }
    }

    private static void sql(String sql) {
        // Opens and closes its own connection, as every caller of classA.a() must.
        try (SQLiteDatabase db = classA.a()) {
            db.execSQL(sql);
        }
    }

    @Test
    public void startConnectsAndCallsBack() {
        boolean[] connected = {false};
        BrainsAPICallback callback = () -> connected[0] = true;
        // Drops earlier starts, such as one made when the application was created, so the next
        // started service is the one from BrainsAPI.start.
        shadowOf(app).clearStartedServices();
        BrainsAPI.start(app, callback);
        // The callback runs only when the service handles the start intent, which happens here.
        deliver(shadowOf(app).getNextStartedService());
        assertTrue(connected[0] && BrainsAPI.isConnected());
        assertSame(callback, BrainsAPI.getCallback());
        assertEquals("1.0", BrainsAPI.getVersion());
    }

    /**
     * FLAG_NO_CREATE returns null when no matching PendingIntent exists. Matching ignores extras,
     * so this intent finds classG's even without the geofence extra.
     */
    private PendingIntent fence(String id) {
        return PendingIntent.getService(app, 0, new Intent(app, BrainsService.class).setAction("ACTION_GEOFENCE")
                .setData(Uri.fromParts("geofence", id, null)), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
    }

    @Test
    public void geofenceIsForwardedUntilMasterAndItsAlertBroadcast() {
        shadowOf(app).clearStartedServices();
        // Right after add, no PendingIntent exists yet; the fence is registered only once the
        // service handles the intent delivered next.
        BrainsAPI.GeoFencing.add("gym", 32.1, 34.8, 100);
        assertNull(fence("gym"));
        deliver(shadowOf(app).getNextStartedService());
        // Copies the intent saved in the fence's PendingIntent, as the system would fire it.
        // Setting entering to false simulates leaving the area, which gives transition 2.
        Intent alert = new Intent(shadowOf(fence("gym")).getSavedIntent());
        Intent sent = deliver(alert.putExtra(LocationManager.KEY_PROXIMITY_ENTERING, false));
        assertEquals(2, BrainsAPI.GeoFencing.getGeofenceTransition(sent));
        assertEquals("gym", BrainsAPI.GeoFencing.getTriggering(sent));
        // Afterwards no service start is pending and the PendingIntent is gone, so the removal
        // takes effect without another delivered command.
        BrainsAPI.GeoFencing.remove("gym");
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(fence("gym"));
    }

    @Test
    public void activityResultIsKeptAndBroadcast() {
        // 4 is what an empty store reports.
        assertEquals(4, BrainsAPI.getLastKnownActivity());
        // Type 0 is the value the final check reads back as in_vehicle.
        Intent sent = deliver(new Intent("ACTION_ACTIVITY").putExtra("type", 0).putExtra("confidence", 80));
        assertEquals(0, BrainsAPI.ActivityRecognition.getActivityType(sent));
        assertEquals(80, BrainsAPI.ActivityRecognition.getActivityConfidence(sent));
        // The service is destroyed first to show that the type comes from preferences, not a live
        // instance. Nulling the field keeps the @After method from destroying it again.
        service.destroy();
        service = null;
        assertEquals("in_vehicle", BrainsAPI.ActivityRecognition.getActivityString(BrainsAPI.getLastKnownActivity()));
    }

    @Test
    public void tripTimeIsTheDayTypesElseTheTripTypesAverageElseZero() {
        // Rows are (day_type, trip_type, average): trip type 1 has 1000 on day type 1 and 2000 on
        // day type 2.
        sql("INSERT INTO trip VALUES (1, 1, 1000), (2, 1, 2000), (1, 2, 500)");
        assertEquals(2000, BrainsAPI.getAverageTimeFromHomeToWork(2));
        // Day type 3 has no row, so the result falls back to trip type 1's mean, (1000 + 2000) / 2
        // = 1500; the trip type 2 row is ignored.
        assertEquals(1500, BrainsAPI.getAverageTimeFromHomeToWork(3));
        sql("DELETE FROM trip");
        // With the table empty, AVG gives NULL, which classD reads as 0.
        assertEquals(0, BrainsAPI.getAverageTimeFromWorkToHome(1));
    }

    /**
     * Formats each result as package name plus count, joined by spaces, for example "maps3 mail2".
     */
    private static String usage(int limit, Consumer<AppInfo.Options> filter) {
        AppInfo.Options opt = new AppInfo.Options();
        filter.accept(opt);
        return BrainsAPI.getAppUsage(limit, opt).stream().map(a -> a.packageName + a.count)
                .collect(Collectors.joining(" "));
    }

    @Test
    public void appUsageMatchesEveryFilter() {
        // package, day, hour, at home, at work, activity
        sql("INSERT INTO app_use VALUES ('maps', 2, 8, 0, 0, 0), ('maps', 2, 8, 0, 0, 0), ('maps', 2, 8, 0, 0, 0),"
                + " ('mail', 2, 10, 0, 1, 3), ('mail', 2, 10, 0, 1, 3), ('game', 7, 21, 1, 0, 3)");
        // With no filters, all three packages appear, ranked by count.
        assertEquals("maps3 mail2 game1", usage(9, o -> { }));
        // An empty days array adds no clause, just like null, and limit 2 drops game.
        assertEquals("maps3 mail2", usage(2, o -> o.days = new int[0]));
        assertEquals("game1", usage(9, o -> o.days = new int[]{7}));
        // toHour is exclusive, so mail's rows at hour 10 fall outside.
        assertEquals("maps3", usage(9, o -> o.toHour = 10));
        assertEquals("mail2", usage(9, o -> o.limitToWorkLocation = true));
        assertEquals("game1", usage(9, o -> o.limitToHomeLocation = true));
        // mail and game both have activity 3. Type 1 matches nothing, and the order of the types
        // does not affect ranking.
        assertEquals("mail2 game1", usage(9, o -> o.activityTypes = new int[]{3, 1}));
        assertEquals("mail2 game1", usage(9, o -> o.excludedPackages = new String[]{"maps"}));
        // With null options the result is empty, even though rows exist.
        assertTrue(BrainsAPI.getAppUsage(9, null).isEmpty());
    }

    @Test
    public void appCategoriesGroupInstalledAppsThatHaveOne() {
        // app0 and app2 become games; app1 has no category and is skipped.
        for (int i = 0; i < 3; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = "app" + i;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.category = i == 1 ? ApplicationInfo.CATEGORY_UNDEFINED : ApplicationInfo.CATEGORY_GAME;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // The expected result is a single category, titled Games, holding app0 and app2.
        assertEquals("Games [app0, app2]", BrainsAPI.getAppCategories().stream()
                .map(c -> c.name + " " + c.packageNames).collect(Collectors.joining("; ")));
    }

    @Test
    public void userIsTheStoredProfileElseUnknown() {
        // An empty user table yields a default User whose age range is 0-120.
        assertEquals("0-120", BrainsAPI.getUser().getAgeRange());
        // Values follow the user table's column order; has_children 1 reads back as true.
        sql("INSERT INTO user VALUES (2, 0, '25-34', 0, '30', 'Dana', 'Levi', 1, 0, '5', 0, 'BA', 0, 'X', 0.4)");
        User u = BrainsAPI.getUser();
        assertEquals("25-34 Levi true X 0.4", u.getAgeRange() + " " + u.getLastName() + " " + u.hasChildren() + " "
                + u.getEthnicity() + " " + u.getEthnicityConfidence());
    }

    @Test
    public void placesAreTheStoredOnesElseZero() {
        // Only home (type 1) is stored. Work has no row, yet it reads as latitude 0 rather than
        // null.
        sql("INSERT INTO place VALUES (1, 32.5, 34.9)");
        assertEquals(34.9, BrainsAPI.getHomeLocation().getLongitude(), 0);
        assertEquals(0, BrainsAPI.getWorkLocation().getLatitude(), 0);
    }
}
