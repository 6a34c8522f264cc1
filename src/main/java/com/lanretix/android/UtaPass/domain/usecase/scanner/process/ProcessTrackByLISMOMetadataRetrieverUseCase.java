/*
 * Reads tag metadata from a local audio file through the LismoMetadataRetriever and stores, in the
 * shared ProcessResult's extraMetadata map, each tag value that is non-empty and differs from what
 * the track already holds. Callers must call setProcessResult before execute, because execute
 * reads the track from that object and writes its results back into it. FLAC files also get
 * bit-depth and sample-rate entries. The retriever is released on every path, and result becomes
 * true only when extraction finishes without throwing.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner.process;

import android.util.Log;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.lismo.metadata.LismoMetadataRetriever;

import javax.inject.Inject;

public class ProcessTrackByLISMOMetadataRetrieverUseCase extends UseCase {

    private final LismoMetadataRetriever retriever;
    /**
     * Null until setProcessResult runs; execute dereferences it at once, so calling execute first
     * throws NullPointerException.
     */
    private ProcessResult processResult;

    @Inject
    public ProcessTrackByLISMOMetadataRetrieverUseCase(LismoMetadataRetriever retriever) {
        this.retriever = retriever;
    }

    @Override
    public void execute() {
        try {
        // This must run before any extractMetadata call; if it throws, the finally block still
        // releases the retriever and the exception leaves execute.
        retriever.setDataSource(processResult.track.property.filePath.absoluteFilePath);

        // Numeric arguments are LISMO metadata keys
        String trackName = retriever.extractMetadata(268435456);
        // isNotEmpty runs first, so blank tags are skipped and trackName is known to be non-null
        // before equals. A tag equal to the current value is not stored, so the map holds only
        // changes: if the track is "Song A" and the tag reads "Song A", nothing is put; if the tag
        // reads "Song B", "track_name" maps to "Song B".
        if(TextUtil.isNotEmpty(trackName) && !trackName.equals(processResult.track.trackName)) {
            processResult.extraMetadata.put("track_name", trackName);
        }

        String trackKanaName = retriever.extractMetadata(268435457);
        if(TextUtil.isNotEmpty(trackKanaName) && !trackKanaName.equals(processResult.track.trackKanaName)) {
            processResult.extraMetadata.put("track_kana_name", trackKanaName);
        }

        String artistName = retriever.extractMetadata(268435458);
        if(TextUtil.isNotEmpty(artistName) && !artistName.equals(processResult.track.artist.name)) {
            processResult.extraMetadata.put("artist_name", artistName);
        }

        String artistKanaName = retriever.extractMetadata(268435459);
        if(TextUtil.isNotEmpty(artistKanaName) && !artistKanaName.equals(processResult.track.artist.kanaName)) {
            processResult.extraMetadata.put("artist_kana_name", artistKanaName);
        }

        String albumName = retriever.extractMetadata(268435460);
        if(TextUtil.isNotEmpty(albumName) && !albumName.equals(processResult.track.album.name)) {
            processResult.extraMetadata.put("album_name", albumName);
        }

        String albumKanaName = retriever.extractMetadata(268435461);
        if(TextUtil.isNotEmpty(albumKanaName) && !albumKanaName.equals(processResult.track.album.kanaName)) {
            processResult.extraMetadata.put("album_kana_name", albumKanaName);
        }

        String albumArtistName = retriever.extractMetadata(268435500);
        if(TextUtil.isNotEmpty(albumArtistName) && !albumArtistName.equals(processResult.track.album.artist.name)) {
            processResult.extraMetadata.put("album_artist_name", albumArtistName);
        }
        String albumArtistKanaName = retriever.extractMetadata(268435468);
        if(TextUtil.isNotEmpty(albumArtistKanaName) && !albumArtistKanaName.equals(processResult.track.album.artist.kanaName)) {
            processResult.extraMetadata.put("album_artist_kana_name", albumArtistKanaName);
        }

        // Only FLAC gets the high-res keys; mimeTypeString must be non-null here, since equals is
        // called on it.
        if(processResult.track.property.mimeType.mimeTypeString.equals("audio/flac")) {
            try {
                // Values are stored as the returned strings with no empty or null check.
                processResult.extraMetadata.put("high_res_bits_per_sample", retriever.extractMetadata(268435473));
                processResult.extraMetadata.put("high_res_sample_rate", retriever.extractMetadata(268435472));
            }catch (Exception e) {
                processResult.extraMetadata.put("high_res_bits_per_sample", 0);
                processResult.extraMetadata.put("high_res_sample_rate", 0);
            }
        }

        } finally {
            // Release runs whether extraction succeeds or throws; a failure here is only logged,
            // so it cannot replace an exception from the try block.
            try {
                retriever.release();
            } catch (Exception e) {
                KKDebug.w(Log.getStackTraceString(e));
            }
        }

        // Reached only when the try block completes, so a failed tag read leaves result unchanged.
        processResult.result = true;
    }

    public void setProcessResult(ProcessResult result) {
        this.processResult = result;
    }
}
