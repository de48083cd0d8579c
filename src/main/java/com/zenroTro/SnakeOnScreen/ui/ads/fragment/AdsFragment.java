/*
 * Shows a six-second loading countdown, then an interstitial ad, then opens MainActivity.
 * onViewCreated sets the ad content rating and starts a load, then starts the timer. The load and
 * the timer race, and the countdownFinished flag joins them: whichever of the two finishes second
 * shows the ad. Dismissing the ad, failing to show it or failing to load it all start MainActivity
 * and finish the host, and leaving the view cancels the timer.
 */
package com.zenroTro.SnakeOnScreen.ui.ads.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenroTro.SnakeOnScreen.R;
import com.zenroTro.SnakeOnScreen.common.AppUtils;
import com.zenroTro.SnakeOnScreen.ui.BaseFragment;
import com.zenroTro.SnakeOnScreen.ui.ads.AdsActivity;
import com.zenroTro.SnakeOnScreen.ui.home.MainActivity;

@SuppressLint("NonConstantResourceId")
public class AdsFragment extends BaseFragment {

    @BindView(R.id.tvLoadingAds)
    TextView tvLoadingAds;
    /**
     * Set in onAttach only when the host is an AdsActivity; it is the context for ad
     * initialization, loading and showing.
     */
    AdsActivity mAdsActivity;
    private CountDownTimer count;
    private InterstitialAd mInterstitialAd;
    /**
     * Set when the countdown ends; an ad that loads after that is shown as soon as it arrives.
     */
    private boolean countdownFinished;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load starts before the timer, so it has the whole six seconds to arrive before
        // onFinish checks for it.
        initAd();
        initModels();
    }
    public void initModels(){
        // Six seconds in total, one tick per second; an ad loaded earlier is shown only when the
        // timer ends.
        count = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, and integer division then gives whole
                // seconds left, so 4980 ms gives 4 and shows "Loading.". Values 1 and 4, 2 and 5,
                // 3 and 6 share a text, so the dots cycle twice, and a value of 0 matches no case
                // and leaves the text unchanged.
                switch ((int)millisUntilFinished / 1000){
                    case 1: tvLoadingAds.setText("Loading."); break;
                    case 2: tvLoadingAds.setText("Loading.."); break;
                    case 3: tvLoadingAds.setText("Loading..."); break;
                    case 4: tvLoadingAds.setText("Loading."); break;
                    case 5: tvLoadingAds.setText("Loading.."); break;
                    case 6: tvLoadingAds.setText("Loading..."); break;
                }

            }

            public void onFinish() {
                countdownFinished = true;
                showInterstitial();
            }
        }.start();
    }
    public void initAd() {
        MobileAds.initialize(mAdsActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Limits ads to the G content rating, and is set before loadAd so the request below uses
        // it.
        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration().toBuilder().setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        loadAd();
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(mAdsActivity, AppUtils.AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The loaded ad is kept so onFinish can show it if the countdown is still running.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared so a later showInterstitial does not try to show this same ad
                        // again.
                        mInterstitialAd = null;
                        try {
                            startActivity(new Intent(getContext(), MainActivity.class));
                            // Any exception here, such as getActivity() returning null once the
                            // fragment is detached, is caught and ignored.
                            getActivity().finish();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Leaves as after a dismissed ad, so this screen does not stay open.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
                // The countdown has already ended, so nothing else will show this ad, and it is
                // shown as soon as it arrives.
                if (countdownFinished) {
                    mInterstitialAd.show(mAdsActivity);
                }
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves at once, even mid-countdown; finishing the host destroys
                // the view, and onDestroyView then cancels the timer.
                mInterstitialAd = null;
                try {
                    startActivity(new Intent(getContext(), MainActivity.class));
                    getActivity().finish();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * If no ad has loaded by the end of the countdown, another load is requested. Leaving the
     * screen then follows from the load callbacks: an ad that loads is shown, a failed load leaves.
     */
    private void showInterstitial() {
        // An ad loaded during the countdown is shown here, and its callbacks then lead to
        // MainActivity.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(mAdsActivity);
        } else {
            reloadAd();
        }
    }

    private void reloadAd() {
        if (mInterstitialAd == null) {
            loadAd();
        }
    }

    @Override
    public void onDestroyView() {
        // Leaving during the countdown (back press) must not tick or show an ad later.
        count.cancel();
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With any other host, mAdsActivity stays null.
        if (context instanceof AdsActivity) {
            mAdsActivity = (AdsActivity) context;
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fm_ads;
    }
}
