/*
 * Binds a MyBoxViewHolder to its item view. The root card view is looked up once, stored as the
 * holder's layout, and given a click listener that calls onClickLayout. The name, listener count,
 * avatar, blurred avatar and play button views are then found and assigned. unbind clears the six
 * fields and the listener and may run only once.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public class MyBoxViewHolder_ViewBinding implements Unbinder {

    private MyBoxViewHolder target;

    /**
     * Held so unbind can detach the listener after the holder's layout field is nulled.
     */
    private View layoutView;

    @UiThread
    public MyBoxViewHolder_ViewBinding(MyBoxViewHolder target, View source) {
        this.target = target;

        // One required lookup feeds both the field and the click method. castView then checks that
        // the view is a CardView and fails with the field name if it is not.
        View view = Utils.findRequiredView(source, R.id.item_mybox_root_layout, "field 'layout' and method 'onClickLayout'");
        target.layout = Utils.castView(view, R.id.item_mybox_root_layout, "field 'layout'", CardView.class);
        layoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClickLayout();
            }
        });
        target.nickName = Utils.findRequiredViewAsType(source, R.id.item_mybox_name, "field 'nickName'", TextView.class);
        target.followCount = Utils.findRequiredViewAsType(source, R.id.item_mybox_follow_count, "field 'followCount'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.item_mybox_avatar, "field 'avatar'", ImageView.class);
        target.avatarBlur = Utils.findRequiredViewAsType(source, R.id.item_mybox_avatar_blur, "field 'avatarBlur'", ImageView.class);
        target.playButton = Utils.findRequiredViewAsType(source, R.id.item_mybox_play, "field 'playButton'", PlaylistPlayButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyBoxViewHolder target = this.target;
        if (target == null) {
            // Reached on a second unbind, because target was cleared by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layout = null;
        target.nickName = null;
        target.followCount = null;
        target.avatar = null;
        target.avatarBlur = null;
        target.playButton = null;

        layoutView.setOnClickListener(null);
        layoutView = null;
    }
}
