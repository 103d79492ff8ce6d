/*
 * Shows the intro screen. It sets one font on several text views, makes a phrase inside the
 * privacy text clickable, and shows a status line and settings button driven by an int state from
 * the shared classE instance. A listener is registered with that instance in onCreate and cleared
 * with null in onDestroy. The state is read again on each resume. The start button opens the song
 * list and finishes this screen.
 */
package com.soltatix.musicsensor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.soltatix.musicsensor.R;

/**
 * The main activity of the application, this is the first screen at the apps UI
 * where  there is an intro message and a button to continue to the next screen
 */
public class MainActivity extends Activity {

    private TextView mStatusView;

    /**
     * Built with this activity and handed to classE in onCreate.
     */
    private com.soltatix.musicsensor.packageA.classE.classB mListener = new classB(this);

    int mState;

    private void initPrivacyText() {
        TextView tv = findViewById(R.id.intro_privacy_text);

        String text = getString(R.string.intro_privacy_text);
        Spannable s = Spannable.Factory.getInstance().newSpannable(text);

        String touClick = getString(R.string.intro_privacy_text_linked);
        // The linked phrase must appear inside the full text. Otherwise indexOf returns -1 and
        // setSpan gets a negative start. Only the first occurrence of the phrase becomes
        // clickable.
        s.setSpan(new classD(this), text.indexOf(touClick), text.indexOf(touClick) + touClick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(s);
        // LinkMovementMethod is what sends taps on the span to its click handler.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // 1 = initializing, 2 = listening, anything else = not listening
    final void updateState(int state) {
        // The settings button is hidden only while initializing. For example, state 1 hides it and
        // shows "initializing", state 2 shows it with "listening", and 0 shows it with "not
        // listening".
        findViewById(R.id.main_settings_btn).setVisibility(state == 1 ? View.GONE : View.VISIBLE);

        mStatusView.setText(state == 1 ? R.string.state_initializing :
                (state == 2 ? R.string.state_listening : R.string.state_not_listening));
    }

    private void initTypefaces() {
        TextView tv = findViewById(R.id.intro_title_big);
        tv.setTypeface(com.soltatix.musicsensor.ui.classA.a(getApplicationContext(), "fonts/Roboto-Light.ttf"));
        tv = findViewById(R.id.intro_title_desc);
        tv.setTypeface(com.soltatix.musicsensor.ui.classA.a(getApplicationContext(), "fonts/Roboto-Light.ttf"));
        tv = findViewById(R.id.main_current_status);
        tv.setTypeface(com.soltatix.musicsensor.ui.classA.a(getApplicationContext(), "fonts/Roboto-Light.ttf"));
        tv = findViewById(R.id.main_current_status_desc);
        tv.setTypeface(com.soltatix.musicsensor.ui.classA.a(getApplicationContext(), "fonts/Roboto-Light.ttf"));
        tv = findViewById(R.id.intro_privacy_text);
        tv.setTypeface(com.soltatix.musicsensor.ui.classA.a(getApplicationContext(), "fonts/Roboto-Light.ttf"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the window background, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.welcome_layout);

        findViewById(R.id.debug_view).setOnTouchListener(new classA(this));

        mStatusView = findViewById(R.id.main_current_status);

        com.soltatix.musicsensor.packageA.classE.a().a(mListener);
        initPrivacyText();
        initTypefaces();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null detaches the listener, so classE stops holding this destroyed activity. The
        // cast selects the listener overload of a.
        com.soltatix.musicsensor.packageA.classE.a().a((com.soltatix.musicsensor.packageA.classE.classB) null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the state on every resume makes the status shown match classE's current value
        // whenever this screen returns.
        updateState(com.soltatix.musicsensor.packageA.classE.a().c());
    }

    public void showSettings(View v) {
        startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
    }

    public void startClick(View v) {
        startActivity(new Intent(this, SongListActivity.class));
        // Finishing removes the intro from the back stack, so pressing back in the song list does
        // not come back here.
        finish();
    }
}
