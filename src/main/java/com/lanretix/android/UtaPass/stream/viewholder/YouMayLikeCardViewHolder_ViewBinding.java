/*
 * Binds a playlist card's title, like area, cover image and play button into
 * YouMayLikeCardViewHolder, and sends taps on the content layout to onClickRootLayout. The content
 * layout is only a click target and not a field on the holder, so the binding keeps its own
 * reference in order to detach the listener in unbind.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public class YouMayLikeCardViewHolder_ViewBinding implements Unbinder {
    private YouMayLikeCardViewHolder target;

    private View contentLayoutView;

    @UiThread
    public YouMayLikeCardViewHolder_ViewBinding(final YouMayLikeCardViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_title, "field 'title'", TextView.class);
        // No type is requested here, so likeLayout receives the view as a plain View without a
        // cast.
        target.likeLayout = Utils.findRequiredView(source, R.id.item_playlist_card_like_layout, "field 'likeLayout'");
        target.coverImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_image, "field 'coverImage'", ImageView.class);
        // The view with this id must be a PlaylistPlayButton, and a missing view or a different
        // type throws IllegalStateException during binding.
        target.playButton = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_play, "field 'playButton'", PlaylistPlayButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.item_auto_gen_playlist_content_layout, "method 'onClickRootLayout'");
        contentLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickRootLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YouMayLikeCardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.likeLayout = null;
        target.coverImage = null;
        target.playButton = null;

        // The stored content layout is the only way to reach this listener, because the holder has
        // no field for that view.
        contentLayoutView.setOnClickListener(null);
        contentLayoutView = null;
    }
}
