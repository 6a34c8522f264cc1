package com.lanretix.android.UtaPass.ui.controller;

import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.lanretix.android.UtaPass.R;

/**
 * Written for the missing ui.controller.ToolbarController: sets up a screen's toolbar with
 * chained calls (title, back navigation) and shows or hides its menu items. Every call does
 * nothing when the toolbar is null.
 */
public class ToolbarController {

    private final Toolbar toolbar;

    private ToolbarController(@Nullable Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static ToolbarController init(@Nullable Toolbar toolbar) {
        return new ToolbarController(toolbar);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public ToolbarController title(@Nullable CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
        return this;
    }

    /** Shows the back arrow; a tap on it runs the listener. */
    public ToolbarController backNavigation(View.OnClickListener listener) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back_toolbar);
            toolbar.setNavigationOnClickListener(listener);
        }
        return this;
    }

    /** Shows or hides every item of the toolbar's menu (the items behind the overflow button). */
    public ToolbarController setOverflowMenuVisibility(boolean visible) {
        if (toolbar != null) {
            Menu menu = toolbar.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(visible);
            }
        }
        return this;
    }
}
