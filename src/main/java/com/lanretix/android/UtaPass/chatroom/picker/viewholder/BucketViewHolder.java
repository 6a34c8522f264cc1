/*
 * Binds one gallery bucket row: the title, the photo count, the first thumbnail with a cross-fade,
 * and a checked style when its position equals the current bucket position passed in by the
 * adapter. A tap restyles this row by the same comparison and posts a ChatRoomEvent with code 1
 * and the row position on the default EventBus. Other rows are not touched here.
 */
package com.lanretix.android.UtaPass.chatroom.picker.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.mybox.Bucket;
import com.lanretix.android.UtaPass.event.ChatRoomEvent;

import de.greenrobot.event.EventBus;

public class BucketViewHolder extends BaseImageViewHolder {

  @BindView(R.id.item_bucket_image) ImageView imageView;
  @BindView(R.id.item_bucket_check) ImageView checkIcon;
  @BindView(R.id.item_bucket_title) TextView albumTitle;
  @BindView(R.id.item_bucket_count) TextView photoCount;

  /**
   * Both positions are updated only in updateContent, so a click before the first bind compares -1
   * with 0 and draws the unchecked style.
   */
  private int position = -1;
  private int curBucketPosition = 0;

  public BucketViewHolder(View view) {
    super(view);
  }

  @Override
  public void initUI() {
    ButterKnife.bind(this, itemView);
  }

  @Override
  public void updateContent(Object data, int position, Object... others) {
    // Non-Bucket data leaves the row showing whatever it was last bound to.
    if (!(data instanceof Bucket)) {
      return;
    }

    this.position = position;
    // The caller must pass the current bucket position as an Integer in others[0]; if it is
    // missing or of another type, this throws.
    this.curBucketPosition = (int) others[0];
    final Bucket bucket = (Bucket) data;

    albumTitle.setText(bucket.title);
    photoCount.setText(Integer.toString(bucket.thumbnailPathList.size()));
    // Resource 0 clears the check icon. For example, with position 2 and current 2 the checkmark
    // shows, and with position 3 it is cleared.
    checkIcon.setImageResource(position == curBucketPosition ? R.drawable.ic_checkmark : 0);
    boolean isCurrent = position == curBucketPosition;
    int textColor = isCurrent ? Color.BLACK
        : ContextCompat.getColor(itemView.getContext(), R.color.gray_seventy_one_percent);
    albumTitle.setTypeface(null, isCurrent ? Typeface.BOLD : Typeface.NORMAL);
    albumTitle.setTextColor(textColor);
    photoCount.setTypeface(null, isCurrent ? Typeface.BOLD : Typeface.NORMAL);
    photoCount.setTextColor(textColor);

    // An empty bucket starts no image load and shows the default image.
    if (bucket.thumbnailPathList.size() > 0) {
      startImageWithCrossFade(imageView, bucket.thumbnailPathList.get(0),
          R.drawable.bg_default_image);
    } else {
      imageView.setImageResource(R.drawable.bg_default_image);
    }
  }

  @OnClick(R.id.item_bucket_check_layout)
  public void onCheckItem() {
    // Uses the values stored at the last bind; the tap itself does not change curBucketPosition.
    if (position == curBucketPosition) {
      albumTitle.setTypeface(null, Typeface.BOLD);
      albumTitle.setTextColor(Color.BLACK);
      photoCount.setTypeface(null, Typeface.BOLD);
      photoCount.setTextColor(Color.BLACK);
      checkIcon.setImageResource(R.drawable.ic_checkmark);
    } else {
      albumTitle.setTypeface(null, Typeface.NORMAL);
      albumTitle.setTextColor(
          ContextCompat.getColor(itemView.getContext(), R.color.gray_seventy_one_percent));
      photoCount.setTypeface(null, Typeface.NORMAL);
      photoCount.setTextColor(
          ContextCompat.getColor(itemView.getContext(), R.color.gray_seventy_one_percent));
      checkIcon.setImageResource(0);
    }

    // Posted on every tap, whether this row was already checked or not.
    EventBus.getDefault().post(
        new ChatRoomEvent(1, position));
  }
}
