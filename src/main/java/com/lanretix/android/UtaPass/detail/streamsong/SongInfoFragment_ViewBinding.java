/*
 * Binds a SongInfoFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to its field's type and stores it on the fragment. It also attaches debouncing
 * click listeners that forward to the fragment's handler methods, and reads two resource values
 * into plain fields. The four clickable views are kept in this object's fields so that unbind can
 * detach their listeners later. unbind nulls every view field the constructor set, and it works
 * once per binding, since a second call throws.
 */
package com.lanretix.android.UtaPass.detail.streamsong;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.TrialListenPlayButton;

public final class SongInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets this to null, which is how a repeated unbind is
     * detected.
     */
    private SongInfoFragment target;
    /**
     * Holds the retry button so unbind can remove its listener; the next three fields do the same
     * for the buy, favorite and register actions.
     */
    private View view2131297993;
    private View view2131297714;
    private View view2131297715;
    private View view2131297718;

    @UiThread
    public SongInfoFragment_ViewBinding(final SongInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is not found under source or the view is not of
        // the given class; the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.song_info_toolbar, "field 'toolbar'", Toolbar.class);
        target.coverBlur = Utils.findRequiredViewAsType(source, R.id.song_info_cover_blur, "field 'coverBlur'", ImageView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.song_info_cover, "field 'cover'", ImageView.class);
        target.playButton = Utils.findRequiredViewAsType(source, R.id.song_info_play_button, "field 'playButton'", TrialListenPlayButton.class);
        target.progressSeekBar = Utils.findRequiredViewAsType(source, R.id.song_info_trial_progress, "field 'progressSeekBar'", ProgressBar.class);
        target.songTitle = Utils.findRequiredViewAsType(source, R.id.song_info_song_name, "field 'songTitle'", TextView.class);
        target.artistNameDuration = Utils.findRequiredViewAsType(source, R.id.song_info_artist_name_duration, "field 'artistNameDuration'", TextView.class);
        target.favoriteImage = Utils.findRequiredViewAsType(source, R.id.song_info_action_favorite_image, "field 'favoriteImage'", ImageView.class);
        target.favoriteText = Utils.findRequiredViewAsType(source, R.id.song_info_action_favorite_text, "field 'favoriteText'", TextView.class);
        target.registerImage = Utils.findRequiredViewAsType(source, R.id.song_info_action_register_image, "field 'registerImage'", ImageView.class);
        target.registerText = Utils.findRequiredViewAsType(source, R.id.song_info_action_register_text, "field 'registerText'", TextView.class);
        target.relatedPlaylistTitle = Utils.findRequiredViewAsType(source, R.id.song_info_related_playlist_title, "field 'relatedPlaylistTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.song_info_related_playlists, "field 'recyclerView'", RecyclerView.class);
        // Bound as a plain View with no cast, so any view type is accepted for this id.
        target.errorView = Utils.findRequiredView(source, R.id.song_info_error_view, "field 'errorView'");
        // For click-only views the error text names the handler method, because the view itself is
        // not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.song_error_retry_button, "method 'onClickRetryNetwork'");
        view2131297993 = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast
        // double tap reaches onClickRetryNetwork once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is ignored; each handler takes no arguments.
                target.onClickRetryNetwork();
            }
        });
        view = Utils.findRequiredView(source, R.id.song_info_action_buy, "method 'onClickBuyButton'");
        view2131297714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBuyButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.song_info_action_favorite, "method 'onClickLikeButton'");
        view2131297715 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLikeButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.song_info_action_register, "method 'onClickMyUtaRegisterButton'");
        view2131297718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMyUtaRegisterButton();
            }
        });

        // Resources come from the source view's context; getDimensionPixelSize turns the dimension
        // into a whole pixel count, so the fragment gets a ready-to-use int.
        Resources res = source.getContext().getResources();
        target.itemListPadding = res.getDimensionPixelSize(R.dimen.list_item_padding);
        // These two values are plain numbers, not views, so unbind leaves them in place.
        target.cardNumber = res.getInteger(R.integer.playlist_card_number);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields still be cleared after this.target is nulled on the next
        // line.
        SongInfoFragment target = this.target;
        // Calling unbind twice fails fast here instead of touching fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.coverBlur = null;
        target.cover = null;
        target.playButton = null;
        target.progressSeekBar = null;
        target.songTitle = null;
        target.artistNameDuration = null;
        target.favoriteImage = null;
        target.favoriteText = null;
        target.registerImage = null;
        target.registerText = null;
        target.relatedPlaylistTitle = null;
        target.recyclerView = null;
        target.errorView = null;

        // Each anonymous listener captures target, so clearing the listeners drops those
        // references along with the view fields.
        view2131297993.setOnClickListener(null);
        view2131297993 = null;
        view2131297714.setOnClickListener(null);
        view2131297714 = null;
        view2131297715.setOnClickListener(null);
        view2131297715 = null;
        view2131297718.setOnClickListener(null);
        view2131297718 = null;
    }
}
