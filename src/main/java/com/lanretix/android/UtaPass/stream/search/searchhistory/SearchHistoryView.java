/*
 * Callbacks the search-history presenter uses to deliver a non-empty history list or signal that
 * none exists.
 */
package com.lanretix.android.UtaPass.stream.search.searchhistory;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.SearchHistory;

import java.util.List;

public interface SearchHistoryView extends BaseView {
  void onSearchHistoryResult(List<SearchHistory> searchHistories);
  void onSearchHistoryEmpty();
}
