/*
 * Base activity for screens. On creation it makes a lifecycle delegate on first use, locks phones
 * to portrait while tablets can rotate, sets the recent-apps entry and attaches the permission
 * manager. Each lifecycle override calls super first and then forwards to that same delegate. The
 * injected managers must be set before onCreate runs, because onCreate reads deviceManager and
 * permissionManager directly. Each setContentView overload installs the layout and then applies
 * the same status bar and navigation bar styling.
 */
package com.lanretix.android.UtaPass.base;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.delegate.ActivityDelegate;
import com.lanretix.android.UtaPass.base.delegate.ActivityMvpDelegate;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.view.SystemBarHelper;

import javax.inject.Inject;


public abstract class BaseActivity extends AppCompatActivity implements BaseView, MvpCallback {

    @Inject
    protected DeviceManager deviceManager;
    @Inject
    protected PermissionManager permissionManager;
    @Inject
    protected ActivityManager activityManager;

    /**
     * Stays null until getActivityDelegate first runs, so read it through that getter rather than
     * directly.
     */
    protected ActivityDelegate activityDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This first access creates the delegate, before any injected manager is used below.
        getActivityDelegate().onCreate(savedInstanceState);

        // Tablets may rotate freely; any other device is fixed to portrait.
        if (deviceManager.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setPrimaryColorInsideRecentApps();

        // A non-null bundle means the activity is being recreated. Unless a subclass returns true
        // from isHostActivity, the recreated screen finishes at once, though the rest of onCreate
        // still runs, including the permission attach.
        if (savedInstanceState != null && !isHostActivity()) {
            finish();
        }
        permissionManager.attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivityDelegate().onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivityDelegate().onResume();
    }

    /**
     * onCreate only checks whether the restored bundle is null, never what it holds.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Discard everything the framework saved
        outState.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivityDelegate().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivityDelegate().onStop();
    }

    /**
     * Empty MvpCallback hooks that subclasses may override.
     */
    @Override
    public void injectDependencies() {

    }

    @Override
    public void releaseDependencies() {

    }

    /**
     * Returning true keeps this activity alive when it is recreated from saved state (see
     * onCreate).
     */
    public boolean isHostActivity() {
        return false;
    }

    /**
     * Builds the MVP delegate tagged with the concrete class's simple name, passing this activity
     * for both remaining arguments; override to supply a different delegate, which
     * getActivityDelegate requests once.
     */
    public ActivityDelegate createActivityDelegate() {
        return new ActivityMvpDelegate(
                this.getClass().getSimpleName(),
                this,
                this
        );
    }

    /**
     * Lazy getter: the first call creates and caches the delegate and later calls return that same
     * one; no locking is done.
     */
    public ActivityDelegate getActivityDelegate() {
        if (activityDelegate == null) {
            activityDelegate = createActivityDelegate();
        }
        return activityDelegate;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        SystemBarHelper.setLightStatusBarStyle(this);
        // The light navigation bar flag is true only when isAndroidVersionAboveVanillaIceCream
        // returns false.
        SystemBarHelper.setLightNavigationBarStyle(this, !BuildVersionKt.isAndroidVersionAboveVanillaIceCream());
        SystemBarHelper.setScreenFitNavigationBar(getWindow(), view);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        SystemBarHelper.setLightStatusBarStyle(this);
        SystemBarHelper.setLightNavigationBarStyle(this, !BuildVersionKt.isAndroidVersionAboveVanillaIceCream());
        // This overload has no View in hand, so the system content frame is the view fitted to the
        // navigation bar.
        SystemBarHelper.setScreenFitNavigationBar(getWindow(), findViewById(android.R.id.content));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        SystemBarHelper.setLightStatusBarStyle(this);
        SystemBarHelper.setLightNavigationBarStyle(this, !BuildVersionKt.isAndroidVersionAboveVanillaIceCream());
        SystemBarHelper.setScreenFitNavigationBar(getWindow(), view);
    }

    /**
     * Sets the app name label, launcher icon and white colour shown for this task in the
     * recent-apps screen.
     */
    private void setPrimaryColorInsideRecentApps() {
        String label = getResources().getString(R.string.app_name);
        @ColorInt int color =  ContextCompat.getColor(this, R.color.white);
        Bitmap icon;
        android.app.ActivityManager.TaskDescription taskDescription;
        // From API 28 the icon can be given as a resource id; older versions need a Bitmap, so the
        // launcher icon is decoded on each onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            taskDescription = new android.app.ActivityManager.TaskDescription(label, R.mipmap.ic_launcher, color);
        } else {
            icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            taskDescription = new android.app.ActivityManager.TaskDescription(label, icon, color);
        }
        setTaskDescription(taskDescription);
    }
}
