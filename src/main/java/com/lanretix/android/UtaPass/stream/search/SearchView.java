/*
 * Callbacks the search presenter drives: network state, folder list, search progress and results,
 * autocomplete, clears and opening a category. Login and permission prompts come from the extended
 * contract.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.base.BaseLoginStoragePermissionContract;
import com.lanretix.android.UtaPass.data.model.Folder;

import java.util.List;

public interface SearchView extends BaseLoginStoragePermissionContract.View {
    void onNetworkStatusChanged(boolean isConnected);
    void onLoadFolderList(List<Object> data);
    /**
     * hasResult is the boolean the search use case returns for the query.
     */
    void onSearchFinish(String query, String queryFrom, boolean hasResult);
    void onSearching(String query);
    void onAutocompleted(List data);
    void onSearchQueryClear();
    void onSearchResultClear();
    void startCategoryFragment(Folder folder, int categoryType, String from);
}
