/*
 * Reports the download status of the album whose id was set through setAlbumProductId, filling an
 * AlbumDownloadStatusData and passing it to the success listener. The album's cached product ids
 * decide the path. An empty list sets all three flags to false and returns early. Otherwise the
 * cached ids are compared with the media repository's downloaded mmid list and the provider's
 * downloading list. The provider is not injected, so setDownloadingListProvider must be called
 * before execute for any album with cached ids.
 */
package com.lanretix.android.UtaPass.domain.usecase.lismo;

import com.lanretix.android.UtaPass.common.util.CollectionUtil;
import com.lanretix.android.UtaPass.data.model.uidata.AlbumDownloadStatusData;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.List;

import javax.inject.Inject;

public class GetAlbumDownloadStatusUseCase extends UseCase {

    private MediaRepository mediaRepository;
    private KeepAlbumRepository keepAlbumRepository;
    /**
     * Set only through its setter and read only on the non-empty path, so it may stay null for
     * albums with no cached ids.
     */
    private DownloadingListProvider downloadingListProvider;
    private String albumProductId;

    @Inject
    public GetAlbumDownloadStatusUseCase(MediaRepository mediaRepository, KeepAlbumRepository keepAlbumRepository) {
        this.mediaRepository = mediaRepository;
        this.keepAlbumRepository = keepAlbumRepository;
    }

    @Override
    public void execute() {

        AlbumDownloadStatusData downloadStatusData = new AlbumDownloadStatusData();
        downloadStatusData.albumProductId = albumProductId;

        // "Not downloaded" and "Not currently downloading" when no product list is cached.
        List<String> cachedProductIdList = keepAlbumRepository.getLocalCachedProductIdListInAlbum(downloadStatusData.albumProductId);
        // Returning here also skips every media repository call and the downloading provider.
        if (cachedProductIdList.size() == 0) {
            downloadStatusData.hasDownloadedItem = false;
            downloadStatusData.isDownloading = false;
            downloadStatusData.isDownloaded = false;
            notifySuccessListener(downloadStatusData);
            return;
        }

        List<String> downloadingMmidList = downloadingListProvider.getDownloadingMmidList();
        // True only when every cached id is downloaded; for example, cached [a, b] with downloaded
        // [a] gives false.
        downloadStatusData.isDownloaded = mediaRepository.getDownloadedMmidList()
                .containsAll(cachedProductIdList);
        // The disjoint result is negated, so isDownloading holds when the cached list and the
        // downloading list share at least one id.
        downloadStatusData.isDownloading = !CollectionUtil.disjoint(cachedProductIdList, downloadingMmidList);
        // This comes from a separate repository query by album id, not from the two lists, so it
        // is set on its own and can differ from isDownloaded.
        downloadStatusData.hasDownloadedItem = mediaRepository.lismoAlbumExists(albumProductId);

        notifySuccessListener(downloadStatusData);
    }

    public void setAlbumProductId(String albumProductId) {
        this.albumProductId = albumProductId;
    }

    public void setDownloadingListProvider(DownloadingListProvider downloadingListProvider) {
        this.downloadingListProvider = downloadingListProvider;
    }
}
