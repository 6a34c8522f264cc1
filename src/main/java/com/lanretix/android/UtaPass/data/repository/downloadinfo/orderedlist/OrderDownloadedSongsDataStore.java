/*
 * Declares a store that takes a list of integer song IDs and reports how many entries it holds.
 */
package com.lanretix.android.UtaPass.data.repository.downloadinfo.orderedlist;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OrderDownloadedSongsDataStore {
    int count();

    void put(@NotNull List<Integer> songIDList);
}
