package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts MainActivity as its host does and lets time pass, for the tests.
 */
final class Host {

    private static ActivityController<MainActivity> running;

    private Host() {
    }

    static ActivityController<MainActivity> start(boolean drawerLearned) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("navigation_drawer_learned", drawerLearned).commit();
        return restart();
    }

    /**
     * Closes the app started before, even by an earlier test, so that its timers post nothing
     * later, and starts it anew.
     */
    static ActivityController<MainActivity> restart() {
        if (running != null && !running.get().isDestroyed()) {
            running.pause().stop().destroy();
        }
        running = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        return running;
    }

    /**
     * Runs what is pending, which may start the app's timers; waits for them (they run on their
     * own threads), then runs what they posted and the animations due in that time.
     */
    static void runFor(long millis) throws InterruptedException {
        idle(0);
        Thread.sleep(millis);
        idle(millis);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets time pass frame by frame, drawing the window each frame as the renderer would: views
     * that move by scrolling, like the drawer, only advance when drawn.
     */
    static void frames(Activity activity, long millis) {
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888));
        for (long time = 0; time < millis; time += 16) {
            idle(16);
            window.draw(canvas);
        }
    }

    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView findText(MainActivity activity, String text) {
        return findText(activity.findViewById(R.id.container2), text);
    }

    /**
     * Snackbars take turns: one still shown, even by an earlier test's activity, holds the next
     * back until its time is up. Lets up to ten seconds pass until the text shows.
     */
    static TextView waitForText(MainActivity activity, String text) {
        for (int step = 0; step < 40 && findText(activity, text) == null; step++) {
            idle(250);
        }
        return findText(activity, text);
    }
}
