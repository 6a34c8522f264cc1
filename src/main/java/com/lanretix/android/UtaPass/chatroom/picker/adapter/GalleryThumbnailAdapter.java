/*
 * Shows thumbnail image paths in a RecyclerView. It passes curThumbnailPosition to each
 * ThumbnailViewHolder when it binds so the holder can mark the selected thumbnail. It starts at
 * -1, and since list positions start at 0, no thumbnail is marked until setCurThumbnailPosition is
 * called and rows are bound again.
 */
package com.lanretix.android.UtaPass.chatroom.picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.chatroom.picker.viewholder.ThumbnailViewHolder;

import java.util.List;

public class GalleryThumbnailAdapter extends BaseRecyclerViewAdapter {

  private LayoutInflater inflater;
  private List<String> thumbnailPathList;
  private int curThumbnailPosition;

  public GalleryThumbnailAdapter(List<String> thumbnailPathList) {
    this.curThumbnailPosition = -1;
    this.thumbnailPathList = thumbnailPathList;

    // Stable ids are turned on, and getItemId supplies them as the row position.
    setHasStableIds(true);
  }

  public void setCurThumbnailPosition(int position) {
    this.curThumbnailPosition = position;
  }

  @Override public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int type) {
    inflater =
        (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    return new ThumbnailViewHolder(inflater.inflate(R.layout.item_chat_thumbnail, parent, false));
  }

  @Override
  public void onBindListItemViewHolder(RecyclerView.ViewHolder viewHolder, int listPosition) {
    // Each item is a path String, which ThumbnailViewHolder casts before loading the image.
    final Object item = thumbnailPathList.get(listPosition);
    if (viewHolder instanceof ThumbnailViewHolder) {
      ((ThumbnailViewHolder) viewHolder).updateContent(item, listPosition, curThumbnailPosition);
    }
  }

  @Override
  public long getItemId(int position) {
    // The id is the index, so path 3 always has id 3, and changing the list contents does not
    // change ids.
    return position;
  }

  @Override
  public int getListItemViewType(int listPosition) {
    return 0;
  }

  @Override
  public int getListItemCount() {
    return thumbnailPathList.size();
  }
}
