/*
 * Shows the more-apps screen: a toolbar with a back label and a title, above a vertical list of
 * apps from DataMoreApp in a RecyclerView. initViews looks up and labels the toolbar texts.
 * initModels must run after it: it fills the list and hooks the back label to the host activity
 * that onAttach captured.
 */
package com.zenroTro.SnakeOnScreen.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenroTro.SnakeOnScreen.R;
import com.zenroTro.SnakeOnScreen.ui.BaseFragment;
import com.zenroTro.SnakeOnScreen.ui.home.MainActivity;
import com.zenroTro.SnakeOnScreen.ui.home.classes.CustomRecyclerGridviewAdapter;
import com.zenroTro.SnakeOnScreen.ui.home.classes.Object.DataMoreApp;

public class MoreAppFragment extends BaseFragment {

    @BindView(R.id.recyclerViewMoreApp)
    RecyclerView mRecyclerView;
    private CustomRecyclerGridviewAdapter mAdapter;
    /**
     * Set in onAttach only when the host is a MainActivity; the back click dereferences it.
     */
    private MainActivity mActivity;

    @BindView(R.id.toolbar_moreapps)
    LinearLayout linearLayout;
    private TextView mToolbarBack;
    private TextView mToolbarTitle;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initModels();

    }

    public void initViews(View view) {
        // Looked up inside the bound toolbar container rather than the whole fragment view.
        mToolbarBack = linearLayout.findViewById(R.id.toolbar_backpress);
        mToolbarTitle = linearLayout.findViewById(R.id.toolbar_title);
        mToolbarBack.setText(R.string.tvHome);
        mToolbarTitle.setText(R.string.tvMoreApp);
    }

    public void initModels() {
        // A fixed size lets the list skip re-measuring itself when adapter contents change; the
        // linear layout manager stacks the items in one vertical column.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list comes from DataMoreApp's static accessor, and the adapter receives the activity
        // as its context.
        mAdapter = new CustomRecyclerGridviewAdapter(getActivity(), DataMoreApp.getmListMoreApp());
        mRecyclerView.setAdapter(mAdapter);

        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation back is left to MainActivity.showMoreAppB.
                mActivity.showMoreAppB();
            }
        });
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fm_more_app;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mActivity = (MainActivity) context;
        }
    }
}
