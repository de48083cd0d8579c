/*
 * Covers branches that the job tests skip: the back key on the loading and more-apps screens, the
 * store link of every more-apps entry, the promo images rotating on each return home, and a
 * refused overlay permission. Like the other tests, it drives activities through AppTestCase's
 * helpers and reads the started intents from the application's shadow.
 */
package com.zenroTro.SnakeOnScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroTro.SnakeOnScreen.ui.ads.AdsActivity;
import com.zenroTro.SnakeOnScreen.ui.home.MainActivity;
import com.zenroTro.SnakeOnScreen.ui.home.fragment.MainFragment;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The screens' branches: back keys, every more-apps entry, the promo rotation, a refused permission. */
public class ScreensTest extends AppTestCase {

    @Test
    public void backOnAdsOpensMain() {
        // Only create runs before back, so even a screen that has just been created must open
        // MainActivity and finish.
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).create().get();
        ads.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(ads.isFinishing());
    }

    @Test
    public void backFromMoreAppsReturnsHome() {
        MainActivity main = startMain();
        tap(main, R.id.btnShowMore);
        main.onBackPressed();
        idle();
        assertTrue(shown(main) instanceof MainFragment);
        assertFalse(main.isFinishing());
    }

    @Test
    public void everyMoreAppOpensAStorePage() {
        MainActivity main = startMain();
        tap(main, R.id.btnShowMore);
        RecyclerView list = main.findViewById(R.id.recyclerViewMoreApp);
        RecyclerView.Adapter adapter = list.getAdapter();
        Set<String> pages = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Holders are built and bound by hand for every position, because the RecyclerView
            // lays out only the rows that fit; the list itself serves as their parent.
            RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) list, 0);
            adapter.bindViewHolder(holder, i);
            holder.itemView.findViewById(R.id.card_view).performClick();
            String page = nextStarted().getDataString();
            // The pattern requires a market: URL whose id is com, then a dot, a word, a dot and at
            // least one more character; the failing link becomes the assertion message.
            assertTrue(page, page.matches("market://details\\?id=com\\.\\w+\\..+"));
            pages.add(page);
        }
        // A set of 14 means that no two entries open the same page.
        assertEquals(14, pages.size());
    }

    @Test
    public void promoButtonsRotateOnEachReturnHome() {
        MainActivity main = startMain();
        int[] firstImages = {R.drawable.tv, R.drawable.drill, R.drawable.vacuum};
        for (int image : firstImages) {
            tap(main, R.id.nativeLayout_Setting);
            tap(main, R.id.toolbar_backpress);
            // btn1 moves to tv, then drill, then back to vacuum, its launch image, so after three
            // returns btn1 and btn4 both show their first images again.
            assertEquals(image, main.findViewById(R.id.btn1).getTag());
        }
        assertEquals(R.drawable.blender, main.findViewById(R.id.btn4).getTag());
    }

    @Test
    public void refusedPermissionShowsTheMessage() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = startMain();
        tap(main, R.id.btnShowSnake);
        Activity asking = startNext();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Even after the negative button is pressed, the asking activity starts overlay settings
        // for a result; answering RESULT_CANCELED stands for the user not granting the permission.
        Intent overlaySettings = shadowOf(asking).getNextStartedActivityForResult().intent;
        shadowOf(asking).receiveResult(overlaySettings, Activity.RESULT_CANCELED, null);
        idle();
        // A refusal must show this toast, start no service and leave the home screen open.
        assertEquals("You need permission to perform this action.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedService());
        assertFalse(main.isFinishing());
    }
}
