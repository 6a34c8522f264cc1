/*
 * Defines what CategoryPresenterImpl asks of its screen: loading and error pages, the sort menu
 * and filter dialog, delivery of loaded pages and navigation. These sit on top of the now-playing
 * indicator contract it extends.
 */
package com.lanretix.android.UtaPass.stream.category;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistIndicatorContract;
import unnamed.Tag;

import java.util.List;

public interface CategoryView extends BaseNowplayingPlaylistIndicatorContract.View {
  void showLoading();

  void setupSortMenu(int type);

  void showNoNetworkPage();

  void showServiceUnavailablePage();

  void showSomethingWrongToast();

  void showSystemMaintenancePage(String message);

  /**
   * Receives the items with the sort the use case used, whether more pages exist, and the token
   * for the next page.
   */
  void onDataLoaded(List items, int sortBy, boolean hasMore, String nextPageToken);

  void dismissSortPopupMenu();

  void showSortPopupMenu();

  void showFilterDialog(List<Tag> filters);

  void startEditorMadeDetailFragment(String title, int id, String imageUrl);

  void startNowplayingFragment(boolean isNewPlaylist);

  void onLoadMoreMode();
}
