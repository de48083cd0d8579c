/*
 * Home screen that swaps three fragments in one container and shows a banner ad. The fragments are
 * created once in onCreate and reused by every replace. The N methods move forward to the setup or
 * more-apps screen, and the B methods and showMain return to the main fragment, each with its own
 * animation pair. currentScreen records which screen is showing so onBackPressed can return to the
 * main fragment instead of closing the activity, and the banner view follows the activity's
 * resume, pause and destroy calls.
 */
package com.zenroTro.SnakeOnScreen.ui.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.zenroTro.SnakeOnScreen.R;
import com.zenroTro.SnakeOnScreen.ui.BaseActivity;
import com.zenroTro.SnakeOnScreen.ui.home.fragment.MainFragment;
import com.zenroTro.SnakeOnScreen.ui.home.fragment.MoreAppFragment;
import com.zenroTro.SnakeOnScreen.ui.home.fragment.SetupFragment;
import com.zenroTro.SnakeOnScreen.ui.home.interfaces.OnFragmentShowClickListener;

public class MainActivity extends BaseActivity implements OnFragmentShowClickListener {
    private MainFragment mainFragment;
    private SetupFragment setupFragment;
    private MoreAppFragment moreAppFragment;
    /**
     * 0 for main, 1 for setup, 2 for more apps, as the show methods set it; it starts at 0.
     */
    private int currentScreen;
    private AdView mAdView;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addFragment();
        adsByGoogle();
    }
    private void addFragment() {
        mainFragment = new MainFragment();
        moreAppFragment = new MoreAppFragment();
        setupFragment = new SetupFragment();
        // Only the main fragment is put in now; the other two wait until a show method swaps them
        // in.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mainFragment).commit();
    }
    @Override
    public void showSetupFragmentB() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.left_to_right_back_in,R.anim.left_to_right_back_out);
        ft.replace(R.id.container, mainFragment);
        ft.commit();
        // Back on the main fragment, so the next back press closes the activity.
        currentScreen = 0;
    }
    @Override
    public void showSetupFragmentN() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.right_to_left_next_in,R.anim.right_to_left_next_out);
        ft.replace(R.id.container, setupFragment);
        ft.commit();
        currentScreen = 1;
    }

    @Override
    public void showMoreAppB() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.top_to_bottom_back_in,R.anim.top_to_bottom_back_out);
        ft.replace(R.id.container, mainFragment);
        ft.commit();
        currentScreen = 0;
    }

    @Override
    public void showMoreAppN() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.bottom_to_top_next_in,R.anim.bottom_to_top_next_out);
        ft.replace(R.id.container, moreAppFragment);
        ft.commit();
        currentScreen = 2;
    }
    @Override
    public void showMain() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.fade_in,R.anim.fade_out);
        ft.replace(R.id.container, mainFragment);
        ft.commit();
        currentScreen = 0;
    }
    public void adsByGoogle(){
        // This runs after BaseActivity.onCreate has called setContentView with activity_main, so
        // ad_view can be found.
        mAdView = findViewById(R.id.ad_view);
        // Copies the current global request configuration without changes and sets it again.
        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration().toBuilder().build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }
    @Override
    public int getResourceLayout() {
        return R.layout.activity_main;
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    @Override
    public void onPause() {
        if (mAdView != null) {
            // Paused before super.onPause and resumed after super.onResume, so the banner only
            // runs while the activity is in the foreground.
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // From setup or more apps, a back press returns to the main fragment with that screen's
        // back animation, while on the main screen it falls through to the default, which closes
        // the activity. For example, after showMoreAppN sets 2, back calls showMoreAppB, which
        // resets it to 0.
        switch (currentScreen){
            case 0:super.onBackPressed();
                break;
            case 1:showSetupFragmentB();
                break;
            case 2:showMoreAppB();
                break;
            case 3: showMain();
                super.onBackPressed();
                break;
            default:super.onBackPressed();
                break;
        }
    }

}
