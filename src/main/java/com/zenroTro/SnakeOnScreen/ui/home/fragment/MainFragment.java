/*
 * Builds the home screen. It has five icon-and-label rows, four promo buttons that open store
 * pages, a button that asks for overlay permission and starts the snake service, and a More button
 * that switches screens through the host activity. onViewCreated sets up the views, then starts
 * the promo animation loop, then sets up the ads. Every click path goes through mActivity, which
 * onAttach captures. One interstitial ad is held in mInterstitialAd and is shown at most once
 * before another must be loaded. Returning to this screen stops the service, and onDestroy cancels
 * the animation timer and disposes any pending permission request.
 */
package com.zenroTro.SnakeOnScreen.ui.home.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.zenroTro.SnakeOnScreen.service.ServiceRunning;
import com.zenroTro.SnakeOnScreen.ui.BaseFragment;
import com.zenroTro.SnakeOnScreen.ui.home.MainActivity;
import com.zenroTro.SnakeOnScreen.ui.home.classes.RunAds;
import com.zenroTro.SnakeOnScreen.unti.AndroidApp;
import com.tedpark.tedpermission.rx2.TedRx2Permission;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Random;

public class MainFragment extends BaseFragment {

    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.btn3)
    Button btn3;
    @BindView(R.id.btn4)
    Button btn4;
    @BindView(R.id.btnShowSnake)
    Button btnShowSnake;
    @BindView(R.id.nativeLayout_Setting)
    LinearLayout mLinearLayoutSetting;
    @BindView(R.id.nativeLayout_Information)
    LinearLayout mLinearLayoutInfor;
    @BindView(R.id.nativeLayout_ShareOnFace)
    LinearLayout mLinearLayoutFace;
    @BindView(R.id.nativeLayout_ShareOnTwitter)
    LinearLayout mLinearLayoutTwitter;
    @BindView(R.id.nativeLayout_Share)
    LinearLayout mLinearLayoutShare;
    /**
     * Holds the subscription from checkPermission so onDestroy can dispose it; it is created at
     * the end of initViews, before any click can add to it.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * One animation, loaded in clickAds and reused for all four promo buttons.
     */
    private Animation animation;
    /**
     * Always the most recently started timer of the iconAds chain, which is the one onDestroy
     * cancels.
     */
    private CountDownTimer count;
    /**
     * Running number that imageAds feeds to RunAds.intChangesDrawable; it starts at 0 for each new
     * fragment instance.
     */
    private int colectedNo;
    private TextView tvSetting, tvInfo, tvFace, tvTwitter, tvShare;
    private ImageView imageViewSetting, imageViewInfo, imageViewFace, imageViewTwitter, imageViewShare;
    /**
     * Loaded interstitial waiting to be shown, or null while none is ready, after a failed load,
     * or once an ad has been shown and dismissed.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Host activity set in onAttach; it stays null when the host is not a MainActivity, yet the
     * click handlers and ad calls dereference it.
     */
    MainActivity mActivity;
    Context mContext;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initViews fills the row views and the disposable container, initModels
        // needs the bound promo buttons for its animation, and initAd needs mActivity from
        // onAttach.
        initViews(view);
        initModels();
        initAd();
    }

    /* Anh xa, khai bao doi tuong */
    public void initViews(View view) {
        // Must run before the setText and setImageResource calls below, which use the fields it
        // fills.
        findViewId();/* tim id */
        imageAds(); /*button hien thi cac ung dung */
        /* su kien khi click */
        mLinearLayoutSetting.setOnClickListener(v -> {
            // Switches screen first, then tries the ad; with no ad ready this tap only starts a
            // load, so the ad appears on a later tap.
            mActivity.showSetupFragmentN();
            showInterstitial();
        });
        mLinearLayoutInfor.setOnClickListener(v -> {
        });
        mLinearLayoutFace.setOnClickListener(v -> AndroidApp.shareLinkFaceBook(getContext()));
        mLinearLayoutTwitter.setOnClickListener(v -> AndroidApp.shareLinkTwitter(getContext()));
        mLinearLayoutShare.setOnClickListener(v -> AndroidApp.shareLinkGP(getContext()));
        btnShowSnake.setOnClickListener(v -> {
            checkPermission();
        });
        /* su kien click buton hien thi */
        btn1.setOnClickListener(v -> {
            // Each promo button passes its tag, unboxed from Integer, as the store target; a null
            // or non-Integer tag would throw on this cast.
            RunAds.gotoStore(getContext(),(Integer) btn1.getTag());
        });
        btn2.setOnClickListener(v -> {
            RunAds.gotoStore(getContext(),(Integer) btn2.getTag());
        });
        btn3.setOnClickListener(v -> {
            RunAds.gotoStore(getContext(),(Integer) btn3.getTag());
        });
        btn4.setOnClickListener(v -> {
            RunAds.gotoStore(getContext(),(Integer) btn4.getTag());
        });

        /* setText and setImage cho button */
        tvSetting.setText(R.string.tvSetting);
        tvInfo.setText(R.string.tvInfo);
        tvFace.setText(R.string.tvFace);
        tvTwitter.setText(R.string.tvTwitter);
        tvShare.setText(R.string.tvShare);

        imageViewSetting.setImageResource(R.drawable.icon_settings);
        imageViewInfo.setImageResource(R.drawable.icon_info);
        imageViewFace.setImageResource(R.drawable.icon_facebook);
        imageViewTwitter.setImageResource(R.drawable.icon_twitter);
        imageViewShare.setImageResource(R.drawable.icon_share);

        compositeDisposable = new CompositeDisposable();

    }

    public void initModels() {

        clickAds(); /* ani cac button hien thi*/
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fm_main;
    }

    @OnClick(R.id.btnShowMore)
    public void btnShowMore() {
        // Reached through the debounced listener set in the binding class, not through a
        // setOnClickListener call in this file.
        mActivity.showMoreAppN();
    }

    private void checkPermission() {
        // Asks for overlay permission and shows the rationale strings when needed; if granted, it
        // starts ServiceRunning and closes the activity, otherwise it shows a toast, and the empty
        // error consumer means a failed request produces no feedback.
        Disposable disposable = TedRx2Permission.with(mActivity)
                .setRationaleTitle(R.string.rationale_title)
                .setRationaleMessage(R.string.rationale_message)
                .setPermissions(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request()
                .subscribe(tedPermissionResult -> {
                    if (tedPermissionResult.isGranted()) {
                        getActivity().startService(new Intent(getContext(), ServiceRunning.class));
                        getActivity().finish();
                    } else {
                        Toast.makeText(mActivity, "You need permission to perform this action.", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                });
        compositeDisposable.add(disposable);
    }

    /* load quang cao*/
    public void initAd() {
        // Initializes the ads SDK with a listener that does nothing, then caps ad content at the G
        // rating for every later request, before the first load.
        MobileAds.initialize(mActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        RequestConfiguration configuration =
                MobileAds.getRequestConfiguration()
                        .toBuilder()
                        .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                        .build();

        MobileAds.setRequestConfiguration(configuration);
        loadAd();
    }

    /* Tai quan cao len*/
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous: mInterstitialAd stays null until onAdLoaded, so a Settings tap
        // before then starts another load through reloadAd.
        InterstitialAd.load(mActivity, AppUtils.AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // Clearing the field on dismiss or on show failure makes each ad
                        // single-use; the next showInterstitial call then starts a fresh load.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /* hien thi quan cao*/
    private void showInterstitial() {

        // Example: a first tap with an ad loaded shows it, and dismissing it sets the field to
        // null; a second tap starts a new load and shows nothing; a third tap shows the ad if that
        // load has finished.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(mActivity);
        } else {
            reloadAd();
        }
    }

    /*load quang cao */
    private void reloadAd() {
        // The guard repeats the caller's check, so a load starts only when no ad is held.
        if (mInterstitialAd == null) {
            loadAd();
        }
    }

    /* tim id*/
    public void findViewId() {
        // All five rows reuse the ids tvNative and imgNative, so each lookup is scoped to its own
        // container; searching the whole fragment view would return the same first match five
        // times.
        tvSetting = mLinearLayoutSetting.findViewById(R.id.tvNative);
        tvInfo = mLinearLayoutInfor.findViewById(R.id.tvNative);
        tvFace = mLinearLayoutFace.findViewById(R.id.tvNative);
        tvTwitter = mLinearLayoutTwitter.findViewById(R.id.tvNative);
        tvShare = mLinearLayoutShare.findViewById(R.id.tvNative);

        imageViewSetting = mLinearLayoutSetting.findViewById(R.id.imgNative);
        imageViewInfo = mLinearLayoutInfor.findViewById(R.id.imgNative);
        imageViewFace = mLinearLayoutFace.findViewById(R.id.imgNative);
        imageViewTwitter = mLinearLayoutTwitter.findViewById(R.id.imgNative);
        imageViewShare = mLinearLayoutShare.findViewById(R.id.imgNative);
    }

    /* Lay anim icon chay*/
    public void clickAds() {
        // The first promo button animates at once; iconAds then animates a random button every
        // four seconds.
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.icon_ads);
        btn1.startAnimation(animation);
        iconAds();
    }

    /* anh xa danh sach ung dung */
    public void imageAds() {
        // Restarts the count once it reaches 11, then hands the next four numbers to the four
        // buttons: from 0 they get 1 to 4, and from 8 they get 9 to 12.
        if (colectedNo >= 11) {
            colectedNo = 0;
        }
        RunAds.intChangesDrawable(++colectedNo, btn1);
        RunAds.intChangesDrawable(++colectedNo,btn2);
        RunAds.intChangesDrawable(++colectedNo,btn3);
        RunAds.intChangesDrawable(++colectedNo,btn4);
    }

    public void iconAds() {
        Random random = new Random();
        // Runs 4000 ms in total with 1000 ms ticks; onTick does nothing, and only onFinish acts.
        count = new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // nextInt(4) gives 0 to 3, and adding 1 maps it onto the four cases, so exactly
                // one button animates per round.
                switch (random.nextInt(4) + 1) {
                    case 1:
                        btn1.startAnimation(animation);
                        break;
                    case 2:
                        btn2.startAnimation(animation);
                        break;
                    case 3:
                        btn3.startAnimation(animation);
                        break;
                    case 4:
                        btn4.startAnimation(animation);
                        break;
                }
                // Starts a fresh timer and stores it in count, so the loop repeats until onDestroy
                // cancels the latest timer.
                iconAds();
            }
        }.start();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mActivity = (MainActivity) context;
        }
    }

    public void stopSnake() {

        // Stops the overlay service that checkPermission started; stopService simply returns false
        // when the service is not running.
        getActivity().stopService(new Intent(getContext(), ServiceRunning.class));
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back to this screen always removes the snake overlay.
        stopSnake();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancelling count ends the iconAds chain, because a new timer is only created from
        // onFinish.
        count.cancel();
        // A pending permission request must not call back into this fragment once it is gone.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
