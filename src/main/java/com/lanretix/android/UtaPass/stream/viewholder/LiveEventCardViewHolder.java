/*
 * Displays one live-event card in the stream list: updateContent takes a LiveEventInfo, shows the
 * on-air badge when the event has on-air programs and loads its banner with a cross-fade. Taps go
 * to the adapter callback, where a card tap plays the live stream if the event is on air and
 * otherwise opens the event, while the play button always requests playback. initUI binds the
 * views and narrows full-width cards to the screen width minus side margins.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.live.LiveEventInfo;
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter;

public class LiveEventCardViewHolder extends BaseImageViewHolder {

    @BindView(R.id.item_live_event_image) public ImageView imageView;
    @BindView(R.id.item_live_event_layout) public CardView layout;
    @BindView(R.id.item_live_event_on_air_layout) public RelativeLayout onAirLayout;
    @BindView(R.id.item_live_event_play) public ImageView playButton;

    /**
     * Set only by updateContent, so both click handlers expect it to have run before a tap.
     */
    private LiveEventInfo liveEventInfo;
    private boolean isLive = false;
    private StreamAdapter.Callback callback;

    public LiveEventCardViewHolder(View itemView, StreamAdapter.Callback callback) {
        super(itemView);
        this.callback = callback;
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
        // Only a MATCH_PARENT card is resized; a fixed width from the layout is left alone. For
        // example, if convertDpToPixel returns 48 for 16 dp, the doubled margin is 96 and a 1080
        // px wide screen gives a 984 px card.
        if(layout.getLayoutParams().width == CardView.LayoutParams.MATCH_PARENT) {
            int width = LayoutUtil.convertDpToPixel(itemView.getContext(), 16f);
            width = width * 2;
            layout.getLayoutParams().width = itemView.getContext().getResources().getDisplayMetrics().widthPixels - width;
        }
    }

    @OnClick(R.id.item_live_event_layout)
    public void onClickLayout() {
        if(callback == null) {
            return;
        }
        if(isLive) {
            callback.onPlayLive(liveEventInfo.id, "");
        } else {
            callback.onClickLiveEvent(liveEventInfo.id);
        }
    }
    @OnClick(R.id.item_live_event_play)
    public void onClickPlay() {
        if(callback == null) {
            return;
        }
        callback.onPlayLive(liveEventInfo.id, "");
    }

    @Override
    public void updateContent(Object object, int position, Object... payloads) {
        // Other item types are ignored, leaving the previous event and badge state unchanged.
        if(!(object instanceof LiveEventInfo)) {
            return;
        }
        liveEventInfo = (LiveEventInfo) object;

        // isLive is stored as well as shown, because onClickLayout uses it to choose between
        // playing and opening the event.
        isLive = liveEventInfo.hasOnAirPrograms;
        onAirLayout.setVisibility(isLive ? View.VISIBLE : View.GONE);
        startImageWithCrossFade(imageView, liveEventInfo.bannerInfo.url, R.drawable.bg_default_image);
    }
}
