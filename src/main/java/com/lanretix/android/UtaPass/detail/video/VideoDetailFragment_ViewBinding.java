/*
 * Binds a VideoDetailFragment to its layout. The constructor finds nineteen views by id and stores
 * them on the fragment, and it attaches a debouncing click listener on the edit button that calls
 * onClickEditFab. unbind reverses this: it nulls those nineteen fields, detaches the listener, and
 * throws if it is called a second time. The class is not final and unbind is marked CallSuper, so
 * a subclass may bind more views but must still run this unbind.
 */
package com.lanretix.android.UtaPass.detail.video;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class VideoDetailFragment_ViewBinding implements Unbinder {
    private VideoDetailFragment target;
    /**
     * Keeps the edit button so unbind can remove its click listener; the fragment has no field for
     * it.
     */
    private View view2131296613;

    @UiThread
    public VideoDetailFragment_ViewBinding(final VideoDetailFragment target, View source) {
        this.target = target;

        View view;
        // The root layout is bound as a plain View with no cast, so any layout type works for this
        // id.
        target.rootLayout = Utils.findRequiredView(source, R.id.detail_song_layout, "field 'rootLayout'");
        // Each lookup fails with an error naming the field if the id is missing under source or
        // the view has the wrong class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_song_toolbar, "field 'toolbar'", Toolbar.class);
        target.videoNameHeader = Utils.findRequiredViewAsType(source, R.id.detail_song_name_header, "field 'videoNameHeader'", TextView.class);
        target.videoName = Utils.findRequiredViewAsType(source, R.id.detail_song_name, "field 'videoName'", TextView.class);
        target.videoNameKana = Utils.findRequiredViewAsType(source, R.id.detail_song_name_kana, "field 'videoNameKana'", TextView.class);
        target.artistName = Utils.findRequiredViewAsType(source, R.id.detail_song_artist_name, "field 'artistName'", TextView.class);
        target.artistNameKana = Utils.findRequiredViewAsType(source, R.id.detail_song_artist_name_kana, "field 'artistNameKana'", TextView.class);
        target.albumName = Utils.findRequiredViewAsType(source, R.id.detail_song_album_name, "field 'albumName'", TextView.class);
        target.albumNameKana = Utils.findRequiredViewAsType(source, R.id.detail_song_album_name_kana, "field 'albumNameKana'", TextView.class);
        target.albumArtistName = Utils.findRequiredViewAsType(source, R.id.detail_song_album_artist_name, "field 'albumArtistName'", TextView.class);
        target.albumArtistNameKana = Utils.findRequiredViewAsType(source, R.id.detail_song_album_artist_name_kana, "field 'albumArtistNameKana'", TextView.class);
        target.trackNumberTitle = Utils.findRequiredViewAsType(source, R.id.detail_song_label_track_number, "field 'trackNumberTitle'", TextView.class);
        target.trackNumber = Utils.findRequiredViewAsType(source, R.id.detail_song_track_number, "field 'trackNumber'", TextView.class);
        target.playbackTime = Utils.findRequiredViewAsType(source, R.id.detail_song_playback_time, "field 'playbackTime'", TextView.class);
        target.samplingRateLabel = Utils.findRequiredViewAsType(source, R.id.detail_song_label_sampling_rate, "field 'samplingRateLabel'", TextView.class);
        target.samplingRate = Utils.findRequiredViewAsType(source, R.id.detail_song_sampling_rate, "field 'samplingRate'", TextView.class);
        target.quantizationBitRateLabel = Utils.findRequiredViewAsType(source, R.id.detail_song_label_quantization_bit_rate, "field 'quantizationBitRateLabel'", TextView.class);
        target.quantizationBitRate = Utils.findRequiredViewAsType(source, R.id.detail_song_quantization_bit_rate, "field 'quantizationBitRate'", TextView.class);
        target.saveTo = Utils.findRequiredViewAsType(source, R.id.detail_song_save_to, "field 'saveTo'", TextView.class);
        // The error text here names the handler method, since this view is reached only through
        // the click binding.
        view = Utils.findRequiredView(source, R.id.detail_song_fab, "method 'onClickEditFab'");
        view2131296613 = view;
        // Debouncing keeps a rapid double tap from calling onClickEditFab twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEditFab();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the fragment reachable after this.target is cleared, so its fields
        // can still be nulled below.
        VideoDetailFragment target = this.target;
        // A second unbind throws instead of clearing an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.toolbar = null;
        target.videoNameHeader = null;
        target.videoName = null;
        target.videoNameKana = null;
        target.artistName = null;
        target.artistNameKana = null;
        target.albumName = null;
        target.albumNameKana = null;
        target.albumArtistName = null;
        target.albumArtistNameKana = null;
        target.trackNumberTitle = null;
        target.trackNumber = null;
        target.playbackTime = null;
        target.samplingRateLabel = null;
        target.samplingRate = null;
        target.quantizationBitRateLabel = null;
        target.quantizationBitRate = null;
        target.saveTo = null;

        // Removing the listener releases the anonymous class's captured reference to target.
        view2131296613.setOnClickListener(null);
        view2131296613 = null;
    }
}
