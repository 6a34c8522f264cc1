/*
 * Adds to a scanned track the information recorded when the file was downloaded. A caller stores a
 * ProcessResult with setProcessResult() and then calls execute(). execute() looks up the download
 * record by the track's absolute path, marks the track's content authority, may set a DRM bit in
 * its MIME type code, and adds identifiers and kana names to extraMetadata. Values are written
 * into the shared ProcessResult rather than returned, and result ends as true whenever a lookup
 * runs.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner.process;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.DownloadedTrackInfo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo.DownloadInfoRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class ProcessTrackByDownloadedInfoUseCase extends UseCase {

    private final DownloadInfoRepository downloadInfoRepository;

    /**
     * This is both the input and the output of execute(). It must be set before execute() runs and
     * stays attached until it is replaced.
     */
    private ProcessResult processResult;

    @Inject
    public ProcessTrackByDownloadedInfoUseCase(DownloadInfoRepository downloadInfoRepository) {
        this.downloadInfoRepository = downloadInfoRepository;
    }

    @Override
    public void execute() {
        // Without a track or a map to write into there is nothing to do, and result is left as it
        // was.
        if (processResult == null || processResult.track == null || processResult.extraMetadata == null) {
            return;
        }

        TrackInfo track = processResult.track;
        DownloadedTrackInfo downloadedTrackInfo = downloadInfoRepository.getDownloadedTrackInfo(track.property.filePath.absoluteFilePath);

        // A file with no download record is not an error: result becomes true and the track is
        // left unchanged.
        if (downloadedTrackInfo == null) {
            processResult.result = true;
            return;
        }

        processResult.track.property.contentAuthority = 256;

        DownloadedTrackInfo.DownloadedBundle downloadedBundle = downloadedTrackInfo.downloadedBundle;

        if (downloadedBundle != null) {

            if (TextUtil.isNotEmpty(downloadedBundle.nonDRMMmid)) {
                processResult.extraMetadata.put("nondrm_mmid", downloadedBundle.nonDRMMmid);
            }

            if (downloadedBundle.isDRM) {
                // DRM flag bit
                processResult.track.property.mimeType.mimeTypeCode |= 0x1000;
            }

            // A kana name is added only when it is non-empty and differs from what the scan
            // already found, so extraMetadata holds only changes.
            if (TextUtil.isNotEmpty(downloadedBundle.trackKanaName) &&
                    !downloadedBundle.trackKanaName.equals(processResult.track.trackKanaName)) {
                processResult.extraMetadata.put("track_kana_name", downloadedBundle.trackKanaName);
            }

            if (TextUtil.isNotEmpty(downloadedBundle.artistKanaName) &&
                    !downloadedBundle.artistKanaName.equals(processResult.track.artist.kanaName)) {
                processResult.extraMetadata.put("artist_kana_name", downloadedBundle.artistKanaName);
            }

            if (TextUtil.isNotEmpty(downloadedBundle.albumKanaName) &&
                    !downloadedBundle.albumKanaName.equals(processResult.track.album.kanaName)) {
                processResult.extraMetadata.put("album_kana_name", downloadedBundle.albumKanaName);
            }

            if (TextUtil.isNotEmpty(downloadedBundle.albumArtistKanaName) &&
                    !downloadedBundle.albumArtistKanaName.equals(processResult.track.album.artist.kanaName)) {
                processResult.extraMetadata.put("album_artist_kana_name", downloadedBundle.albumArtistKanaName);
            }

            if (TextUtil.isNotEmpty(downloadedBundle.albumId)) {
                processResult.extraMetadata.put("album_lismo_id", downloadedBundle.albumId);
            }

            // -1 marks a missing track number, so that value is never copied.
            if (downloadedBundle.trackNumber != -1) {
                processResult.extraMetadata.put("track_number", downloadedBundle.trackNumber);
            }
        }

        Product product = downloadedTrackInfo.product;

        if (product != null) {
            if (TextUtil.isNotEmpty(product.productId)) {
                processResult.extraMetadata.put("mmid", product.productId);
            }

            // This runs after the bundle checks, and put() replaces an existing entry, so a
            // product kana overrides a bundle kana under the same key. The comparison is with the
            // scanned track, not with the bundle value.
            if (TextUtil.isNotEmpty(product.productKana) &&
                    !product.productKana.equals(processResult.track.trackKanaName)) {
                processResult.extraMetadata.put("track_kana_name", product.productKana);
            }

            if (TextUtil.isNotEmpty(product.artistKana) &&
                    !product.artistKana.equals(processResult.track.artist.kanaName)) {
                processResult.extraMetadata.put("artist_kana_name", product.artistKana);
            }

            if (TextUtil.isNotEmpty(product.artistId)) {
                processResult.extraMetadata.put("artist_lismo_id", product.artistId);
            }
        }
        processResult.result = true;
    }

    public void setProcessResult(ProcessResult processResult) {
        this.processResult = processResult;
    }
}
