/*
 * Tests the loading screen when an interstitial does arrive. ShadowInterstitialAd replaces
 * InterstitialAd.load and records each load callback, so nothing answers a request until a test
 * calls onAdLoaded with its own Ad. Ad counts calls to show and can report a show failure through
 * the callback that the activity registers. loads is static because the shadow's static method
 * cannot reach the test instance, so noLoads empties it before each test.
 */
package com.zenroTro.SnakeOnScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenroTro.SnakeOnScreen.ui.ads.AdsActivity;
import com.zenroTro.SnakeOnScreen.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

/** The loading screen when an ad does come: the test answers each ad request itself. */
@Config(shadows = AdsScreenTest.ShadowInterstitialAd.class, instrumentedPackages = "com.google.android.gms.ads")
public class AdsScreenTest extends AppTestCase {

    /**
     * Filled in call order: index 0 is the request made at start-up, and index 1 is the one made
     * after the countdown ends.
     */
    static final List<InterstitialAdLoadCallback> loads = new ArrayList<>();

    @Implements(InterstitialAd.class)
    public static class ShadowInterstitialAd {
        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
            // Records the callback instead of loading, so the test alone decides when, and
            // whether, an ad arrives.
            loads.add(callback);
        }
    }

    static class Ad extends InterstitialAd {
        FullScreenContentCallback callback;
        int shown;
        boolean failsToShow;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shown++;
            // The count goes up before the failure is reported, so a show that fails still counts
            // as one show; callback must already be set by the activity.
            if (failsToShow) callback.onAdFailedToShowFullScreenContent(new AdError());
        }
    }

    final Ad ad = new Ad();

    @Before
    public void noLoads() {
        loads.clear();
    }

    /**
     * Runs seven seconds of posted main-looper work, which these tests treat as longer than the
     * loading countdown.
     */
    static void countdownEnds() {
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
    }

    @Test
    public void adLoadedAfterTheCountdownIsShown() {
        Robolectric.buildActivity(AdsActivity.class).setup();
        countdownEnds();
        // There is one request at start and a second one once the countdown ends; answering the
        // second request shows the ad at once.
        assertEquals(2, loads.size());
        loads.get(1).onAdLoaded(ad);
        assertEquals(1, ad.shown);
    }

    @Test
    public void adThatFailsToShowOpensMain() {
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        ad.failsToShow = true;
        // An ad that arrives during the countdown is held and not shown until the countdown ends;
        // its failed show must then fall through to MainActivity.
        loads.get(0).onAdLoaded(ad);
        assertEquals(0, ad.shown);
        countdownEnds();
        assertEquals(1, ad.shown);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(ads.isFinishing());
    }

    @Test
    public void backDuringTheCountdownShowsNoAdLater() {
        ActivityController<AdsActivity> controller = Robolectric.buildActivity(AdsActivity.class).setup();
        loads.get(0).onAdLoaded(ad);
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // Takes the MainActivity start caused by back, so that the final assertNull proves the
        // countdown started nothing further.
        nextStarted();
        countdownEnds();
        assertEquals(0, ad.shown);
        assertNull(nextStarted());
    }
}
