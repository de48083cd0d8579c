/*
 * A settings screen that loads stored preferences into switches and a time field, then writes each
 * switch change straight back through PrefUtils. The three timing switches (immediate, 10s and
 * custom time) form a set in which turning one on turns the other two off. Turning custom time or
 * 10s off falls back to immediate, while turning immediate off falls back to 10s. The typed custom
 * time is saved only when both custom-time flags are 1, on the toolbar back press and again in
 * onDestroy. getPref needs the switch fields already bound, and initModels needs initViews to have
 * run first, since it uses the toolbar views.
 */
package com.zenroTro.SnakeOnScreen.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenroTro.SnakeOnScreen.R;
import com.zenroTro.SnakeOnScreen.common.PrefUtils;
import com.zenroTro.SnakeOnScreen.ui.BaseFragment;
import com.zenroTro.SnakeOnScreen.ui.home.MainActivity;
import com.kyleduo.switchbutton.SwitchButton;

public class SetupFragment extends BaseFragment {

    /**
     * Toolbar container; initViews looks up the back and title text views inside it rather than in
     * the whole fragment view.
     */
    @BindView(R.id.toolbar_Setup)
    LinearLayout linearLayout;

    @BindView(R.id.switchHideIcon)
    SwitchButton switchHideIcon;
    @BindView(R.id.switchSnakeSound)
    SwitchButton switchSnakeSound;
    @BindView(R.id.switchImmediately)
    SwitchButton switchImmediately;
    @BindView(R.id.switchSet10s)
    SwitchButton switchSet10s;
    @BindView(R.id.switchSetCustomTime)
    SwitchButton switchCustomTime;
    @BindView(R.id.editTime)
    EditText editTime;

    /**
     * Set only in onAttach when the host is a MainActivity, and used by the back press to change
     * screens.
     */
    private MainActivity mActivity;

    private TextView mToolbarBack;
    private TextView mToolbarTitle;

    //1 is check, 0 is uncheck
    private int noSnakeSound, noHideIcon, noImmediately, noSet10s, noCheckCustomTime, noCkeck, noCustomTime;

    @Override
    public int getFragmentLayout() {
        return R.layout.fm_setup;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getPref sets switches from stored values, so the bound view fields must already be
        // non-null here; listeners are attached only afterwards, in initModels.
        getPref();
        // Fills mToolbarBack and mToolbarTitle, which initModels uses straight away.
        initViews(view);
        initModels();
    }

    public void initViews(View view) {
        mToolbarBack = linearLayout.findViewById(R.id.toolbar_backpress);
        mToolbarTitle = linearLayout.findViewById(R.id.toolbar_title);
    }

