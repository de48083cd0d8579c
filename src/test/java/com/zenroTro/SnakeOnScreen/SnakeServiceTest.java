/*
 * Checks how ServiceRunning follows the stored preferences. With Immidiately at 0 the overlay
 * waits ten seconds, and with sound and icon off the service starts no player and posts no
 * notification. Destroying it during the wait leaves neither an overlay nor a notification behind.
 */
package com.zenroTro.SnakeOnScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.zenroTro.SnakeOnScreen.service.ServiceRunning;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/** ServiceRunning's rules: the 10 s delay, sound and icon off, and leaving before the snake shows. */
public class SnakeServiceTest extends AppTestCase {

    @Test
    public void delayedSnakeShowsAfterTenSeconds() {
        prefs().setImmidiately("Immidiately", 0);
        Robolectric.buildService(ServiceRunning.class).create();
        ShadowLooper.idleMainLooper(9900, TimeUnit.MILLISECONDS);
        assertNull(overlay());
        // 9900 ms and then 100 ms bracket the delay: there is no overlay at 9.9 s and there is one
        // at exactly 10 s.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNotNull(overlay());
    }

    @Test
    public void soundOffStartsNoPlayerAndIconOffPostsNoNotification() {
        List<MediaPlayer> players = capturePlayers();
        prefs().setSound("Sound", 0);
        prefs().setShowIcon("Icon", 0);
        Robolectric.buildService(ServiceRunning.class).create();
        assertNotNull(overlay());
        assertTrue(players.isEmpty());
        assertEquals(0, notifications().size());
    }

    @Test
    public void stoppedBeforeTheSnakeShowsLeavesNothing() {
        prefs().setImmidiately("Immidiately", 0);
        ServiceController<ServiceRunning> service = Robolectric.buildService(ServiceRunning.class).create();
        service.destroy();
        // The service is destroyed first and then the full ten seconds run, so a show still posted
        // would add the overlay and fail the check.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(overlay());
        assertEquals(0, notifications().size());
    }
}
