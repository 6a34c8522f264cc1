/*
 * Shows gallery buckets in a RecyclerView, one row per Bucket, all of the same view type.
 * curBucketPosition is handed to every BucketViewHolder when it binds, and the holder uses it to
 * style and check-mark the row at that index.
 */
package com.lanretix.android.UtaPass.chatroom.picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.chatroom.picker.viewholder.BucketViewHolder;
import com.lanretix.android.UtaPass.data.model.mybox.Bucket;

import java.util.ArrayList;

public class GalleryBucketAdapter extends BaseRecyclerViewAdapter {

  private LayoutInflater inflater;
  private ArrayList<Bucket> bucketList;
  /**
   * Index of the checked row; it is compared against each row's list position when that row binds.
   */
  private int curBucketPosition;

  public GalleryBucketAdapter(ArrayList<Bucket> bucketList, int currentBucketPosition) {
    this.curBucketPosition = 0;
    this.bucketList = bucketList;
    this.curBucketPosition = currentBucketPosition;
  }

  /**
   * Changing this does not redraw any row; rows show the new value only after they are bound
   * again.
   */
  public void setCurBucketPosition(int position) {
    this.curBucketPosition = position;
  }

  @Override public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int type) {
    inflater =
        (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    return new BucketViewHolder(inflater.inflate(R.layout.item_chat_bucket, parent, false));
  }

  @Override
  public void onBindListItemViewHolder(RecyclerView.ViewHolder viewHolder, int listPosition) {
    // The list position must be valid for bucketList, otherwise get throws.
    final Object item = bucketList.get(listPosition);
    if (viewHolder instanceof BucketViewHolder) {
      ((BucketViewHolder) viewHolder).updateContent(item, listPosition, curBucketPosition);
    }
  }

  @Override
  public int getListItemViewType(int listPosition) {
    return 0;
  }

  @Override
  public int getListItemCount() {
    return bucketList.size();
  }
}
