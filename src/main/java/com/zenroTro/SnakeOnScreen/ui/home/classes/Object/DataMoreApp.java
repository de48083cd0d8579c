/*
 * Builds the fixed set of entries the adapter shows, each with an icon drawable id, a title and a
 * description. Each call returns a new mutable list of fourteen entries, so a caller may change
 * its copy without affecting later calls.
 */
package com.zenroTro.SnakeOnScreen.ui.home.classes.Object;

import com.zenroTro.SnakeOnScreen.R;

import java.util.ArrayList;
import java.util.List;

public class DataMoreApp {
    /**
     * The icon id doubles as the key for RunAds.gotoStore, and every drawable used here has a case
     * there, so a tap on any entry reaches goToAds; a new entry with a drawable that has no case
     * would do nothing when tapped.
     */
    public static List<ObjectMoreApp> getmListMoreApp() {
        List<ObjectMoreApp> lisData = new ArrayList<>();
        // The adapter binds by index, so the order of these calls is the order of the cards on
        // screen.
        lisData.add(new ObjectMoreApp(R.drawable.blender, "Blender Sounds", "This app sing the baby song for your children go to sleep"));
        lisData.add(new ObjectMoreApp(R.drawable.baby, "Sleeping baby", "This app sing the baby song for your children go to sleep"));
        lisData.add(new ObjectMoreApp(R.drawable.hairdryer, "Hair Dryer Sounds", "This app sing the baby song for your children go to sleep"));
        lisData.add(new ObjectMoreApp(R.drawable.vacuum, "Vacuum Cleaner Sounds", "This app play Vacuum Cleanner Sounds"));
        lisData.add(new ObjectMoreApp(R.drawable.drill, "Drill Tool Power", "This app simulator drill like real"));
        lisData.add(new ObjectMoreApp(R.drawable.muoi, "Anti Mosquito", "This app simulator Anti mosquito like real"));
        lisData.add(new ObjectMoreApp(R.drawable.crackscreen, "Crack Screen", "This app simulator Crack Screen like real"));
        lisData.add(new ObjectMoreApp(R.drawable.fart, "Big Fart", "This app simulator Fart like real"));
        lisData.add(new ObjectMoreApp(R.drawable.ant, "Anti Ant", "This app simulator Anti Ant like real"));
        lisData.add(new ObjectMoreApp(R.drawable.shake, "Shake Screen to Lock or Unlock", "This app shake your phone to Lock or Unlock "));
        lisData.add(new ObjectMoreApp(R.drawable.flute, "Music flute", "This app simulator Flute like real"));
        lisData.add(new ObjectMoreApp(R.drawable.taser, "Taser Gun", "This app simulator taser like real"));
        lisData.add(new ObjectMoreApp(R.drawable.cleaner, "Vacuum Cleaner Simulator", "This app simulator Vacuum Cleaner like real"));
        lisData.add(new ObjectMoreApp(R.drawable.tv, "Tivi Sounds", "This app sing the baby song for your children go to sleep"));
        return lisData;
    }
}
