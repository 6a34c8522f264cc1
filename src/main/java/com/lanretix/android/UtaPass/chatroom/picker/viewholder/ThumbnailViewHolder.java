/*
 * Binds one thumbnail row: it loads the image path with a cross-fade and shows the select mark
 * when its position equals the current position passed in by the adapter. A tap flips the holder's
 * own selected flag, redraws the mark, and posts a ChatRoomEvent with code 2 and the row position.
 * The adapter's current position does not change here, so the next bind sets the mark back from
 * that value.
 */
package com.lanretix.android.UtaPass.chatroom.picker.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.event.ChatRoomEvent;

import de.greenrobot.event.EventBus;

public class ThumbnailViewHolder extends BaseImageViewHolder {

  @BindView(R.id.item_thumbnail_image) ImageView imageView;
  @BindView(R.id.item_thumbnail_select) ImageView selectView;

  private boolean isSelected = false;
  private int position = -1;
  private int curThumbnailPosition = 0;

  public ThumbnailViewHolder(View view) {
    super(view);
  }

  @Override
  public void initUI() {
    ButterKnife.bind(this, itemView);
  }

  @Override
  public void updateContent(Object data, int position, Object... others) {
    this.position = position;
    // others[0] must hold the current position as an Integer. With the adapter's initial -1,
    // isSelected is false for every row.
    this.curThumbnailPosition = (int) others[0];
    isSelected = position == curThumbnailPosition;
    selectView.setImageResource(isSelected ? R.drawable.bg_notice : 0);
    // data must be a String path, otherwise the cast throws.
    startImageWithCrossFade(imageView, (String) data, R.drawable.bg_default_image);
  }

  @OnClick(R.id.item_thumbnail_layout)
  public void onClickImageLayout() {
    if (isSelected) {
      isSelected = false;
    } else {
      isSelected = true;
    }

    selectView.setImageResource(isSelected ? R.drawable.bg_notice : 0);
    // The event carries only the position, not the new selected state.
    EventBus.getDefault().post(
        new ChatRoomEvent(2, position));
  }
}
