package com.zenroTro.SnakeOnScreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenroTro.SnakeOnScreen.common.PrefUtils;
import com.zenroTro.SnakeOnScreen.ui.home.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

/** What the tests share: a fresh app state, the home screen, taps, and the overlay window. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void freshApp() throws Exception {
        // PrefUtils keeps the first test's preferences in a static field.
        Field instance = PrefUtils.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // An hour long, so that the looping sound never reaches Robolectric's completion loop.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app().getPackageName() + "/" + R.raw.snake_sound),
                new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static PrefUtils prefs() {
        return PrefUtils.getInstance(app());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Starts the activity that the app asked for last, as the system would. */
    static Activity startNext() throws ClassNotFoundException {
        Intent intent = nextStarted();
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return activity;
    }

    /** The media players that the app creates from now on. */
    static List<MediaPlayer> capturePlayers() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The snake overlay that ServiceRunning added to the window manager, or null. */
    static View overlay() {
        WindowManager wm = (WindowManager) app().getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) shadowOf(wm)).getViews()) {
            if (view.findViewById(R.id.imageView) != null) return view;
        }
        return null;
    }
}
