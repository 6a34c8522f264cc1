/*
 * Shows one labelled folder of channels as a horizontal, snapping carousel inside a list row.
 * initUI binds the views, builds a StreamAdapter over a private list and sets up the RecyclerView.
 * updateContent later refills that list from an OriginalFolderPlaylistInfo and pushes the folder's
 * label and id into the adapter. Tapping the title passes the stored folder's label, folder, sort
 * type and id to the callback.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.OriginalFolderPlaylistInfo;
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter;
import com.lanretix.android.UtaPass.view.StartSnapHelper;
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SingleCoverPlaylistViewHolder extends BaseImageViewHolder {
  @BindView(R.id.item_list_root_layout)
  LinearLayout listRootLayout;

  @BindView(R.id.item_list_title)
  TextView listTitle;

  @BindView(R.id.item_stream_list)
  RecyclerView recyclerView;

  /**
   * Resolved to pixels when the views are bound, then passed to the item decoration as its edge
   * padding.
   */
  @BindDimen(R.dimen.list_layout_padding)
  int listLayoutPadding;

  private StreamAdapter streamAdapter;

  private StreamAdapter.Callback callback;

  /**
   * Last folder passed to updateContent; it is null until then, and onClickTitle reads it.
   */
  private OriginalFolderPlaylistInfo originalFolderPlaylistInfo;

  /**
   * Backing list given to the adapter in initUI and refilled in place on each update.
   */
  private List<Channel> listItems;

  public SingleCoverPlaylistViewHolder(View itemView, StreamAdapter.Callback callback) {
    super(itemView);
    // streamAdapter is assigned only in initUI, so initUI must have run before this line or the
    // call throws NullPointerException.
    streamAdapter.setCallback(callback);
    this.callback = callback;
  }

  private void initListUI() {

    // 20dp is converted to pixels for this device and used as top and bottom padding; left and
    // right padding stay 0.
    int paddingVertical = LayoutUtil.convertDpToPixel(itemView.getContext(),20f);

    listRootLayout.setPadding(0,paddingVertical,0,paddingVertical);
  }

  @Override public void initUI() {
    // Binding must come first, because initListUI and the RecyclerView setup below read the bound
    // fields and listLayoutPadding.
    ButterKnife.bind(this, itemView);

    initListUI();

    listItems = new ArrayList<>();
    streamAdapter = new StreamAdapter((ArrayList) listItems);

    // A 4dp gap between cards, which the decoration uses together with listLayoutPadding.
    int space = LayoutUtil.convertDpToPixel(itemView.getContext(),4f);

    LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(space,listLayoutPadding));
    recyclerView.setAdapter(streamAdapter);
    // With nested scrolling off, this row's scrolls are not dispatched as nested scroll to its
    // parents.
    recyclerView.setNestedScrollingEnabled(false);
    ((LinearLayout.LayoutParams)recyclerView.getLayoutParams()).leftMargin = 0;
    ((LinearLayout.LayoutParams)recyclerView.getLayoutParams()).rightMargin = 0;
    // Both side margins have just been forced to 0, so the padding handed to the decoration is the
    // only side spacing set here.
    StartSnapHelper snapHelper = new StartSnapHelper();
    snapHelper.attachToRecyclerView(recyclerView);
  }

  @OnClick(R.id.item_list_info_title_view)
  public void onClickTitle() {
    // Without a callback, a title tap is ignored.
    if (callback == null) {
      return;
    }
    // Relies on updateContent having stored a folder first, because before that the field is null.
    callback.onClickSeeAllFolder(originalFolderPlaylistInfo.getLabel(), originalFolderPlaylistInfo.getFolder(), originalFolderPlaylistInfo.getSortType(), originalFolderPlaylistInfo.getId());
  }

  @Override public void updateContent(Object data, int position, Object... payloads) {
    // Any other data type leaves the row unchanged.
    if (data instanceof OriginalFolderPlaylistInfo) {
      OriginalFolderPlaylistInfo playlistInfo = (OriginalFolderPlaylistInfo) data;
      originalFolderPlaylistInfo = playlistInfo;
      // Clearing and then calling addAll keeps the same list object that was handed to the
      // adapter. notifyDataSetChanged comes only after the adapter's label and folder id are set.
      listItems.clear();
      listItems.addAll(playlistInfo.getListItems());
      streamAdapter.updateFolderLabel(originalFolderPlaylistInfo.getLabel());
      streamAdapter.setFolderId(originalFolderPlaylistInfo.getId());
      streamAdapter.setAmplitudeModuleData(originalFolderPlaylistInfo.getLabel());
      streamAdapter.notifyDataSetChanged();
      listTitle.setText(playlistInfo.getLabel());
    }
  }
}
