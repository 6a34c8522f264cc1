/*
 * Declares the contract for a cached page store. It reads the held page for a param, adds items at
 * the front or back, and removes or updates items, with callbacks that decide item matches and
 * sameness.
 */
package com.lanretix.android.UtaPass.data.repository.base.page.datastore;

import com.lanretix.android.UtaPass.data.repository.base.page.Page;
import com.lanretix.android.UtaPass.data.repository.base.page.PageParam;

public interface CachePageDataStore<P extends Page, A extends PageParam> {

    P getPage(A pageSupport);

    void addPageAhead(P page);

    void addPageBehind(P page);

    void removePage(P page);

    void removePageByCallback(RemovePageCallback removePageCallback);

    void updatePage(P page, UpdatePageCallback updatePageCallback);

    interface RemovePageCallback<T> {
        Boolean isMatch(T item);
    }

    interface UpdatePageCallback<T> {
        Boolean isSameItem(T item1, T item2);
    }

}
