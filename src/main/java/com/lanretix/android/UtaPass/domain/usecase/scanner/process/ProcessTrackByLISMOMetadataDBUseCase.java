/*
 * Merges tags from the LISMO metadata store into a scanned track's extra metadata. execute() looks
 * up a metadata map by the track's storage mount point and relative path. updateTrackMetadata()
 * then compares each known key with the value already on the scanned track and adds an entry to
 * extraMetadata only when they differ. A ProcessResult must be set first; a missing track counts
 * as success, and result is set to true after any lookup.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner.process;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.repository.lismo.metadata.LISMOMetadataRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.Map;

import javax.inject.Inject;

public class ProcessTrackByLISMOMetadataDBUseCase extends UseCase {
    private LISMOMetadataRepository lismoMetadataRepository;
    private ProcessResult processResult;

    @Inject
    public ProcessTrackByLISMOMetadataDBUseCase(LISMOMetadataRepository lismoMetadataRepository) {
        this.lismoMetadataRepository = lismoMetadataRepository;
    }

    /**
     * Each store key maps to a differently named extraMetadata key, for example title to
     * track_name and album_artist_kana to album_artist_kana_name. Values are cast to String, so a
     * value of another type throws ClassCastException.
     */
    private void updateTrackMetadata(Map<String, Object> metadata, TrackInfo scannedTrack, Map<String, Object> extraMetadata) {
        if (metadata.containsKey("title")) {
            String trackName = (String) metadata.get("title");
            if (!trackName.equals(scannedTrack.trackName))
                extraMetadata.put("track_name", trackName);
        }

        if (metadata.containsKey("title_kana")) {
            String trackNameKana = (String) metadata.get("title_kana");
            if (!trackNameKana.equals(scannedTrack.trackKanaName))
                extraMetadata.put("track_kana_name", trackNameKana);
        }

        if (metadata.containsKey("artist")) {
            String artistName = (String) metadata.get("artist");
            if (!artistName.equals(scannedTrack.artist.name))
                extraMetadata.put("artist_name", artistName);
        }

        if (metadata.containsKey("artist_kana")) {
            String artistNameKana = (String) metadata.get("artist_kana");
            if (!artistNameKana.equals(scannedTrack.artist.kanaName))
                extraMetadata.put("artist_kana_name", artistNameKana);
        }

        if (metadata.containsKey("album")) {
            String albumName = (String) metadata.get("album");
            if (!albumName.equals(scannedTrack.album.name))
                extraMetadata.put("album_name", albumName);
        }

        if (metadata.containsKey("album_kana")) {
            String albumNameKana = (String) metadata.get("album_kana");
            if (!albumNameKana.equals(scannedTrack.album.kanaName))
                extraMetadata.put("album_kana_name", albumNameKana);
        }

        if (metadata.containsKey("album_artist")) {
            String albumArtistName = (String) metadata.get("album_artist");
            if (!albumArtistName.equals(scannedTrack.album.artist.name))
                extraMetadata.put("album_artist_name", albumArtistName);
        }

        if (metadata.containsKey("album_artist_kana")) {
            String albumArtistNameKana = (String) metadata.get("album_artist_kana");
            if (!albumArtistNameKana.equals(scannedTrack.album.artist.kanaName))
                extraMetadata.put("album_artist_kana_name", albumArtistNameKana);
        }

        if (metadata.containsKey("track")) {
            // The track number arrives as text and is parsed, so "07" becomes 7 and is compared as
            // a number. A non-numeric string throws NumberFormatException out of execute().
            int trackNumber = Integer.parseInt((String) metadata.get("track"));
            if (trackNumber != scannedTrack.trackNumber)
                extraMetadata.put("track_number", trackNumber);
        }

        KKDebug.i(TAG + ": import lismo metadata of " + scannedTrack.property.filePath.absoluteFilePath);
    }

    @Override
    public void execute() {
        // With no ProcessResult there is nowhere to report, so no result is written.
        if (processResult == null)
            return;
        // A result without a track has nothing to enrich and is treated as success.
        if (processResult.track == null) {
            processResult.result = true;
            return;
        }
        FilePath filePath = processResult.track.property.filePath;
        Map<String, Object> metadata = lismoMetadataRepository.getMetadata(
                filePath.storage.mountPoint,
                filePath.relativeFilePath);

        // An empty map means the store holds nothing for this file, so no keys are added.
        if (processResult.track != null && !metadata.isEmpty())
            updateTrackMetadata(metadata, processResult.track, processResult.extraMetadata);

        // Set to true whether or not any key was added.
        processResult.result = true;
    }

    public void setProcessResult(ProcessResult processResult) {
        this.processResult = processResult;
    }
}
