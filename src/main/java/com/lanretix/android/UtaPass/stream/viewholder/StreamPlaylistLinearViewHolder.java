/*
 * Binds one playlist row: its title, a cross-faded cover and a click that opens the playlist
 * detail. updateContent stores the playlist, module name and optional search category. clickItem
 * later passes them to the callback together with the row's 1-based position.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.StreamPlaylist;
import com.lanretix.android.UtaPass.databinding.ItemPlaylistLinearBinding;
import com.lanretix.android.UtaPass.view.callback.StreamPlaylistCallback;

public class StreamPlaylistLinearViewHolder extends BaseImageViewHolder{

    private ItemPlaylistLinearBinding binding;
    private StreamPlaylistCallback callback;
    private StreamPlaylist playlist;
    private String moduleName;
    private AmplitudeSearchCategoryContent amplitudeSearchCategoryContent;

    public StreamPlaylistLinearViewHolder(ItemPlaylistLinearBinding binding, StreamPlaylistCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void initUI() {
        
    }

    @Override
    public void updateContent(Object data, int position, Object... extra) {

        // Only a Channel replaces playlist and hides the subtitle. Other data types keep whatever
        // playlist the previous bind left.
        if(data instanceof Channel){
            playlist = (Channel)data;
            binding.itemPlaylistLinearSubtitle.setVisibility(View.GONE);
        }

        // extra[0] must be present and hold the module name as a String.
        moduleName = (String) extra[0];
        binding.itemPlaylistLinearTitle.setText(playlist.title);

        startImageWithCrossFade(binding.itemPlaylistCoverImage, playlist.cover, R.drawable.bg_player_default);

        // An optional second extra supplies the search category. If it is absent, the value from
        // an earlier bind stays.
        if(extra.length >= 2 && extra[1] != null &&
                (extra[1] instanceof AmplitudeSearchCategoryContent)){
            amplitudeSearchCategoryContent = (AmplitudeSearchCategoryContent) extra[1];
        }

        // The listener is set again on every bind, which replaces the previous one.
        binding.itemPlaylistLinearRootLayout.setOnClickListener(v-> clickItem());
    }

    public void clickItem(){
        if(callback == null){
            return;
        }
        // The position is 1-based, so the third row (layout position 2) reports "3".
        callback.onClickEditorMadeDetail(this.playlist.id,"" ,0,"", moduleName,
                "na", String.valueOf(getLayoutPosition() + 1), amplitudeSearchCategoryContent);
    }
}
