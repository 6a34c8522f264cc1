/*
 * Callbacks the hot-keyword presenter uses to hand over a non-empty keyword list or report that
 * none came back.
 */
package com.lanretix.android.UtaPass.stream.search.searchhotkeyword;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.SearchHotKeywordInfo;

import java.util.List;

public interface SearchHotKeywordView extends BaseView {

  void onHotKeywordResult(List<SearchHotKeywordInfo> searchHotKeywordInfos);

  void onHotKeywordEmpty();

}
