/*
 * Overlays a full-screen window of four animated snake images on top of other apps, optionally
 * with a looping sound and a notification. onCreate first calls getPref, because the stored
 * immediately flag decides whether showSnake runs at once or from a ten-second timer. showSnake
 * inflates the layout, starts every frame animation and movement animation, adds the window, and
 * then starts the sound and notification if their settings are on. Tapping the notification opens
 * MainActivity. onDestroy undoes only what was set up: it cancels the timer, removes the window if
 * one was added, stops the sound and clears notification 1.
 */
package com.zenroTro.SnakeOnScreen.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.NotificationCompat;

import com.zenroTro.SnakeOnScreen.R;
import com.zenroTro.SnakeOnScreen.common.PrefUtils;
import com.zenroTro.SnakeOnScreen.ui.home.MainActivity;

public class ServiceRunning extends Service {

    private RelativeLayout flWindow;
    private WindowManager wm;
    private ImageView imgSnake1;
    private ImageView imgSnake;
    private ImageView imgSnake2;
    private ImageView imgSnake3;
    private MediaPlayer mp3;
    private NotificationManager mNotifyMgr;
    /**
     * Set only on the delayed path and stays null when the snake shows at once, which is why
     * onDestroy checks it.
     */
    private CountDownTimer count;
    private AnimationDrawable snakeAnimation;
    private AnimationDrawable snakeAnimation1;
    private AnimationDrawable snakeAnimation2;
    private AnimationDrawable snakeAnimation3;
    /**
     * sound and showIcon act only when they equal 1, while immediately delays only when it is 0,
     * so any other stored value shows the snake at once.
     */
    private int sound;
    private int showIcon;
    private int customTime;
    private int immediately;
    private int delay10s;
    private Animation move1;
    private Animation move2;
    private Animation move3;
    private Animation move4;

    @Override
    public void onCreate() {
        super.onCreate();
        getPref();

        // 0 means the snake appears after a 10 second delay
        if (immediately == 0) {
            // The timer runs 10000 ms with 1000 ms ticks, and only onFinish does anything. Because
            // it is created in onCreate, its callbacks run on the main thread, where showSnake's
            // window calls belong.
            count = new CountDownTimer(10000, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    showSnake();
                }
            };
            count.start();
        } else {
            showSnake();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Keys that were never stored fall back to showing the snake at once, with sound on and the
     * notification on.
     */
    public void getPref() {
        delay10s = PrefUtils.getInstance(getApplication()).get10s("10s", 0);

        immediately = PrefUtils.getInstance(getApplication()).getImmidiately("Immidiately", 1);

        customTime = PrefUtils.getInstance(getApplication()).getCustomTime("CustomTime", 30);

        showIcon = PrefUtils.getInstance(getApplication()).getShowIcon("Icon", 1);

        sound = PrefUtils.getInstance(getApplication()).getSound("Sound", 1);
    }

    public void showSnake() {
        wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent because it becomes the root of its own window, and
        // the WindowManager params below give it its size.
        flWindow = (RelativeLayout) inflater.inflate(R.layout.layout_main_run, null);


        move1 = AnimationUtils.loadAnimation(getApplication(), R.anim.snake_move_1);
        move2 = AnimationUtils.loadAnimation(getApplication(), R.anim.snake_move_2);
        move3 = AnimationUtils.loadAnimation(getApplication(), R.anim.snake_move_3);
        move4 = AnimationUtils.loadAnimation(getApplication(), R.anim.snake_move_4);

        imgSnake = flWindow.findViewById(R.id.imageView);
        imgSnake1 = flWindow.findViewById(R.id.imageView1);
        imgSnake2 = flWindow.findViewById(R.id.imageView2);
        imgSnake3 = flWindow.findViewById(R.id.imageView3);

        imgSnake.setBackgroundResource(R.drawable.spin_animation);
        imgSnake1.setBackgroundResource(R.drawable.spin_animation);
        imgSnake2.setBackgroundResource(R.drawable.spin_animation);
        imgSnake3.setBackgroundResource(R.drawable.spin_animation);
        // The background must be set before it is read back, and the cast holds only if
        // spin_animation inflates to an AnimationDrawable; the frames do not run until start is
        // called.
        snakeAnimation = (AnimationDrawable) imgSnake.getBackground();
        snakeAnimation1 = (AnimationDrawable) imgSnake1.getBackground();
        snakeAnimation2 = (AnimationDrawable) imgSnake2.getBackground();
        snakeAnimation3 = (AnimationDrawable) imgSnake3.getBackground();
        snakeAnimation.start();
        snakeAnimation1.start();
        snakeAnimation2.start();
        snakeAnimation3.start();

        imgSnake.startAnimation(move1);
        imgSnake1.startAnimation(move2);
        imgSnake2.startAnimation(move3);
        imgSnake3.startAnimation(move4);

        int LAYOUT_FLAG;

        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays, so
        // TYPE_SYSTEM_OVERLAY is used only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        }

        // FLAG_NOT_TOUCHABLE lets every touch pass to the apps underneath, and TRANSLUCENT keeps
        // the areas around the snakes see-through.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, LAYOUT_FLAG, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);

        params.windowAnimations = android.R.style.Animation_Translucent;

        // Once the view is added, flWindow is non-null, and onDestroy relies on that to know there
        // is a view to remove.
        wm.addView(flWindow, params);

        if (sound == 1) {
            playSound(R.raw.snake_sound);
        }



        if (showIcon == 1) {

            notificationStopSnake();

        }

    }

    private void notificationStopSnake() {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(getApplication())
                        .setSmallIcon(R.drawable.icon_notification)
                        .setContentTitle("Snake On Screen Funny Joke")
                        .setContentText("Tap here to remove Snake");
        Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);

        // Request code 0 and a plain intent to MainActivity; FLAG_IMMUTABLE is used from API 23
        // on.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplication(), 0, resultIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(resultPendingIntent);

        mNotifyMgr = (NotificationManager) getApplication().getSystemService(NOTIFICATION_SERVICE);

        // Id 1 must match the cancel call in onDestroy, and posting again with the same id
        // replaces the notification.
        mNotifyMgr.notify(1, mBuilder.build());
    }

    public void playSound(int sound) {
        // Any earlier player is released first, so calling playSound again leaves only one player
        // running.
        if (mp3 != null) {

            mp3.reset();
            mp3.release();

        }

        mp3 = MediaPlayer.create(this, sound);
        mp3.setVolume(100, 100);
        mp3.start();

        mp3.setOnCompletionListener(mediaPlayer -> mediaPlayer.start());

        mp3.setLooping(true);
    }

    public void stopSound() {
        // mp3 is null when the sound was off or the snake never appeared, so the
        // NullPointerException this causes is caught and ignored here along with any state errors.
        try {

            mp3.stop();
            mp3.release();

        } catch (Exception e) {


        }

    }

    @Override
    public void onDestroy() {
        // flWindow is null if the service ends before the 10 second delay runs out, so there is no
        // view to remove, and the pending delay must not show one later.
        if (count != null) {
            count.cancel();
        }
        if (flWindow != null) {

            wm.removeView(flWindow);

        }

        stopSound();
        // mNotifyMgr is null unless a notification was actually posted.
        if (mNotifyMgr != null) {

            mNotifyMgr.cancel(1);
        }
        super.onDestroy();

    }
}
