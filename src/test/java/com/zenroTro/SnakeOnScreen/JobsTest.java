/*
 * Runs each user-facing job end to end. The jobs covered are the launcher entry and loading
 * screen, the home rows, promo buttons and banner, the store and share intents, the settings
 * switches, the more-apps list, the path through overlay permission, and the snake service's
 * overlay, sound and notification. Each test starts from AppTestCase's fresh preferences and
 * drives the UI through tap, which idles the main looper so that fragment swaps and posted work
 * finish before anything is asserted.
 */
package com.zenroTro.SnakeOnScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.kyleduo.switchbutton.SwitchButton;
import com.zenroTro.SnakeOnScreen.service.ServiceRunning;
import com.zenroTro.SnakeOnScreen.ui.ads.AdsActivity;
import com.zenroTro.SnakeOnScreen.ui.home.MainActivity;
import com.zenroTro.SnakeOnScreen.ui.home.fragment.MainFragment;
import com.zenroTro.SnakeOnScreen.ui.home.fragment.MoreAppFragment;
import com.zenroTro.SnakeOnScreen.ui.home.fragment.SetupFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

/** One test for each job of shared/JOBS.md. */
public class JobsTest extends AppTestCase {

    /**
     * Written out in full rather than taken from BuildConfig, so the tests also fix the
     * application id that AndroidApp appends.
     */
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.zenroTro.SnakeOnScreen";

    @Test
    public void launchShowsLoadingThenOpensMainWhenNoAdComes() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        // Resolving the launcher intent proves that the manifest makes AdsActivity, not
        // MainActivity, the entry point.
        assertEquals(AdsActivity.class.getName(), app().getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        assertTrue(((TextView) ads.findViewById(R.id.tvLoadingAds)).getText().toString().startsWith("Loading"));
        // With no ad answer, the screen has already asked for MainActivity and finished itself by
        // the time setup returns.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(ads.isFinishing());
    }

