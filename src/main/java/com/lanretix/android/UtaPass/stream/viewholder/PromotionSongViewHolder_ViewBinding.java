/*
 * Connects a PromotionSongViewHolder to its layout. Five views (title, artist, image, progress
 * container and seek bar) are only stored. The register button, play button and gray-out mask are
 * stored and also made clickable. The root layout is only made clickable. Each clickable view is
 * kept in a matching field here, so unbind can remove its debounced listener after nulling the
 * holder's fields. unbind throws IllegalStateException if called twice.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class PromotionSongViewHolder_ViewBinding implements Unbinder {
    private PromotionSongViewHolder target;

    /**
     * One entry per clickable view, used by unbind to detach listeners; rootLayoutView has no
     * matching field on the holder.
     */
    private View myUtaRegisterView;
    private View playButtonView;
    private View grayOutMaskView;
    private View rootLayoutView;

    @UiThread
    public PromotionSongViewHolder_ViewBinding(PromotionSongViewHolder target, View source) {
        this.target = target;

        target.trackTitle = Utils.findRequiredViewAsType(source, R.id.promotion_song_title, "field 'trackTitle'", TextView.class);
        target.trackArtist = Utils.findRequiredViewAsType(source, R.id.promotion_song_artist, "field 'trackArtist'", TextView.class);
        target.trackImage = Utils.findRequiredViewAsType(source, R.id.promotion_song_image, "field 'trackImage'", ImageView.class);

        // Stored as a plain View because only visibility-level access is needed from the
        // container; the seek bar below is typed.
        target.trialListenProgressView = Utils.findRequiredView(source, R.id.promotion_song_progress_view, "field 'trialListenProgressView'");
        target.trialListenProgress = Utils.findRequiredViewAsType(source, R.id.promotion_song_trial_progress, "field 'trialListenProgress'", SeekBar.class);

        View view;
        // Stored as a plain View on the holder and also routed to onClickMyUtaRegister.
        view = Utils.findRequiredView(source, R.id.promotion_song_myuta_register, "field 'myUtaRegisterButton' and method 'onClickMyUtaRegister'");
        target.myUtaRegisterButton = view;
        myUtaRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMyUtaRegister();
            }
        });

        // Stored as playButton and routed to onClickMyUtaPlay through the listener below.
        view = Utils.findRequiredView(source, R.id.promotion_song_myuta_play, "field 'playButton'");
        target.playButton = view;
        playButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMyUtaPlay();
            }
        });

        // The mask is both a field on the holder and a click target for onClickGrayMask.
        view = Utils.findRequiredView(source, R.id.promotion_song_gray_out_info_mask, "field 'grayOutInfoMask' and method 'onClickGrayMask'");
        target.grayOutInfoMask = view;
        grayOutMaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGrayMask();
            }
        });

        // Only a click target: taps anywhere on the root layout reach onClickLayout, and the
        // holder has no field for this view.
        view = Utils.findRequiredView(source, R.id.promotion_song_root_layout, "method 'onClickLayout'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLayout();
            }
        });
    }

    @Override
    public void unbind() {
        PromotionSongViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields are cleared, so a second call fails at the check
        // above.
        this.target = null;

        target.trackTitle = null;
        target.trackArtist = null;
        target.trackImage = null;

        target.trialListenProgressView = null;
        target.trialListenProgress = null;

        target.myUtaRegisterButton = null;
        target.playButton = null;
        target.grayOutInfoMask = null;

        // Each listener is removed before the reference to its view is dropped, so no view keeps
        // the holder alive through an anonymous class.
        myUtaRegisterView.setOnClickListener(null);
        myUtaRegisterView = null;

        playButtonView.setOnClickListener(null);
        playButtonView = null;

        grayOutMaskView.setOnClickListener(null);
        grayOutMaskView = null;

        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
