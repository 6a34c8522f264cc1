/*
 * Wraps one Toolbar in a fluent helper: most setters change the toolbar and return the helper so
 * calls can be chained, and a few work on the menu after it has been inflated. Menu helpers look
 * items up by id and do nothing when an id is not present, so visibility calls made before
 * inflateMenuWithListener have no effect. The title setters also switch the private title view to
 * an endless marquee through reflection.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;

import java.lang.reflect.Field;

public class ToolbarHelper {
    public Toolbar toolbar;

    public ToolbarHelper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static ToolbarHelper of(Toolbar toolbar) {
        return new ToolbarHelper(toolbar);
    }

    @NonNull
    public ToolbarHelper setBackNavigation(View.OnClickListener listener) {
        return setNavigation(R.drawable.ic_back_toolbar, listener);
    }

    @NonNull
    public ToolbarHelper setBackgroundColor(@ColorRes int color) {
        // The argument is a color resource id, which is resolved to a color value against the
        // toolbar's own context before it is applied.
        toolbar.setBackgroundColor(ContextUtils.getColor(toolbar.getContext(), color));

        return this;
    }

    @NonNull
    public ToolbarHelper setBackgroundResource(@DrawableRes int color) {
        toolbar.setBackgroundResource(color);

        return this;
    }

    @NonNull
    public ToolbarHelper runWhenReady(ToolbarCallback toolbarCallback) {
        // post queues the callback on the toolbar's message queue, so both methods run later on
        // the UI thread, onToolbarReady before onToolbarShown. onWindowChanged is never called
        // from here.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                toolbarCallback.onToolbarReady(toolbar);
                toolbarCallback.onToolbarShown(toolbar);
            }
        });
        return this;
    }

    @NonNull
    public ToolbarHelper setElevationDelayed(final float elevation) {
        // The elevation is applied only when the direct parent is an AppBarLayout, and then to
        // that parent after 500 ms; otherwise the call changes nothing.
        if (toolbar.getParent() instanceof AppBarLayout) {
            final AppBarLayout appBarLayout = (AppBarLayout) toolbar.getParent();
            appBarLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.setElevation(appBarLayout, elevation);
                }
            }, 500);
        }
        return this;
    }

    @NonNull
    public ToolbarHelper setElevationRes(@DimenRes int elevationResId) {
        // getDimension converts the dimen resource to pixels as a float before it is passed to the
        // delayed setter.
        setElevationDelayed(toolbar.getContext().getResources().getDimension(elevationResId));
        return this;
    }

    public Menu getMenu() {
        return toolbar.getMenu();
    }

    @Nullable
    public MenuItem findMenuItem(@IdRes int menuItemId) {
        return toolbar.getMenu().findItem(menuItemId);
    }


    public Toolbar getToolbar() {
        return toolbar;
    }

    @NonNull
    public ToolbarHelper inflateMenuWithListener(@MenuRes int menuResId, Toolbar.OnMenuItemClickListener listener) {
        // Menu items are inflated into the existing menu first. The listener is then also bound to
        // the notification item's action view, which can only be found once inflation has added
        // it.
        toolbar.inflateMenu(menuResId);
        toolbar.setOnMenuItemClickListener(listener);
        bindNotificationClick(listener);
        return this;
    }

    @NonNull
    public ToolbarHelper setNavigation(@DrawableRes int icon, View.OnClickListener listener) {
        // android.R.id.empty acts as a sentinel meaning no icon: the icon is cleared and the
        // previous click listener is left in place.
        if (icon == android.R.id.empty) {
            toolbar.setNavigationIcon(null);
            return this;
        }
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(listener);
        return this;
    }

    // Title TextView is private in Toolbar, so it is reached by reflection to make it scroll.
    public final void enableTitleMarquee() {
        try {
            // getDeclaredField looks only at the runtime class, so for a Toolbar subclass, or when
            // the title view is still null, the code throws and the catch leaves the title
            // unchanged.
            final Field mTitleTextViewField = toolbar.getClass().getDeclaredField("mTitleTextView");
            mTitleTextViewField.setAccessible(true);
            TextView mTitleTextView = (TextView) mTitleTextViewField.get(toolbar);
            mTitleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            mTitleTextView.setFocusable(true);
            mTitleTextView.setFocusableInTouchMode(true);
            mTitleTextView.requestFocus();
            mTitleTextView.setSingleLine(true);
            mTitleTextView.setSelected(true);
            // A limit of -1 makes the marquee repeat without end; setSelected(true) above is what
            // lets it start scrolling.
            mTitleTextView.setMarqueeRepeatLimit(-1);
        } catch (Exception ignore) {

        }
    }

    public final void setMenuItemVisible(int menuItemId, boolean visible) {
        MenuItem menuItem = findMenuItem(menuItemId);
        if (menuItem != null) {
            menuItem.setVisible(visible);
        }
    }

    @NonNull
    public ToolbarHelper setMoreSettingsVisible(boolean visible) {
        setMenuItemVisible(R.id.menu_more_settings, visible);
        return this;
    }

    public final void bindNotificationClick(Toolbar.OnMenuItemClickListener listener) {
        MenuItem menuItem = findMenuItem(R.id.menu_notification);
        if (menuItem != null) {
            // Clicks on the notification item's action view are routed to the menu listener with
            // that item, matching what a tap on the menu item would deliver.
            menuItem.getActionView().setOnClickListener(v -> listener.onMenuItemClick(menuItem));
        }
    }

    @NonNull
    public ToolbarHelper setNotificationVisible(boolean visible) {
        setMenuItemVisible(R.id.menu_notification, visible);
        return this;
    }

    @NonNull
    public ToolbarHelper setOverflowVisible(boolean visible) {
        setMenuItemVisible(R.id.menu_overflow, visible);
        return this;
    }

    @NonNull
    public ToolbarHelper setSubtitle(String subTitle) {
        toolbar.setSubtitle(subTitle);
        return this;
    }

    @NonNull
    public ToolbarHelper setTitleRes(@StringRes int title) {
        toolbar.setTitle(title);
        // Stores the string resource id as the view's tag. setTitle(String) does not touch this
        // tag, so it keeps whatever id was set last.
        toolbar.setTag(title);
        enableTitleMarquee();
        return this;
    }

    @NonNull
    public ToolbarHelper setTitle(String title) {
        toolbar.setTitle(title);
        enableTitleMarquee();
        return this;
    }

    @NonNull
    public ToolbarHelper setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden toolbar also gives up its layout space.
        toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public interface ToolbarCallback {
        void onToolbarReady(Toolbar toolbar);

        void onWindowChanged(Window window, boolean isVisible);

        void onToolbarShown(Toolbar toolbar);
    }
}
