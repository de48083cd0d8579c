/*
 * Starts activities from the caller's context that open a store page for a given package or send
 * this app's own store link to a sharing page or to any app that takes plain text. STORE_LINK is
 * built from the application id, so every share sends the link of the build that runs.
 */
package com.zenroTro.SnakeOnScreen.unti;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenroTro.SnakeOnScreen.BuildConfig;

/**
 * Opens store pages and shares this app's own store link.
 */
public class AndroidApp {

    /**
     * The web store URL for the running build's application id; the two social share methods
     * append it to their query strings as it stands.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;

    /**
     * Any package name works here; the market: scheme hands the page to whichever app handles
     * store links.
     */
    public static void goToAds(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    public static void shareLinkFaceBook(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + STORE_LINK)));
    }

    public static void shareLinkTwitter(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text=" + STORE_LINK)));
    }

    public static void shareLinkGP(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, STORE_LINK);
        // The chooser wraps the ACTION_SEND intent; a null title leaves the chooser's heading to
        // the system.
        context.startActivity(Intent.createChooser(share, null));
    }
}
