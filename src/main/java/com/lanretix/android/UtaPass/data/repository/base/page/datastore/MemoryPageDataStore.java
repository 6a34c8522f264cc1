/*
 * Keeps at most one page in memory and serves it both as a local data store and as a cache page
 * store. The first page added ahead or behind becomes the held page, and later pages only feed
 * their items into it. Remove and update calls do nothing while no page is held.
 */
package com.lanretix.android.UtaPass.data.repository.base.page.datastore;

import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.page.Page;
import com.lanretix.android.UtaPass.data.repository.base.page.PageParam;

public class MemoryPageDataStore<P extends Page, A extends PageParam> implements
        LocalDataStore<P>, CachePageDataStore<P, A> {

    private P page;
    /**
     * Only setData stamps this with the current time, and clear resets it to 0; adding, removing
     * or updating pages leaves it unchanged.
     */
    private long lastUpdateTime = 0;

    @Override
    public void addPageAhead(P addPage) {
        if (page == null) {
            page = addPage;
        } else {
            // Only the incoming page's items are taken and inserted at index 0, so the held page
            // object itself is kept.
            page.add(0, addPage.getPageItems());
        }
    }

    @Override
    public void addPageBehind(P addPage) {
        if (page == null) {
            page = addPage;
        } else {
            page.add(addPage.getPageItems());
        }
    }

    @Override
    public P getData() {
        return page;
    }

    @Override
    public void setData(P data) {
        this.page = data;
        this.lastUpdateTime = System.currentTimeMillis();
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public boolean isEmpty() {
        return page == null;
    }

    @Override
    public void clear() {
        this.page = null;
        lastUpdateTime = 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public P getPage(A pageParam) {
        if (page == null) {
            return null;
        } else {
            return page;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void removePage(P removePage) {
        if (page == null) {
            return;
        }

        page.remove(removePage);
    }

    @Override
    public void removePageByCallback(RemovePageCallback removePageCallback) {
        if (page == null) {
            return;
        }

        page.removePageByCallback(removePageCallback);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void updatePage(P updatePage, UpdatePageCallback updatePageCallback) {
        if (page == null) {
            return;
        }

        // The method reference adapts the raw callback to whatever comparer type Page.update
        // expects.
        page.update(updatePage.getPageItems(), updatePageCallback::isSameItem);
    }


}
