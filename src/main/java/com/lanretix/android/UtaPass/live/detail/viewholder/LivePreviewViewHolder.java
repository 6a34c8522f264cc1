/*
 * Shows one preview video as a card with a title, a fixed subtitle and a high-quality thumbnail.
 * When the play button is tapped, it asks the adapter callback to play the video. updateContent
 * stores the LiveEventPreviewVideoInfo that clickPlay reads later.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.YoutubeUtil;
import com.lanretix.android.UtaPass.data.model.live.LiveEventPreviewVideoInfo;
import com.lanretix.android.UtaPass.live.detail.LiveDetailAdapter;

public class LivePreviewViewHolder extends BaseImageViewHolder {

    @BindView(R.id.item_live_preview_title)
    public TextView title;

    @BindView(R.id.item_live_preview_video_thumbnail)
    public ImageView thumbnailView;

    @BindView(R.id.view_live_subtitle)
    public TextView subTitle;

    private LiveDetailAdapter.Callback callback;

    private LiveEventPreviewVideoInfo previewVideoInfo;

    public LivePreviewViewHolder(View itemView, LiveDetailAdapter.Callback callback) {
        super(itemView);
        this.callback = callback;
    }


    @OnClick(R.id.item_live_preview_play)
    public void clickPlay() {
        // With no callback, taps are ignored.
        if (callback == null) {
            return;
        }

        // previewVideoInfo comes from the last updateContent call; a tap before any preview is
        // bound fails here.
        callback.playPreview(previewVideoInfo.url);
    }

    @Override
    public void updateContent(Object model, int position, Object... args) {
        // Other model types leave the card and the stored preview unchanged.
        if (!(model instanceof LiveEventPreviewVideoInfo)) {
            return;
        }

        this.previewVideoInfo = (LiveEventPreviewVideoInfo) model;
        title.setText(previewVideoInfo.title);
        subTitle.setText(itemView.getContext().getString(R.string.live_preview_subtitle));

        // The url field is treated here as a video id and is turned into a thumbnail address by
        // YoutubeUtil.
        String videoId = previewVideoInfo.url;
        String url = YoutubeUtil.geThumbnailUrlFromVideoId(videoId, YoutubeUtil.Quality.HIGH);
        startImageWithCrossFade(thumbnailView, url, R.drawable.bg_default_image);
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }
}
