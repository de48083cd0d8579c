/*
 * Hosts the interstitial-ad screen. onCreate puts an AdsFragment into the container of
 * activity_ads, and a back press opens MainActivity before this activity closes.
 */
package com.zenroTro.SnakeOnScreen.ui.ads;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenroTro.SnakeOnScreen.R;
import com.zenroTro.SnakeOnScreen.ui.BaseActivity;
import com.zenroTro.SnakeOnScreen.ui.ads.fragment.AdsFragment;
import com.zenroTro.SnakeOnScreen.ui.home.MainActivity;

public class AdsActivity extends BaseActivity {
    private AdsFragment adsFragment;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addFragment();
    }

    private void addFragment() {
        adsFragment = new AdsFragment();
        // replace rather than add, so only one ad fragment sits in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,adsFragment).commit();

    }

    @Override
    public int getResourceLayout() {
        return R.layout.activity_ads;
    }
    @Override
    public void onBackPressed() {
        // MainActivity is started first and super.onBackPressed then finishes this activity, so
        // the user lands on the home screen instead of leaving the app.
        startActivity(new Intent(AdsActivity.this, MainActivity.class));
        super.onBackPressed();
    }
}
