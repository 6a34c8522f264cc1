/*
 * Forwards taps on the artist's all-songs row to a Callback. The row shows no data from this
 * holder, since updateContent does nothing. The click handler is attached by ButterKnife when
 * initUI runs.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;

public class DetailArtistAllSongsViewHolder extends BaseImageViewHolder {

    private Callback callback;

    public DetailArtistAllSongsViewHolder(View itemView, Callback callback) {
        super(itemView);
        this.callback = callback;
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateContent(Object data, int position, Object... extraData) {

    }

    @OnClick(R.id.item_detail_artist_all_song_root_layout)
    public void onClickAllSongs() {
        // A null callback turns the tap into a no-op instead of throwing.
        if(callback == null)
            return;
        callback.onClickArtistAllSongs();
    }

    public interface Callback {
        void onClickArtistAllSongs();
    }
}
