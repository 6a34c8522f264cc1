/*
 * Connects a RadioCardViewHolder to its layout. The root card is looked up once and serves as both
 * the layout field and the click target for onClickItemRadioRootLayout. Six more views are only
 * looked up and stored. unbind nulls every field, detaches the card's listener, and throws
 * IllegalStateException if called a second time.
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

public class RadioCardViewHolder_ViewBinding implements Unbinder {
    private RadioCardViewHolder target;

    /**
     * Holds the card view for unbind, because target.layout is nulled before the listener is
     * removed.
     */
    private View layoutClickView;

    @UiThread
    public RadioCardViewHolder_ViewBinding(RadioCardViewHolder target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are split so the same view object becomes the typed layout field and the
        // click host.
        view = Utils.findRequiredView(source, R.id.item_radio_root_layout, "field 'layout' and method 'onClickItemRadioRootLayout'");
        target.layout = Utils.castView(view, R.id.item_radio_root_layout, "field 'layout'", CardView.class);
        layoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the clicked view, matching the handler's View parameter.
                target.onClickItemRadioRootLayout(p0);
            }
        });
        target.programName = Utils.findRequiredViewAsType(source, R.id.item_radio_program_name, "field 'programName'", TextView.class);
        target.djName = Utils.findRequiredViewAsType(source, R.id.item_radio_dj_name, "field 'djName'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.item_radio_avatar, "field 'avatar'", ImageView.class);
        target.avatarBlur = Utils.findRequiredViewAsType(source, R.id.item_radio_avatar_blur, "field 'avatarBlur'", ImageView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.item_radio_logo, "field 'logo'", ImageView.class);
        target.playButton = Utils.findRequiredViewAsType(source, R.id.item_radio_play, "field 'playButton'", PlaylistPlayButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RadioCardViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so a repeated unbind fails at the check above.
        this.target = null;

        target.layout = null;
        target.programName = null;
        target.djName = null;
        target.avatar = null;
        target.avatarBlur = null;
        target.logo = null;
        target.playButton = null;

        // Removing the listener releases the holder reference captured by the anonymous class.
        layoutClickView.setOnClickListener(null);
        layoutClickView = null;
    }
}
