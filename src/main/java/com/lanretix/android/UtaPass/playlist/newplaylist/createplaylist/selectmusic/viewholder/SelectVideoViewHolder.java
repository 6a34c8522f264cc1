/*
 * Shows one video track as a selectable row. updateContent fills the cover, title and artist from
 * a CandidateTrackInfo and sets the add icon to match its isSelected flag. onClickSelectIcon flips
 * that flag, redraws the icon and passes the item to the callback type shared with
 * SelectAudioViewHolder. The view fields stay null until initUI binds them, so updateContent
 * depends on initUI having run first.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.util.touchlistener.UITextUtil;

public class SelectVideoViewHolder extends BaseImageViewHolder {

  @BindView(R.id.item_select_music_album_icon)
  ImageView albumCover;
  @BindView(R.id.item_select_music_add_icon)
  ImageView addIcon;
  @BindView(R.id.item_select_music_title)
  TextView title;
  @BindView(R.id.item_select_music_subtitle)
  TextView subTitle;
  @BindView(R.id.item_select_music_layout)
  RelativeLayout layout;

  /**
   * May be null, and then taps on the add icon do nothing.
   */
  private SelectAudioViewHolder.Callback callback;
  /**
   * The item from the last updateContent call, and null before the first one, which also disables
   * clicks. The callback receives this same object, so the flag it changes is the one the callback
   * sees.
   */
  private CandidateTrackInfo candidateTrackInfo;

  public SelectVideoViewHolder(View view, SelectAudioViewHolder.Callback callback) {
    super(view);
    this.callback = callback;
  }

  @Override
  public void initUI() {
    ButterKnife.bind(this, itemView);
  }

  @Override
  public void updateContent(Object data, int position, Object... extras) {
    // Data of any other type is ignored, and the row keeps showing its previous item.
    if (!(data instanceof CandidateTrackInfo)) return;
    candidateTrackInfo = (CandidateTrackInfo) data;

    startImageWithCrossFade(albumCover, candidateTrackInfo.lazyTrackInfo.getItem().album.cover, R.drawable.bg_player_default);
    title.setText(candidateTrackInfo.lazyTrackInfo.getItem().trackName);
    subTitle.setText(UITextUtil.getDisplayableArtistName(itemView.getContext(), candidateTrackInfo.lazyTrackInfo.getItem().artist));
    // For example, isSelected true shows btn_add_pressed and false shows btn_add.
    addIcon.setImageResource(candidateTrackInfo.isSelected ? R.drawable.btn_add_pressed : R.drawable.btn_add);
  }

  @OnClick(R.id.item_select_music_add_icon)
  public void onClickSelectIcon() {
    // Without both a callback and a bound item the tap is ignored, and the flag stays unchanged.
    if (callback != null && candidateTrackInfo != null) {
      if (candidateTrackInfo.isSelected) {
        candidateTrackInfo.isSelected = false;
      } else {
        candidateTrackInfo.isSelected = true;
      }

      // The icon is redrawn here at once instead of waiting for the next updateContent, so the row
      // shows the new state immediately.
      addIcon.setImageResource(candidateTrackInfo.isSelected ? R.drawable.btn_add_pressed : R.drawable.btn_add);
      callback.onClickAddTrack(candidateTrackInfo);
    }
  }
}
