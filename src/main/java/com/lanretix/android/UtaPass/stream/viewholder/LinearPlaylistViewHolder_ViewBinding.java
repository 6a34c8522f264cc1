/*
 * Binds a LinearPlaylistViewHolder to its item view. The constructor finds nine required views
 * (ranking parts, cover, title, like icon and count, and the play button) and assigns them to the
 * holder. It then attaches a click listener to the playlist layout that calls
 * onClickPlaylistLayout. unbind reverses this one time, nulling the nine fields and removing the
 * listener; calling it again throws IllegalStateException.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public class LinearPlaylistViewHolder_ViewBinding implements Unbinder {

    private LinearPlaylistViewHolder target;

    /**
     * Kept only so that unbind can remove the click listener; the layout itself is not stored on
     * the holder.
     */
    private View layoutView;

    @UiThread
    public LinearPlaylistViewHolder_ViewBinding(LinearPlaylistViewHolder target, View source) {
        this.target = target;

        target.rankingLayout = Utils.findRequiredViewAsType(source, R.id.ranking_layout, "field 'rankingLayout'", ViewGroup.class);
        target.rankImage = Utils.findRequiredViewAsType(source, R.id.ranking_image, "field 'rankImage'", ImageView.class);
        target.rankOthersImage = Utils.findRequiredViewAsType(source, R.id.ranking_others_image, "field 'rankOthersImage'", ImageView.class);
        target.rankText = Utils.findRequiredViewAsType(source, R.id.ranking_text, "field 'rankText'", TextView.class);
        target.albumImage = Utils.findRequiredViewAsType(source, R.id.linear_playlist_image, "field 'albumImage'", ImageView.class);
        target.playlistTitle = Utils.findRequiredViewAsType(source, R.id.linear_playlist_title, "field 'playlistTitle'", TextView.class);
        target.likeImage = Utils.findRequiredViewAsType(source, R.id.linear_playlist_like_image, "field 'likeImage'", ImageView.class);
        target.likeCount = Utils.findRequiredViewAsType(source, R.id.linear_playlist_like_count, "field 'likeCount'", TextView.class);
        target.playButton = Utils.findRequiredViewAsType(source, R.id.linear_playlist_play, "field 'playButton'", PlaylistPlayButton.class);
        // This lookup is required, so a layout without this id fails here with a message that
        // names the click method.
        View view = Utils.findRequiredView(source, R.id.linear_playlist_layout, "method 'onClickPlaylistLayout'");
        layoutView = view;
        // The debouncing listener ignores further clicks until it re-enables itself by posting to
        // the main thread, so a quick double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClickPlaylistLayout();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LinearPlaylistViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind fails the check above.
        this.target = null;

        target.rankingLayout = null;
        target.rankImage = null;
        target.rankOthersImage = null;
        target.rankText = null;
        target.albumImage = null;
        target.playlistTitle = null;
        target.likeImage = null;
        target.likeCount = null;
        target.playButton = null;

        layoutView.setOnClickListener(null);
        layoutView = null;
    }
}
