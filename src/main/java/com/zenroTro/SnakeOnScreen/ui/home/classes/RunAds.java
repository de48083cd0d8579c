/*
 * Links small integer styles, drawable resource ids and store package names. Each
 * intChangesDrawable overload turns a style from 1 to 12 into a drawable, sets it as a view's
 * background and stores the same id as the view's tag. gotoStore takes such a drawable id, as the
 * adapter passes from an entry, and hands the matching package name to AndroidApp.goToAds. The
 * drawable id is the shared key: every id either overload can set as a tag has a case in
 * gotoStore.
 */
package com.zenroTro.SnakeOnScreen.ui.home.classes;

import android.content.Context;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zenroTro.SnakeOnScreen.R;
import com.zenroTro.SnakeOnScreen.unti.AndroidApp;

public class RunAds {
    // Opens the store page of the app whose icon drawable is given.
    public static void gotoStore(Context mContext, int img) {
        // Matching is by resource id; an id with no case, including 0, falls through and nothing
        // is called. For example, the id of the tv drawable ends in the last case.
        switch (img) {
            case R.drawable.vacuum:
                AndroidApp.goToAds(mContext, "com.zenroTro.VacuumCleanerSounds");
                break;
            case R.drawable.baby:
                AndroidApp.goToAds(mContext, "com.zenroTro.SleepBaby");
                break;
            case R.drawable.blender:
                AndroidApp.goToAds(mContext, "com.zenroTro.Blender");
                break;
            case R.drawable.hairdryer:
                AndroidApp.goToAds(mContext, "com.zenroTro.HairDryer");
                break;
            case R.drawable.drill:
                AndroidApp.goToAds(mContext, "com.BestappsTNeX.drill");
                break;
            case R.drawable.ant:
                AndroidApp.goToAds(mContext, "com.BestappsTNeX.antiant");
                break;
            case R.drawable.crackscreen:
                AndroidApp.goToAds(mContext, "com.BestappsTNeX.crackscreen");
                break;
            case R.drawable.fart:
                AndroidApp.goToAds(mContext, "com.BestappsTNeX.fartsound");
                break;
            case R.drawable.shake:
                AndroidApp.goToAds(mContext, "com.BestappsTNeX.shakeitoffonscreen");
                break;
            case R.drawable.flute:
                AndroidApp.goToAds(mContext, "com.BestappsTNeX.MusicFlute");
                break;
            case R.drawable.taser:
                AndroidApp.goToAds(mContext, "com.BestappsTNeX.taserstungun.electricstungun.tazerstungun");
                break;
            case R.drawable.cleaner:
                AndroidApp.goToAds(mContext, "com.iYeahEntertainmet.vacuumcleaner");
                break;
            // This drawable is not among the DataMoreApp entries; intChangesDrawable sets it for
            // style 7.
            case R.drawable.fghost:
                AndroidApp.goToAds(mContext, "com.BestappsTNeX.FindGhost");
                break;
            case R.drawable.muoi:
                AndroidApp.goToAds(mContext, "com.BestappsTNeX.antimosquito");
                break;
            case R.drawable.tv:
                AndroidApp.goToAds(mContext, "com.zenroTro.TiviSounds");
                break;
        }
    }

    /**
     * Sets the button background to the drawable of the given style and tags the button with the
     * same id, so a tag read back and unboxed from Integer can be passed to gotoStore. Example:
     * style 8 gives the muoi drawable, the tag equals R.drawable.muoi, and gotoStore matches its
     * muoi case. A style outside 1 to 12 leaves background and tag as they were.
     */
    public static void intChangesDrawable(int layoutStyle, Button button) {
        switch (layoutStyle) {
            // Background and tag are set in the same case so they always name the same drawable;
            // style numbers follow their own order, not the DataMoreApp list, where blender comes
            // first.
            case 1:
                button.setBackgroundResource(R.drawable.vacuum);
                button.setTag(R.drawable.vacuum);
                break;
            case 2:
                button.setBackgroundResource(R.drawable.baby);
                button.setTag(R.drawable.baby);
                break;
            case 3:
                button.setBackgroundResource(R.drawable.hairdryer);
                button.setTag(R.drawable.hairdryer);
                break;
            case 4:
                button.setBackgroundResource(R.drawable.blender);
                button.setTag(R.drawable.blender);
                break;
            case 5:
                button.setBackgroundResource(R.drawable.tv);
                button.setTag(R.drawable.tv);
                break;
            case 6:
                button.setBackgroundResource(R.drawable.cleaner);
                button.setTag(R.drawable.cleaner);
                break;
            case 7:
                button.setBackgroundResource(R.drawable.fghost);
                button.setTag(R.drawable.fghost);
                break;
            case 8:
                button.setBackgroundResource(R.drawable.muoi);
                button.setTag(R.drawable.muoi);
                break;
            case 9:
                button.setBackgroundResource(R.drawable.drill);
                button.setTag(R.drawable.drill);
                break;
            case 10:
                button.setBackgroundResource(R.drawable.crackscreen);
                button.setTag(R.drawable.crackscreen);
                break;
            case 11:
                button.setBackgroundResource(R.drawable.ant);
                button.setTag(R.drawable.ant);
                break;
            case 12:
                button.setBackgroundResource(R.drawable.fart);
                button.setTag(R.drawable.fart);
                break;
        }
    }

    /**
     * Applies the same twelve-style table to a RelativeLayout; the two switches are kept equal by
     * hand, and a change to one alone would make the same style show different drawables on a
     * button and a layout.
     */
    public static void intChangesDrawable(int layoutStyle, RelativeLayout layoutStart) {
        switch (layoutStyle) {
            case 1:
                layoutStart.setBackgroundResource(R.drawable.vacuum);
                layoutStart.setTag(R.drawable.vacuum);
                break;
            case 2:
                layoutStart.setBackgroundResource(R.drawable.baby);
                layoutStart.setTag(R.drawable.baby);
                break;
            case 3:
                layoutStart.setBackgroundResource(R.drawable.hairdryer);
                layoutStart.setTag(R.drawable.hairdryer);
                break;
            case 4:
                layoutStart.setBackgroundResource(R.drawable.blender);
                layoutStart.setTag(R.drawable.blender);
                break;
            case 5:
                layoutStart.setBackgroundResource(R.drawable.tv);
                layoutStart.setTag(R.drawable.tv);
                break;
            case 6:
                layoutStart.setBackgroundResource(R.drawable.cleaner);
                layoutStart.setTag(R.drawable.cleaner);
                break;
            case 7:
                layoutStart.setBackgroundResource(R.drawable.fghost);
                layoutStart.setTag(R.drawable.fghost);
                break;
            case 8:
                layoutStart.setBackgroundResource(R.drawable.muoi);
                layoutStart.setTag(R.drawable.muoi);
                break;
            case 9:
                layoutStart.setBackgroundResource(R.drawable.drill);
                layoutStart.setTag(R.drawable.drill);
                break;
            case 10:
                layoutStart.setBackgroundResource(R.drawable.crackscreen);
                layoutStart.setTag(R.drawable.crackscreen);
                break;
            case 11:
                layoutStart.setBackgroundResource(R.drawable.ant);
                layoutStart.setTag(R.drawable.ant);
                break;
            case 12:
                layoutStart.setBackgroundResource(R.drawable.fart);
                layoutStart.setTag(R.drawable.fart);
                break;
        }
    }
}
