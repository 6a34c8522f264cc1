/*
 * Shows one ranking entry (a LismoRankingInfo) as a row: rank badge, cover, title, artist, and a
 * trial-listen control with a progress bar. updateContent keeps the item in a field that both
 * click handlers read, so they report the id of whatever was bound last, and taps go to a
 * LismoRankingCallback. updateTrialListenState can also be called on its own to refresh just the
 * playback part of the row.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.image.ImageLoader;
import com.lanretix.android.UtaPass.data.model.LismoRankingInfo;
import com.lanretix.android.UtaPass.view.callback.LismoRankingCallback;

public class LismoRankingViewHolder extends BaseImageViewHolder {

    @BindView(R.id.item_lismo_ranking_rank)
    TextView rankText;
    @BindView(R.id.item_lismo_ranking_cover)
    ImageView cover;
    @BindView(R.id.item_lismo_ranking_track_name)
    TextView songName;
    @BindView(R.id.item_lismo_ranking_artist_name)
    TextView artistName;
    @BindView(R.id.item_lismo_ranking_trial_listen)
    ImageView trialListenButton;
    @BindView(R.id.item_lismo_ranking_trial_progress)
    SeekBar trialListenSeekBar;

    private LismoRankingInfo lismoRankingInfo;
    private LismoRankingCallback callback;

    public LismoRankingViewHolder(View itemView, LismoRankingCallback callback) {
        super(itemView);

        this.callback = callback;
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);

        // The progress bar starts hidden; updateTrialListenState shows it only while a trial is
        // playing.
        trialListenSeekBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateContent(Object lismoRankingInfo, int position, Object... objects) {
        // The instanceof test also rejects null, leaving the row as it was.
        if (!(lismoRankingInfo instanceof LismoRankingInfo)) {
            return;
        }

        this.lismoRankingInfo = (LismoRankingInfo) lismoRankingInfo;

        setupRankUI(this.lismoRankingInfo.rank);
        songName.setText(this.lismoRankingInfo.title);
        artistName.setText(this.lismoRankingInfo.artistName);
        ImageLoader.setImageIntoImageView(itemView.getContext(), cover, this.lismoRankingInfo.imageURL, null);
        updateTrialListenState(this.lismoRankingInfo);
    }

    public void setupRankUI(int rank){
        rankText.setText(String.valueOf(rank));
        // The background must be a GradientDrawable or every branch below throws
        // ClassCastException; its colour is changed in place.
        Drawable background = rankText.getBackground();
        // Ranks 1, 2 and 3 each get their own background colour with white text. Any other value,
        // including 0 or a negative, falls to default: white background with schooner text. For
        // example, rank 2 reads "2" on mountain_mist.
        switch (rank) {
            default:
                ((GradientDrawable) background).setColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                rankText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.schooner));
                break;

            case 1:
                ((GradientDrawable) background).setColor(ContextCompat.getColor(itemView.getContext(), R.color.gimblet));
                rankText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                break;

            case 2:
                ((GradientDrawable) background).setColor(ContextCompat.getColor(itemView.getContext(), R.color.mountain_mist));
                rankText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                break;

            case 3:
                ((GradientDrawable) background).setColor(ContextCompat.getColor(itemView.getContext(), R.color.domino));
                rankText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                break;
        }
    }

    public void updateTrialListenState(LismoRankingInfo lismoRankingInfo) {
        // Max and progress are set only while playing, so a stopped bar is hidden and keeps its
        // old values. For example, duration 30000 and position 15000 put the thumb halfway.
        if (lismoRankingInfo.trialListenIsPlaying) {
            trialListenSeekBar.setMax(lismoRankingInfo.trialListenDuration);
            trialListenSeekBar.setProgress(lismoRankingInfo.trialListenPosition);
        }
        trialListenSeekBar.setVisibility(lismoRankingInfo.trialListenIsPlaying ? View.VISIBLE : View.INVISIBLE);
        trialListenButton.setImageResource(lismoRankingInfo.trialListenIsPlaying ? R.drawable.ic_store_stop : R.drawable.ic_pre_listen);
    }

    /**
     * Three views share this handler, so tapping the detail layout, the title or the artist
     * reports the same id.
     */
    @OnClick({R.id.item_lismo_ranking_detail_layout, R.id.item_lismo_ranking_track_name, R.id.item_lismo_ranking_artist_name})
    public void onClickDetail() {
        if (callback == null) {
            return;
        }
        callback.onClickLismoRankingDetail(lismoRankingInfo.id);
    }

    @OnClick(R.id.item_lismo_ranking_cover_layout)
    public void onClickCover(){
        if (callback == null) {
            return;
        }

        // getLayoutPosition gives the row's current position in the layout, so the callback gets
        // that position together with the id.
        callback.onClickLismoRankingTrialListen(lismoRankingInfo.id, getLayoutPosition());
    }
}
