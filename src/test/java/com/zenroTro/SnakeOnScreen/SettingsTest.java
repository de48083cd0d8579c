/*
 * Checks the settings screen's time rules. The immediate, 10-second and custom-time switches act
 * as a single choice, and stored values load back into the switches and the edit box. The custom
 * time is saved on leaving, unless the box is empty. openSettings reaches the screen from home as
 * a user would, and assertTimeChoice checks the four stored values and the three switches
 * together.
 */
package com.zenroTro.SnakeOnScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.kyleduo.switchbutton.SwitchButton;
import com.zenroTro.SnakeOnScreen.ui.home.MainActivity;


import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** The settings screen's rules: the one-choice time switches and the custom time. */
public class SettingsTest extends AppTestCase {

    static MainActivity openSettings() {
        MainActivity main = startMain();
        tap(main, R.id.nativeLayout_Setting);
        return main;
    }

    static void assertTimeChoice(MainActivity main, int immediately, int tenSeconds, int check, int customTime) {
        // Every getter is given -1 as its default, so a key that was never written fails the
        // check.
        assertEquals(immediately, prefs().getImmidiately("Immidiately", -1));
        assertEquals(tenSeconds, prefs().get10s("10s", -1));
        assertEquals(check, prefs().getCheck("Check", -1));
        // The custom time is compared only with storage here; the tests read the edit box itself
        // on their own.
        assertEquals(customTime, prefs().getCustomTime("CustomTime", -1));
        assertEquals(immediately == 1, ((SwitchButton) main.findViewById(R.id.switchImmediately)).isChecked());
        assertEquals(tenSeconds == 1, ((SwitchButton) main.findViewById(R.id.switchSet10s)).isChecked());
        assertEquals(check == 1, ((SwitchButton) main.findViewById(R.id.switchSetCustomTime)).isChecked());
    }

    @Test
    public void timeSwitchesAreOneChoice() {
        MainActivity main = openSettings();
        tap(main, R.id.switchSetCustomTime);
        // Turning custom on writes Check 1 and CustomTime 1 and clears the other two choices.
        assertTimeChoice(main, 0, 0, 1, 1);
        tap(main, R.id.switchSet10s);
        assertTimeChoice(main, 0, 1, 0, 0);
        tap(main, R.id.switchSet10s);
        // Turning off the chosen 10s switch falls back to Immediately, and turning off Immediately
        // selects 10s, so exactly one choice stays on.
        assertTimeChoice(main, 1, 0, 0, 0);
        tap(main, R.id.switchImmediately);
        assertTimeChoice(main, 0, 1, 0, 0);
        tap(main, R.id.switchImmediately);
        assertTimeChoice(main, 1, 0, 0, 0);
        tap(main, R.id.switchSetCustomTime);
        tap(main, R.id.switchSetCustomTime);
        // Turning custom on and then off again also falls back to Immediately.
        assertTimeChoice(main, 1, 0, 0, 0);
    }

    @Test
    public void switchesLoadTheStoredSettings() {
        prefs().setSound("Sound", 0);
        prefs().setImmidiately("Immidiately", 0);
        prefs().set10s("10s", 0);
        prefs().setCheck("Check", 1);
        prefs().setCustomTime("CustomTime", 25);
        MainActivity main = openSettings();
        assertFalse(((SwitchButton) main.findViewById(R.id.switchSnakeSound)).isChecked());
        // The Icon value was never stored, yet the hide-icon switch starts checked.
        assertTrue(((SwitchButton) main.findViewById(R.id.switchHideIcon)).isChecked());
        assertTimeChoice(main, 0, 0, 1, 25);
        // The stored custom time of 25 is written back into the edit box as text.
        assertEquals("25", ((EditText) main.findViewById(R.id.editTime)).getText().toString());
    }

    @Test
    public void customTimeIsSavedOnHomeAndWhenTheScreenGoes() {
        MainActivity main = openSettings();
        tap(main, R.id.switchSetCustomTime);
        ((EditText) main.findViewById(R.id.editTime)).setText("45");
        tap(main, R.id.toolbar_backpress);
        // Going home through the toolbar saves the typed 45 during the tap itself.
        assertEquals(45, prefs().getCustomTime("CustomTime", -1));

        tap(main, R.id.nativeLayout_Setting);
        EditText editTime = main.findViewById(R.id.editTime);
        assertEquals("45", editTime.getText().toString());
        editTime.setText("20");
        main.onBackPressed();
        // The system back key saves from the fragment's teardown instead; one second of looper
        // time lets the fragment's removal run before storage is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(20, prefs().getCustomTime("CustomTime", -1));
    }

    @Test
    public void emptyCustomTimeKeepsTheStoredValue() {
        prefs().setCheck("Check", 1);
        prefs().setCustomTime("CustomTime", 30);
        MainActivity main = openSettings();
        ((EditText) main.findViewById(R.id.editTime)).setText("");
        tap(main, R.id.toolbar_backpress);
        // An empty box is passed over when saving, so the stored 30 stays rather than being parsed
        // or cleared.
        assertEquals(30, prefs().getCustomTime("CustomTime", -1));
    }
}
