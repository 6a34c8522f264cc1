/*
 * Adjusts how a ViewPager2 passes on window insets. installInsetsListener attaches this listener
 * unless both the device and the app target API 30 or higher, and it returns whether it did. On
 * each inset pass the pager applies the insets to itself first. If they were not consumed, every
 * page child receives its own copy, and the pager then reports the insets as consumed so they stop
 * there.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;
import androidx.core.view.ViewCompat;
import javax.annotation.Nonnull;

/**
 * Dispatches window insets to every child of the {@link ViewPager2}'s inner view group.
 */
public final class ViewPagerInsetsListener implements OnApplyWindowInsetsListener {

    // Not installed from API 30 on when the app also targets API 30 or higher.
    public static boolean installInsetsListener(@Nonnull ViewPager2 viewPager2) {
        ApplicationInfo applicationInfo = viewPager2.getContext().getApplicationInfo();
        if (Build.VERSION.SDK_INT >= 30 && applicationInfo.targetSdkVersion >= 30) {
            return false;
        }

        ViewCompat.setOnApplyWindowInsetsListener(viewPager2, new ViewPagerInsetsListener());
        return true;
    }

    @Override
    @Nonnull
    public WindowInsetsCompat onApplyWindowInsets(@Nonnull View v,
                                                  @Nonnull WindowInsetsCompat insets) {
        ViewPager2 viewPager2 = (ViewPager2) v;
        // Insets that are already consumed are returned unchanged, and no child sees them.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(viewPager2, insets);
        if (applied.isConsumed()) {
            return applied;
        }

        // Each child gets its own copy of the insets.
        ViewGroup viewGroup = viewPager2.Y2;
        for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
            ViewCompat.dispatchApplyWindowInsets(viewGroup.getChildAt(i), new WindowInsetsCompat(applied));
        }
        return consumeInsets(applied);
    }

    public final WindowInsetsCompat consumeInsets(@Nonnull WindowInsetsCompat insets) {
        WindowInsetsCompat consumed = WindowInsetsCompat.CONSUMED;
        // CONSUMED wraps a platform insets object only on some API levels; when it does not, the
        // older consume calls clear the system window and stable insets instead.
        if (consumed.toWindowInsets() != null) {
            return consumed;
        }
        return insets.consumeSystemWindowInsets().consumeStableInsets();
    }
}
