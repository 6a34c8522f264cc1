/*
 * Gives one API for hiding and showing system bars, light bar appearance, bar behavior,
 * controllable-insets listeners and inset animations across Android versions. Each public instance
 * method forwards to the impl that a constructor picks once by SDK level: Api35Impl, Api30Impl,
 * Api26Impl or Api23Impl. Each of these builds on the no-op defaults of ImplBase. From API 30 the
 * work goes mainly to the platform WindowInsetsController. Below that, the code toggles decor-view
 * system UI visibility flags and window flags, and keeps the chosen behavior as a decor-view tag.
 * In hide and show, type bit 8 goes to the InsetsCompat helper instead of the platform or flag
 * path.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import androidx.annotation.RequiresApi;

@SuppressWarnings({"deprecation", "RedundantSuppression"})
public final class WindowInsetsControllerCompat {

    // Touch is 0, swipe is 1 and transient swipe is 2. BEHAVIOR_DEFAULT shares the value 1 with
    // swipe, so a comparison against one also matches the other.
    @Deprecated
    public static final int BEHAVIOR_SHOW_BARS_BY_SWIPE = 1;

    @Deprecated
    public static final int BEHAVIOR_SHOW_BARS_BY_TOUCH = 0;

    public static final int BEHAVIOR_DEFAULT = BEHAVIOR_SHOW_BARS_BY_SWIPE;

    public static final int BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE = 2;
    // Set once by a constructor and never replaced; every public instance method delegates to it.
    public final ImplBase impl;

    // Receives controllable-inset changes together with this compat object rather than the
    // platform controller, as wrapped in Api30Impl.
    public interface ControllableInsetsListener {

        void onControllableInsetsChanged(WindowInsetsControllerCompat controller, int typeMask);
    }

    // Built straight from a platform controller, so the resulting Api30Impl or Api35Impl holds no
    // window. Its behavior and light calls then reach only the controller, and the InsetsCompat is
    // made from the same controller.
    @Deprecated
    @RequiresApi(30)
    public WindowInsetsControllerCompat(final WindowInsetsController insetsController) {
        if (Build.VERSION.SDK_INT >= 35) {
            impl = new Api35Impl(insetsController, this, new InsetsCompat(insetsController));
        } else {
            impl = new Api30Impl(insetsController, this, new InsetsCompat(insetsController));
        }
    }

    @Deprecated
    @RequiresApi(30)
    public static WindowInsetsControllerCompat create(
            final WindowInsetsController insetsController) {
        return new WindowInsetsControllerCompat(insetsController);
    }

    public void addOnControllableInsetsChangedListener(ControllableInsetsListener listener) {
        impl.addOnControllableInsetsChangedListener(listener);
    }

    public void controlWindowInsetsAnimation(
            int types,
            long durationMillis,
            Interpolator interpolator,
            CancellationSignal cancellationSignal,
            AnimationControlCallback callback) {
        impl.controlWindowInsetsAnimation(types, durationMillis, interpolator, cancellationSignal,
                callback);
    }

    @SuppressLint("WrongConstant")
    public int getSystemBarsBehavior() {
        return impl.getSystemBarsBehavior();
    }

    public void hide(int types) {
        impl.hide(types);
    }

    public boolean isNavigationBarLight() {
        return impl.isNavigationBarLight();
    }

    public boolean isStatusBarLight() {
        return impl.isStatusBarLight();
    }

    public void removeOnControllableInsetsChangedListener(ControllableInsetsListener listener) {
        impl.removeOnControllableInsetsChangedListener(listener);
    }

    public void setNavigationBarLight(boolean navigationBarLight) {
        impl.setNavigationBarLight(navigationBarLight);
    }

    public void setStatusBarLight(boolean statusBarLight) {
        impl.setStatusBarLight(statusBarLight);
    }

    public void setSystemBarsBehavior(int behavior) {
        impl.setSystemBarsBehavior(behavior);
    }

    public void show(int types) {
        impl.show(types);
    }

    // The impl is picked by SDK level: 35 and up gets Api35Impl, 30 to 34 gets Api30Impl, 26 to 29
    // gets Api26Impl, and lower levels get Api23Impl. For example, SDK 28 gets Api26Impl and
    // drives bars only through system UI flags. The Api30 and Api35 variants keep the window, so
    // their light setters also write decor-view flags.
    public WindowInsetsControllerCompat(Window window, View view) {
        InsetsCompat insetsController = new InsetsCompat(view);
        if (Build.VERSION.SDK_INT >= 35) {
            impl = new Api35Impl(window, this, insetsController);
        } else if (Build.VERSION.SDK_INT >= 30) {
            impl = new Api30Impl(window, this, insetsController);
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new Api26Impl(window, insetsController);
        } else {
            impl = new Api23Impl(window, insetsController);
        }
    }

    // In this fallback, setters, listener calls and animation control do nothing, light queries
    // report false, and behavior reads BEHAVIOR_DEFAULT (1). Subclasses override only what their
    // API level supports.
    public static class ImplBase {

        /**
         * Key under which the behavior value is stored as a decor-view tag, so a later read
         * returns the value that was last set.
         */
        public static final int BEHAVIOR_TAG_KEY = 356039078;

        public void addOnControllableInsetsChangedListener(ControllableInsetsListener listener) {
        }

        public void controlWindowInsetsAnimation(int types, long durationMillis,
                Interpolator interpolator,
                CancellationSignal cancellationSignal,
                AnimationControlCallback callback) {
        }

        public int getSystemBarsBehavior() {
            return WindowInsetsControllerCompat.BEHAVIOR_DEFAULT;
        }

        public void hide(int types) {
        }

        public boolean isNavigationBarLight() {
            return false;
        }

        public boolean isStatusBarLight() {
            return false;
        }

        public void removeOnControllableInsetsChangedListener(
                ControllableInsetsListener listener) {
        }

        public void setNavigationBarLight(boolean navigationBarLight) {
        }

        public void setStatusBarLight(boolean statusBarLight) {
        }

        public void setSystemBarsBehavior(int behavior) {
        }

        public void show(int types) {
        }
    }

    // Pre-API-30 path that drives bars through decor-view system UI visibility flags and window
    // flags; listener and inset-animation calls stay no-ops here.
    @RequiresApi(20)
    public static class Api20Impl extends ImplBase {
        public final Window window;

        public final InsetsCompat compatInsets;

        public Api20Impl(Window window, InsetsCompat compatInsets) {
            this.window = window;
            this.compatInsets = compatInsets;
        }

        /**
         * Read-modify-write keeps the other visibility bits; ORing in a flag that is already set
         * leaves the value unchanged.
         */
        public void setSystemUiFlag(final int flag) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
        }

        /**
         * Clears only the given bits; for example, a current value of 0x6 with flag 0x2 becomes
         * 0x4.
         */
        public void unsetSystemUiFlag(final int flag) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
        }

        public void addWindowFlags(final int flags) {
            window.addFlags(flags);
        }

        public void clearWindowFlags(final int flags) {
            window.clearFlags(flags);
        }

        @Override
        public void addOnControllableInsetsChangedListener(ControllableInsetsListener listener) {
        }

        @Override
        public void controlWindowInsetsAnimation(int types, long durationMillis,
                Interpolator interpolator,
                CancellationSignal cancellationSignal,
                AnimationControlCallback callback) {
        }

        @Override
        public int getSystemBarsBehavior() {
            // The behavior is kept as a tag on the decor view
            final Object behaviorTag =
                    window.getDecorView().getTag(BEHAVIOR_TAG_KEY);

            if (behaviorTag != null) {
                return (Integer) behaviorTag;
            }

            // With no tag stored yet, swipe is reported, which is 1, the same value as
            // BEHAVIOR_DEFAULT.
            return BEHAVIOR_SHOW_BARS_BY_SWIPE;
        }

        @Override
        public void hide(int types) {
            // Walk every type bit up to 512
            for (int index = 1; index <= 512; index = index << 1) {
                // The ten bits 1, 2, 4 through 512 are tested in turn. For types = 3, the status
                // bar is hidden and then the navigation bar; bits other than 1, 2 and 8 fall
                // through hideBarFlag with no effect.
                if ((types & index) != 0) {
                    hideBarFlag(index);
                }
            }
        }

        /**
         * Maps one type bit to its action. Hiding the status bar sets only the view flag and no
         * window flag, while showBarFlag clears both.
         */
        public final void hideBarFlag(int index) {
            switch (index) {
                case 1: // status bars
                    setSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    break;
                case 2: // navigation bars
                    setSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    break;
                case 8: // handled by compatInsets
                    compatInsets.hide();
                    break;
            }
        }

        @Override
        public void removeOnControllableInsetsChangedListener(
                ControllableInsetsListener listener) {
        }

        @Override
        public void setSystemBarsBehavior(int behavior) {
            // The tag is written first and for any value, so an unrecognized behavior is still
            // returned by getSystemBarsBehavior even though no flags change.
            window.getDecorView().setTag(BEHAVIOR_TAG_KEY, Integer.valueOf(behavior));

            switch (behavior) {
                // Touch clears both immersive flags, swipe keeps only plain immersive, and
                // transient swipe keeps only sticky immersive, so the two flags are never left set
                // together by this switch.
                case BEHAVIOR_SHOW_BARS_BY_TOUCH:
                    unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    break;
                case BEHAVIOR_SHOW_BARS_BY_SWIPE:
                    unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    setSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE);
                    break;
                case BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE:
                    unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE);
                    setSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    break;
            }
        }

        @Override
        public void show(int types) {
            // Walk every type bit up to 512
            for (int index = 1; index <= 512; index = index << 1) {
                if ((types & index) != 0) {
                    showBarFlag(index);
                }
            }
        }

        /**
         * Showing the status bar also clears the window's FLAG_FULLSCREEN, so a window made
         * fullscreen through its flags shows the bar as well.
         */
        public final void showBarFlag(int index) {
            switch (index) {
                case 1: // status bars
                    unsetSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    clearWindowFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    break;
                case 2: // navigation bars
                    unsetSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    break;
                case 8: // handled by compatInsets
                    compatInsets.show();
                    break;
            }
        }
    }

    // Adds light status bar support through SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on top of the API 20
    // flag handling.
    @RequiresApi(23)
    public static class Api23Impl extends Api20Impl {
        public Api23Impl(Window window, InsetsCompat compatInsets) {
            super(window, compatInsets);
        }

        @Override
        public boolean isStatusBarLight() {
            return (window.getDecorView().getSystemUiVisibility()
                    & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }

        @Override
        public void setStatusBarLight(boolean statusBarLight) {
            // Turning light on also drops translucent status and asks the window to draw bar
            // backgrounds, which the light flag needs to take effect. Turning it off clears only
            // the light flag and leaves those window flags as they are.
            if (statusBarLight) {
                clearWindowFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                addWindowFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    // Adds light navigation bar support through SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, using the
    // same pattern as the status bar.
    @RequiresApi(26)
    public static class Api26Impl extends Api23Impl {
        public Api26Impl(Window window, InsetsCompat compatInsets) {
            super(window, compatInsets);
        }

        @Override
        public boolean isNavigationBarLight() {
            return (window.getDecorView().getSystemUiVisibility()
                    & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0;
        }

        @Override
        public void setNavigationBarLight(boolean navigationBarLight) {
            // As for the status bar, only the true branch touches the window flags; false clears
            // just the light navigation flag.
            if (navigationBarLight) {
                clearWindowFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                addWindowFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    // Path based on the platform controller. When a window is held, the light setters also write
    // decor-view flags. Unless overridden, as in Api31Impl, behavior is emulated with flags plus
    // the tag instead of being sent to the controller.
    @RequiresApi(30)
    public static class Api30Impl extends ImplBase {
        public final WindowInsetsController controller;

        public final WindowInsetsControllerCompat compat;

        public final InsetsCompat compatInsets;

        /**
         * Null when built from a controller alone; every branch that uses the window checks for
         * that first.
         */
        public Window window = null;

        /**
         * Maps each compat listener to the platform wrapper registered for it. This lets remove
         * unregister that same wrapper object and lets a second add be detected.
         */
        public final CompactArrayMap<ControllableInsetsListener,
                WindowInsetsController.OnControllableInsetsChangedListener> listeners =
                new CompactArrayMap<>();

        public Api30Impl(Window window, WindowInsetsControllerCompat compat,
                InsetsCompat compatInsets) {
            this(window.getInsetsController(), compat, compatInsets);
            this.window = window;
        }

        public Api30Impl(WindowInsetsController insetsController,
                WindowInsetsControllerCompat compat,
                InsetsCompat compatInsets) {
            controller = insetsController;
            this.compat = compat;
            this.compatInsets = compatInsets;
        }

        @Override
        public void addOnControllableInsetsChangedListener(
                final ControllableInsetsListener listener) {
            // If this is a listener we know about, this is a no-op.
            if (listeners.containsKey(listener)) {
                return;
            }

            // The wrapper forwards only events from the controller this impl holds, and it hands
            // the listener the compat object, not the platform controller.
            WindowInsetsController.OnControllableInsetsChangedListener platformListener =
                    (controller, typeMask) -> {
                        if (this.controller == controller) {
                            listener.onControllableInsetsChanged(compat, typeMask);
                        }
                    };
            // The wrapper is recorded in the map before it is registered with the platform.
            listeners.put(listener, platformListener);
            controller.addOnControllableInsetsChangedListener(platformListener);
        }

        @Override
        public void controlWindowInsetsAnimation(int mask, long durationMillis,
                Interpolator interpolator,
                CancellationSignal cancellationSignal,
                final AnimationControlCallback callback) {
            // Adapts platform callbacks to AnimationControlCallback. One InsetsAnimationController
            // wrapper is built in onReady and reused by the later callbacks.
            WindowInsetsAnimationControlListener listener =
                    new WindowInsetsAnimationControlListener() {

                        // Stays null until onReady runs, so an onFinished or onCancelled that
                        // arrives first passes null to the callback.
                        public InsetsAnimationController controller = null;

                        @Override
                        public void onReady(
                                WindowInsetsAnimationController platformController,
                                int types) {
                            controller = new InsetsAnimationController(platformController);
                            callback.onReady(controller, types);
                        }

                        @Override
                        public void onFinished(
                                WindowInsetsAnimationController platformController) {
                            callback.onFinished(controller);
                        }

                        @Override
                        public void onCancelled(
                                WindowInsetsAnimationController platformController) {
                            // A null platform controller on cancel is passed on as null rather
                            // than as the wrapper.
                            callback.onCancelled(platformController == null ? null : controller);
                        }
                    };
            // The mask goes to the platform unchanged; type bit 8 is not split off here as it is
            // in hide and show.
            controller.controlWindowInsetsAnimation(
                    mask,
                    durationMillis,
                    interpolator,
                    cancellationSignal,
                    listener);
        }

        @Override
        @SuppressLint("WrongConstant")
        public int getSystemBarsBehavior() {
            // With a window, read the behavior saved on the decor view
            if (window != null) {
                final Object behaviorTag =
                        window.getDecorView().getTag(BEHAVIOR_TAG_KEY);
                // Without a tag, BEHAVIOR_DEFAULT (1) is returned. Without a window, the platform
                // controller answers directly.
                return behaviorTag != null ? (Integer) behaviorTag
                        : BEHAVIOR_DEFAULT;
            }
            return controller.getSystemBarsBehavior();
        }

        @Override
        public void hide(int types) {
            // For example, types = 9 calls compatInsets.hide() and then controller.hide(1).
            if ((types & 8) != 0) {
                compatInsets.hide();
            }

            // Filter out type 8, which compatInsets handles
            controller.hide(types & ~8);
        }

        @Override
        public boolean isNavigationBarLight() {
            // Check with a noop change
            controller.setSystemBarsAppearance(0, 0);
            return (controller.getSystemBarsAppearance()
                    & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0;
        }

        @Override
        public boolean isStatusBarLight() {
            // Check with a noop change
            controller.setSystemBarsAppearance(0, 0);
            return (controller.getSystemBarsAppearance()
                    & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        }

        @Override
        public void removeOnControllableInsetsChangedListener(
                ControllableInsetsListener listener) {
            // Removing a listener that was never added finds no wrapper and does nothing.
            WindowInsetsController.OnControllableInsetsChangedListener mapped =
                    listeners.remove(listener);

            if (mapped != null) {
                controller.removeOnControllableInsetsChangedListener(mapped);
            }
        }

        @Override
        public void setNavigationBarLight(boolean navigationBarLight) {
            // With a window, the legacy flag is mirrored onto the decor view; the controller
            // appearance is set either way, and the second argument limits the change to the
            // navigation-bar bit.
            if (navigationBarLight) {
                if (window != null) {
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            } else {
                if (window != null) {
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                // A value of 0 with that mask clears just the light navigation bit and leaves the
                // other appearance bits alone.
                controller.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }

        @Override
        public void setStatusBarLight(boolean statusBarLight) {
            // Makes the same dual write as setNavigationBarLight, for the light status bar bit.
            if (statusBarLight) {
                if (window != null) {
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            } else {
                if (window != null) {
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                controller.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        }

        @Override
        public void setSystemBarsBehavior(int behavior) {
            if (window != null) {
                // Save the value so that we can use it later
                window.getDecorView().setTag(BEHAVIOR_TAG_KEY, Integer.valueOf(behavior));

                // Emulate the values that we would get when using platform API:
                switch (behavior) {
                    // Uses the same flag mapping as Api20Impl.setSystemBarsBehavior, applied
                    // through this class's own flag helpers.
                    case BEHAVIOR_SHOW_BARS_BY_TOUCH:
                        clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        break;
                    case BEHAVIOR_SHOW_BARS_BY_SWIPE:
                        clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
                        break;
                    case BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE:
                        clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
                        addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        break;
                }
                // else ignore
            } else {
                // Without a window, the value goes straight to the platform controller and no tag
                // is kept.
                controller.setSystemBarsBehavior(behavior);
            }
        }

        @Override
        public void show(int types) {
            // Mirrors hide: bit 8 goes to compatInsets and the remaining bits go to the
            // controller.
            if ((types & 8) != 0) {
                compatInsets.show();
            }

            // Filter out type 8, which compatInsets handles
            controller.show(types & ~8);
        }

        /**
         * Called only on paths where window is non-null, since it dereferences window.
         */
        public void addSystemUiFlags(int flags) {
            View decorView = window.getDecorView();

            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
        }

        public void clearSystemUiFlags(int flags) {
            View decorView = window.getDecorView();

            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
        }
    }

    // From API 31, behavior is read and written only through the controller, with no tag or flag
    // emulation even when a window is held.
    @RequiresApi(31)
    public static class Api31Impl extends Api30Impl {
        public Api31Impl(Window window, WindowInsetsControllerCompat compat,
                InsetsCompat compatInsets) {
            super(window, compat, compatInsets);
        }

        public Api31Impl(WindowInsetsController insetsController,
                WindowInsetsControllerCompat compat,
                InsetsCompat compatInsets) {
            super(insetsController, compat, compatInsets);
        }

        @Override
        @SuppressLint("WrongConstant")
        public int getSystemBarsBehavior() {
            return controller.getSystemBarsBehavior();
        }

        @Override
        public void setSystemBarsBehavior(int behavior) {
            controller.setSystemBarsBehavior(behavior);
        }
    }

    // Reads light state straight from the controller appearance, without the empty
    // setSystemBarsAppearance call that the API 30 version makes first.
    @RequiresApi(35)
    public static class Api35Impl extends Api31Impl {
        public Api35Impl(Window window, WindowInsetsControllerCompat compat,
                InsetsCompat insetsController) {
            super(window, compat, insetsController);
        }

        public Api35Impl(WindowInsetsController insetsController,
                WindowInsetsControllerCompat compat,
                InsetsCompat insetsController1) {
            super(insetsController, compat, insetsController1);
        }

        @Override
        public boolean isNavigationBarLight() {
            return (controller.getSystemBarsAppearance()
                    & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0;
        }

        @Override
        public boolean isStatusBarLight() {
            return (controller.getSystemBarsAppearance()
                    & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        }
    }
}