    @Test
    public void homeShowsRowsPromoButtonsAndBanner() {
        MainActivity main = startMain();
        assertTrue(shown(main) instanceof MainFragment);
        // rows and texts are parallel arrays: row i must show texts[i] in its tvNative label.
        int[] rows = {R.id.nativeLayout_Setting, R.id.nativeLayout_Information, R.id.nativeLayout_ShareOnFace, R.id.nativeLayout_ShareOnTwitter, R.id.nativeLayout_Share};
        String[] texts = {"Setting", "Info", "Share on Facebook", "Share on Twitter", "Share"};
        for (int i = 0; i < rows.length; i++) {
            LinearLayout row = main.findViewById(rows[i]);
            assertEquals(texts[i], ((TextView) row.findViewById(R.id.tvNative)).getText().toString());
        }
        assertNotNull(((ImageView) main.findViewById(R.id.nativeLayout_Setting).findViewById(R.id.imgNative)).getDrawable());
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4};
        // These are the images at launch. Each button's tag carries the drawable's resource id,
        // which can be compared; the background itself is only checked for presence.
        int[] images = {R.drawable.vacuum, R.drawable.baby, R.drawable.hairdryer, R.drawable.blender};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(images[i], main.findViewById(buttons[i]).getTag());
            assertNotNull(main.findViewById(buttons[i]).getBackground());
        }
        assertTrue(main.findViewById(R.id.ad_view) instanceof AdView);
    }

    @Test
    public void promoButtonOpensItsStorePage() {
        MainActivity main = startMain();
        // btn2 shows the baby image at launch, and the test expects the store page checked below.
        tap(main, R.id.btn2);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.zenroTro.SleepBaby", intent.getDataString());
    }

    @Test
    public void shareRowsShareTheStoreLink() {
        MainActivity main = startMain();
        tap(main, R.id.nativeLayout_ShareOnFace);
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + STORE_LINK, nextStarted().getDataString());
        tap(main, R.id.nativeLayout_ShareOnTwitter);
        assertEquals("https://twitter.com/intent/tweet?text=" + STORE_LINK, nextStarted().getDataString());
        tap(main, R.id.nativeLayout_Share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT, which is where the link
        // is read from.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsWriteTheSwitchesAndHomeReturns() {
        MainActivity main = startMain();
        tap(main, R.id.nativeLayout_Setting);
        assertTrue(shown(main) instanceof SetupFragment);
        SwitchButton sound = main.findViewById(R.id.switchSnakeSound);
        // Sound starts checked on a fresh app. The tap must write 0; the getters' second argument
        // is the default returned when nothing is stored, so a result of 1 would mean that the tap
        // wrote nothing.
        assertTrue(sound.isChecked());
        tap(main, R.id.switchSnakeSound);
        assertEquals(0, prefs().getSound("Sound", 1));
        tap(main, R.id.switchHideIcon);
        assertEquals(0, prefs().getShowIcon("Icon", 1));
        tap(main, R.id.toolbar_backpress);
        assertTrue(shown(main) instanceof MainFragment);
    }

    @Test
    public void moreAppsListsFourteenAppsAndOpensTheirStorePages() {
        MainActivity main = startMain();
        tap(main, R.id.btnShowMore);
        assertTrue(shown(main) instanceof MoreAppFragment);
        RecyclerView list = main.findViewById(R.id.recyclerViewMoreApp);
        // The list holds 14 entries. findViewHolderForAdapterPosition(0) is non-null only because
        // the first row has already been laid out.
        assertEquals(14, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Blender Sounds", ((TextView) first.itemView.findViewById(R.id.tvLableApp)).getText().toString());
        first.itemView.findViewById(R.id.card_view).performClick();
        assertEquals("market://details?id=com.zenroTro.Blender", nextStarted().getDataString());
        tap(main, R.id.toolbar_backpress);
        assertTrue(shown(main) instanceof MainFragment);
    }

    @Test
    public void showSnakeWithPermissionStartsTheServiceAndLeaves() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = startMain();
        tap(main, R.id.btnShowSnake);
        // btnShowSnake asks for another activity, which startNext launches as the system would;
        // with overlays allowed, that activity starts ServiceRunning and the home screen finishes.
        startNext();
        assertEquals(ServiceRunning.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void serviceShowsRunningSnakesWithSoundAndNotification() {
        List<MediaPlayer> players = capturePlayers();
        // create alone is enough because, with default preferences, the snake shows at once, so
        // the overlay exists without idling.
        Robolectric.buildService(ServiceRunning.class).create();
        assertNotNull(overlay());
        for (int id : new int[] {R.id.imageView, R.id.imageView1, R.id.imageView2, R.id.imageView3}) {
            ImageView snake = overlay().findViewById(id);
            // Each of the four snakes must have both a running frame animation on its background
            // and a view animation set on it.
            assertTrue(((AnimationDrawable) snake.getBackground()).isRunning());
            assertNotNull(snake.getAnimation());
        }
        // The first player created after capturePlayers plays the hour-long sound registered in
        // AppTestCase, so it is still playing here.
        assertTrue(players.get(0).isPlaying());
        assertTrue(players.get(0).isLooping());
        Notification notification = notifications().getAllNotifications().get(0);
        assertEquals("Tap here to remove Snake", notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification opens MainActivity, which the next test shows is what stops the
        // snake.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void openingMainStopsTheSnake() {
        List<MediaPlayer> players = capturePlayers();
        ServiceController<ServiceRunning> service = Robolectric.buildService(ServiceRunning.class).create();
        startMain();
        // Opening home only requests the stop; service.destroy then runs the teardown, which must
        // remove the overlay, stop the sound and clear the notification.
        assertEquals(ServiceRunning.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertNull(overlay());
        assertFalse(players.get(0).isPlaying());
        assertEquals(0, notifications().size());
    }

    @Test
    public void backFromSettingsReturnsHomeAndFromHomeLeaves() {
        MainActivity main = startMain();
        tap(main, R.id.nativeLayout_Setting);
        main.onBackPressed();
        // The idle lets the back-stack pop finish before the shown fragment is checked.
        idle();
        assertTrue(shown(main) instanceof MainFragment);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
