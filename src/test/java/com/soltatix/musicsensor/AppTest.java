/*
 * Robolectric tests of the music sensor app: the intro MainActivity, its link and buttons, the
 * settings screen, and how the status text follows the SDK. Before each test a fresh MainActivity
 * is built after classE's state is recomputed. connect hands the intent the application started to
 * a real service controller. The @After method destroys that controller, so the SDK's static flags
 * drop again.
 */
package com.soltatix.musicsensor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.text.*;
import android.text.style.*;
import android.view.*;
import android.widget.TextView;

import com.soltatix.brainssdk.BrainsService;
import com.soltatix.musicsensor.activity.MainActivity;
import com.soltatix.musicsensor.activity.SettingsActivity;
import com.soltatix.musicsensor.packageA.classE;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<BrainsService> service;
    private MainActivity main;

    @Before
    public void showIntro() {
        classE.a().a(app); // the sensor is process-wide: give it this test's new process state
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    private void connect() {
        // Handling the application's own ACTION_START marks the SDK connected and fires the
        // callback it registered.
        service = Robolectric.buildService(BrainsService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
    }

    private void assertShown(int text, int settingsVisibility) {
        // Compares against the resource string, so wording changes do not break the check.
        assertEquals(main.getString(text), ((TextView) main.findViewById(R.id.main_current_status)).getText());
        assertEquals(settingsVisibility, main.findViewById(R.id.main_settings_btn).getVisibility());
    }

    @Test
    public void appStartWritesDefaultsAndStartsTheSdk() {
        // The read defaults to false, so true shows the application wrote listen as true at start.
        assertTrue(app.getSharedPreferences("shazam_pref", 0).getBoolean("listen", false));
        assertEquals("ACTION_START", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void introShowsInitializingInTheAssetFont() {
        // Before connection the sensor is in state 1: initializing, with the settings button
        // hidden.
        assertShown(R.string.state_initializing, View.GONE);
        // assertSame holds only if the activity got its font from the same cached entry for this
        // path.
        assertSame(com.soltatix.musicsensor.ui.classA.a(app, "fonts/Roboto-Light.ttf"),
                ((TextView) main.findViewById(R.id.intro_title_big)).getTypeface());
    }

    @Test
    public void privacyLinkOpensTheTermsOfUse() {
        TextView privacy = main.findViewById(R.id.intro_privacy_text);
        Spanned text = (Spanned) privacy.getText();
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("Terms of Use", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(privacy);
        // The click starts an ACTION_VIEW activity whose data is the terms address from resources.
        assertEquals("https://example.com/terms", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void settingsButtonOpensTheListenSetting() {
        main.findViewById(R.id.main_settings_btn).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // Builds SettingsActivity with the exact intent the button started.
        CheckBoxPreference listen = (CheckBoxPreference) Robolectric.buildActivity(SettingsActivity.class, open)
                .setup().get().findPreference("listen");
        // Toggling from the default true must write false into shazam_pref, proving that the
        // screen uses that file.
        listen.setChecked(!listen.isChecked());
        assertFalse(app.getSharedPreferences("shazam_pref", 0).getBoolean("listen", true));
    }

    @Test
    public void startButtonOpensSongListAndEndsTheIntro() {
        main.findViewById(R.id.main_start_btn).performClick();
        // getShortClassName is relative to the app's package, hence the leading dot.
        assertEquals(".activity.SongListActivity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void debugTouchShowsTheSdkState() {
        connect();
        main.findViewById(R.id.debug_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Activity 4, the value for none stored, prints as unknown.
        assertEquals("Version: 1.0\nConnected: true\nActivity: unknown", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusFollowsConnectionActivityAndSetting() {
        connect();
        // Connected, but the activity is 4 rather than 0, so the state is 3: not listening, with
        // settings visible.
        assertShown(R.string.state_not_listening, View.VISIBLE);
        // Type 0 with listen on moves classE to state 2.
        service.get().onStartCommand(new Intent("ACTION_ACTIVITY").putExtra("type", 0), 0, 2);
        // Lets the broadcast sent by the service be delivered before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(R.string.state_listening, View.VISIBLE);
        app.getSharedPreferences("shazam_pref", 0).edit().putBoolean("listen", false).commit();
        // With listen off, the state is 3 even while the user is in a vehicle.
        assertShown(R.string.state_not_listening, View.VISIBLE);
    }
}
