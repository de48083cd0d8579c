/*
 * Shared base for the app's full-screen activities. onCreate hides the title and action bar, sets
 * the fullscreen flag, inflates the layout a subclass returns from getResourceLayout, and binds
 * its annotated views with ButterKnife.
 */
package com.zenroTro.SnakeOnScreen.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {
    public static final String TAG = "BaseActivity";
    public Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features have to be requested before super.onCreate and setContentView add
        // content, so this call comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(getResourceLayout());
        // Binding runs after setContentView, since the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    public void showToast(final String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(final int messageId) {
        Toast.makeText(mContext, messageId, Toast.LENGTH_SHORT).show();
    }

    public abstract int getResourceLayout();
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
