/*
 * Binds DebugUtilsActivity's views and click handlers. The constructor finds each required view
 * under the source view, assigns it to the activity's fields, and attaches debounced click
 * listeners that call the activity's handler methods. The clickable views are kept so that unbind
 * can detach their listeners. unbind clears the activity's fields and may be called only once,
 * because a second call throws IllegalStateException.
 */
package com.lanretix.android.UtaPass.debug;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class DebugUtilsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private DebugUtilsActivity target;

    /**
     * Views that were given click listeners, kept so unbind can remove those listeners.
     */
    private View view7f090111;
    private View view7f090114;
    private View view7f090116;
    private View view7f090112;
    private View view7f090113;

    @UiThread
    public DebugUtilsActivity_ViewBinding(DebugUtilsActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set, or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DebugUtilsActivity_ViewBinding(final DebugUtilsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is not found or the view has the wrong type, and
        // the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.debug_utils_toolbar, "field 'toolbar'", Toolbar.class);
        target.msno = Utils.findRequiredViewAsType(source, R.id.debug_user_info_msno, "field 'msno'", TextView.class);
        target.memberType = Utils.findRequiredViewAsType(source, R.id.debug_user_info_member_type, "field 'memberType'", TextView.class);
        target.packageType = Utils.findRequiredViewAsType(source, R.id.debug_user_info_package_type, "field 'packageType'", TextView.class);
        target.myUtaPromotion = Utils.findRequiredViewAsType(source, R.id.debug_user_info_my_uta_promotion, "field 'myUtaPromotion'", TextView.class);
        target.gracePeriod = Utils.findRequiredViewAsType(source, R.id.debug_user_info_grace_period, "field 'gracePeriod'", TextView.class);
        target.freeTrial = Utils.findRequiredViewAsType(source, R.id.debug_user_info_free_trial, "field 'freeTrial'", TextView.class);
        target.b2b = Utils.findRequiredViewAsType(source, R.id.debug_user_info_b2b, "field 'b2b'", TextView.class);
        // Found untyped first because this one view is both cast into a field and given a click
        // handler.
        view = Utils.findRequiredView(source, R.id.debug_utils_monkey_mode_toggle, "field 'monkeyModeToggle' and method 'onClickDebugConfigureMonkey'");
        target.monkeyModeToggle = Utils.castView(view, R.id.debug_utils_monkey_mode_toggle, "field 'monkeyModeToggle'", Switch.class);
        view7f090111 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDebugConfigureMonkey();
            }
        });
        // The remaining views are bound only for clicks, and the activity has no fields for them.
        view = Utils.findRequiredView(source, R.id.debug_utils_rating, "method 'onClickDebugRating'");
        view7f090113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDebugRating();
            }
        });
        view = Utils.findRequiredView(source, R.id.debug_utils_vr_tutorial, "method 'onClickDebugVRTutorial'");
        view7f090116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDebugVRTutorial();
            }
        });
        view = Utils.findRequiredView(source, R.id.debug_utils_relogin_directly, "method 'onClickDebugLoginDirectly'");
        view7f090114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDebugLoginDirectly();
            }
        });
        view = Utils.findRequiredView(source, R.id.debug_utils_music_store, "method 'onClickDebugMusicStore'");
        view7f090112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDebugMusicStore();
            }
        });
    }

    @Override
    public void unbind() {
        DebugUtilsActivity target = this.target;
        // The target is nulled straight after this check, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the view fields so the activity no longer holds on to its views once unbound.
        target.toolbar = null;
        target.msno = null;
        target.memberType = null;
        target.packageType = null;
        target.myUtaPromotion = null;
        target.gracePeriod = null;
        target.freeTrial = null;
        target.b2b = null;
        target.monkeyModeToggle = null;

        // Removing the listeners drops the anonymous listeners' references to the target activity.
        view7f090111.setOnClickListener(null);
        view7f090111 = null;
        view7f090113.setOnClickListener(null);
        view7f090113 = null;
        view7f090116.setOnClickListener(null);
        view7f090116 = null;
        view7f090114.setOnClickListener(null);
        view7f090114 = null;
        view7f090112.setOnClickListener(null);
        view7f090112 = null;
    }
}
