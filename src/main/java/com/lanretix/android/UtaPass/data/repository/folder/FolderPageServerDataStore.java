/*
 * Fetches one page of a folder's channels from FolderAPIClient and turns it into a FolderPage plus
 * the parameter for the following request. getPage calls getting with the current param, builds
 * the page from the returned channels and background image URL, and creates a new param with the
 * response's next cursor as pivot. hasNext follows whether that cursor is non-empty, which tells
 * the caller when paging ends.
 */
package com.lanretix.android.UtaPass.data.repository.folder;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.folder.FolderAPIClient;
import com.lanretix.android.UtaPass.data.mapper.EntranceMapper;
import com.lanretix.android.UtaPass.data.model.stream.FolderDetail;
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.SourcePageDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class FolderPageServerDataStore
        extends AbstractServerDataStore<FolderDetail>
        implements SourcePageDataStore<FolderPage, FolderPageParam> {

    private FolderAPIClient folderAPIClient;

    private EntranceMapper entranceMapper;

    public FolderPageServerDataStore(FolderAPIClient folderAPIClient,
                                     EntranceMapper entranceMapper) {
        this.folderAPIClient = folderAPIClient;
        this.entranceMapper = entranceMapper;
    }

    @Override
    @NonNull
    public FolderDetail getting(final Object... params) throws APIException {
        // params[0] must be a FolderPageParam; any further arguments are ignored, and a different
        // type throws ClassCastException.
        final FolderPageParam folderPageParam = (FolderPageParam) params[0];
        return entranceMapper.toFolderDetail(folderAPIClient
                .browseFolderDetail(folderPageParam.getSid(),
                        folderPageParam.getFolderId(),
                        folderPageParam.getPivot(),
                        folderPageParam.getPageSize(),
                        folderPageParam.getFilters(),
                        folderPageParam.getSortBy()));
    }

    @Override
    public void cancel() {
        super.cancel();
        // After the base class cancels its own work, the API client is cancelled as well.
        folderAPIClient.cancel();
    }

    @Override
    public Pair<FolderPage, FolderPageParam> getPage(final FolderPageParam pageParam) throws APIException {
        FolderDetail folderDetail = getting(pageParam);
        FolderPage page = new FolderPage(folderDetail.channels, folderDetail.backgroundImageURL);
        // A separate object built from pageParam, so setting pivot and hasNext below leaves the
        // caller's pageParam unchanged.
        FolderPageParam nextRequestParam = new FolderPageParam(pageParam);

        nextRequestParam.setPivot(folderDetail.nextCursor);
        // Per TextUtil.isNotEmpty: a cursor such as "abc" gives pivot "abc" with hasNext true,
        // while a null or empty cursor gives hasNext false.
        nextRequestParam.setHasNext(TextUtil.isNotEmpty(folderDetail.nextCursor));
        return new Pair<>(page, nextRequestParam);
    }
}
