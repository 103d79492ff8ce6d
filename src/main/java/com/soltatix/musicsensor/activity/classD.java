/*
 * Clickable text span that opens the terms-of-use address from the app's string resources through
 * an ACTION_VIEW intent.
 */
package com.soltatix.musicsensor.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.soltatix.musicsensor.R;

final class classD extends ClickableSpan {
    private final MainActivity a;

    classD(MainActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View widget) {
        a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(a.getString(R.string.terms_of_use_url))));
    }
}