    public void initModels() {
        mToolbarTitle.setText(R.string.tvSetting);
        mToolbarBack.setText(R.string.tvHome);
        //Toolbar back tvHome
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Update time on SharePreference
                if (noCkeck == 1 && noCheckCustomTime == 1 ) {
                    try {
                        PrefUtils.getInstance(getContext()).setCustomTime("CustomTime", Integer.parseInt(editTime.getText().toString()));
                    } catch (NumberFormatException e) {
                        // empty or invalid time: keep the stored value
                    }
                }
                // Runs whether or not a time was saved; mActivity is null unless the host was a
                // MainActivity.
                mActivity.showSetupFragmentB();
            }
        });

        //Switch Hide Icon switchHideIcon
        switchHideIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the switch state after the click as 1 (checked) or 0 under the Icon key.
                if (switchHideIcon.isChecked()) {
                    PrefUtils.getInstance(getContext()).setShowIcon("Icon", 1);
                } else {
                    PrefUtils.getInstance(getContext()).setShowIcon("Icon", 0);
                }
            }
        });

        //Switch SnakeSound switchSnakeSound
        switchSnakeSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchSnakeSound.isChecked()) {
                    PrefUtils.getInstance(getContext()).setSound("Sound", 1);
                } else {
                    PrefUtils.getInstance(getContext()).setSound("Sound", 0);
                }
            }
        });

        //Switch Immediately switchImmediately
        switchImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking Immediately clears 10s and custom time, both in preferences and on
                // screen, and drops noCkeck so a later back press does not save the typed time.
                if (switchImmediately.isChecked()) {
                    PrefUtils.getInstance(getContext()).setImmidiately("Immidiately", 1);
                    PrefUtils.getInstance(getContext()).setCustomTime("CustomTime", 0);
                    PrefUtils.getInstance(getContext()).set10s("10s", 0);
                    PrefUtils.getInstance(getContext()).setCheck("Check",0);
                    noCkeck = 0;
                    switchSet10s.setChecked(false);
                    switchCustomTime.setChecked(false);
                } else {
                    // Unchecking Immediately makes 10s the active mode instead, so one timing
                    // option stays on.
                    PrefUtils.getInstance(getContext()).set10s("10s", 1);
                    PrefUtils.getInstance(getContext()).setImmidiately("Immidiately", 0);
                    PrefUtils.getInstance(getContext()).setCustomTime("CustomTime", 0);
                    PrefUtils.getInstance(getContext()).setCheck("Check",0);
                    switchSet10s.setChecked(true);
                    switchCustomTime.setChecked(false);
                }
            }
        });

        //Switch Custom Time switchCustomTime
        switchCustomTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking custom time sets both in-memory flags that gate saving editTime, stores
                // 1 under CustomTime and Check, and turns the other two modes off.
                if (switchCustomTime.isChecked()) {
                    noCheckCustomTime = 1;
                    noCkeck = 1;
                    PrefUtils.getInstance(getContext()).setCustomTime("CustomTime", 1);
                    PrefUtils.getInstance(getContext()).setImmidiately("Immidiately",0);
                    PrefUtils.getInstance(getContext()).set10s("10s",0);
                    PrefUtils.getInstance(getContext()).setCheck("Check",1);
                    switchSet10s.setChecked(false);
                    switchImmediately.setChecked(false);
                } else {
                    // Unchecking custom time clears both flags and falls back to Immediately.
                    noCheckCustomTime = 0;
                    noCkeck = 0;
                    PrefUtils.getInstance(getContext()).setImmidiately("Immidiately",1);
                    PrefUtils.getInstance(getContext()).set10s("10s",0);
                    PrefUtils.getInstance(getContext()).setCustomTime("CustomTime", 0);
                    PrefUtils.getInstance(getContext()).setCheck("Check",0);
                    switchSet10s.setChecked(false);
                    switchImmediately.setChecked(true);
                }
            }
        });

        //Switch Custom 10s switchSet10s
        switchSet10s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking 10s turns off the other two modes and clears Check, so the typed time
                // is no longer saved.
                if (switchSet10s.isChecked()) {
                    PrefUtils.getInstance(getContext()).set10s("10s", 1);
                    PrefUtils.getInstance(getContext()).setCustomTime("CustomTime", 0);
                    PrefUtils.getInstance(getContext()).setImmidiately("Immidiately",0);
                    PrefUtils.getInstance(getContext()).setCheck("Check",0);
                    noCkeck = 0;
                    switchCustomTime.setChecked(false);
                    switchImmediately.setChecked(false);
                } else {
                    // Unchecking 10s falls back to Immediately, mirroring the custom-time branch.
                    PrefUtils.getInstance(getContext()).setImmidiately("Immidiately",1);
                    PrefUtils.getInstance(getContext()).set10s("10s", 0);
                    PrefUtils.getInstance(getContext()).setCustomTime("CustomTime", 0);
                    PrefUtils.getInstance(getContext()).setCheck("Check",0);
                    switchCustomTime.setChecked(false);
                    switchImmediately.setChecked(true);
                }
            }
        });

        // Runs once at setup, so noCheckCustomTime starts at 1 and saving editTime then depends on
        // noCkeck alone, which getPref loaded from the Check key.
        noCheckCustomTime = 1;
    }

    //get Preference
    public void getPref() {
        // Defaults when a key is absent: custom time 0, icon 1, immediately 1, 10s 0, sound 1,
        // check 0. CustomTime holds the typed time once saved, and is also the key the switches
        // write 1 or 0 to.
        noCustomTime = PrefUtils.getInstance(getContext()).getCustomTime("CustomTime", 0);
        noHideIcon = PrefUtils.getInstance(getContext()).getShowIcon("Icon", 1);
        noImmediately = PrefUtils.getInstance(getContext()).getImmidiately("Immidiately", 1);
        noSet10s = PrefUtils.getInstance(getContext()).get10s("10s", 0);
        noSnakeSound = PrefUtils.getInstance(getContext()).getSound("Sound", 1);
        noCkeck = PrefUtils.getInstance(getContext()).getCheck("Check",0);
        // Switches are only ever turned on here, so a stored 0 leaves a switch in whatever state
        // the layout gave it.
        if (noSnakeSound == 1) {
            switchSnakeSound.setChecked(true);
        }
        if (noSet10s == 1) {
            switchSet10s.setChecked(true);
        }
        if (noImmediately == 1) {
            switchImmediately.setChecked(true);
        }
        if (noHideIcon == 1) {
            switchHideIcon.setChecked(true);
        }
        // The stored time is shown only when Check is 1; e.g. a stored 30 becomes the text "30"
        // and custom time is switched on.
        if (noCkeck == 1 ) {
            editTime.setText("" + noCustomTime );
            switchCustomTime.setChecked(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of any other type leaves mActivity null.
        if (context instanceof MainActivity) {
            mActivity = (MainActivity) context;
        }
    }

    @Override
    public void onDestroy() {
        // Repeats the back-press save, so the typed time is also stored when the fragment is
        // destroyed without the back press; it runs before super.onDestroy.
        if (noCkeck==1 && noCheckCustomTime == 1) {
            try {
                PrefUtils.getInstance(getContext()).setCustomTime("CustomTime", Integer.parseInt(editTime.getText().toString()));
            } catch (NumberFormatException e) {
                // empty or invalid time: keep the stored value
            }
        }
        super.onDestroy();
    }
}
