/*
 * Runs the app's startup in Robolectric. It builds the service from the intent the application
 * started and handles that command, then launches MainActivity. It prints the text of every shown
 * TextView to standard output and saves a PNG of the drawn window to target/screen.png. Native
 * graphics mode makes the drawing produce real pixels.
 */
package com.soltatix.musicsensor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.view.*;
import android.widget.TextView;

import com.soltatix.brainssdk.BrainsService;
import com.soltatix.musicsensor.activity.MainActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The app's start (mvn -q test -Dtest=AppStart): runs the service that the application started, shows the intro. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The intent is the one the application started at launch, so startCommand handles
        // ACTION_START before the screen is built.
        Robolectric.buildService(BrainsService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // Walks the tree depth first. The loop condition checks instanceof before each cast, so a
        // plain view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
