package com.zenroTro.SnakeOnScreen.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base for the screens' fragments; each subclass supplies its layout through getFragmentLayout.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayout(), container, false);
        // Bound before onViewCreated and never unbound: SetupFragment.onDestroy still reads editTime.
        ButterKnife.bind(this, view);
        return view;
    }

    public abstract int getFragmentLayout();
}
