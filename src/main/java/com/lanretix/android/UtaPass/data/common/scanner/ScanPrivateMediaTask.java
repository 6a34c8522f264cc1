/*
 * Reads the tags of one file in internal storage with MediaMetadataRetriever and reports it to the
 * listener as a single LocalVideo or LocalAudio track. The Builder sets the absolute path and the
 * listener. scan then opens the file and picks the track type from its MIME type. It fills in
 * name, artist, album, duration and track number, and releases the retriever before notifying. An
 * exception while reading skips the listener call and reaches the caller once the retriever has
 * been released.
 */
package com.lanretix.android.UtaPass.data.common.scanner;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.LocalVideo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

import java.util.Collections;

public class ScanPrivateMediaTask extends ScanMediaTask {

    private Context context;
    private String absolutefilePath;

    /**
     * Tasks are made only through Builder, which supplies the Context used for the internal file
     * path and the storage mount point.
     */
    private ScanPrivateMediaTask(Context context) {
        this.context = context;
    }

    public void scan() {
        MediaMetadataRetriever metadataRetr = createMediaMetadataRetriever();

        TrackInfo trackInfo;
        MimeType mimeType;
        String contentType;
        String tempString;

        try {
        metadataRetr.setDataSource(this.absolutefilePath);

        String mimeTypeString = metadataRetr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

        // Any MIME type starting with video becomes a LocalVideo. Everything else, including
        // non-audio types, is treated as audio.
        if (mimeTypeString.startsWith("video")) {
            LocalVideo localVideo = new LocalVideo();
            // The resolution is width and height joined by x, for example 1920x1080.
            localVideo.resolution = metadataRetr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) + "x" + metadataRetr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

            trackInfo = localVideo;
            mimeType = new MimeType(16, mimeTypeString);
            contentType = "video";
        } else {
            trackInfo = new LocalAudio();
            // audio/flac gets code 257, other audio types get 1, and video gets 16.
            if (mimeTypeString.equals("audio/flac")) {
                mimeType = new MimeType(257, mimeTypeString);
            } else {
                mimeType = new MimeType(1, mimeTypeString);
            }
            contentType = "audio";
        }

        // Private files use content authority 1 with an empty encrypted song id and content id,
        // unlike downloaded songs, which copy these from a given property.
        trackInfo.property = new TrackProperty(mimeType,
                1,
                FilePath.createInternalFilePath(this.context, this.absolutefilePath),
                -1L, "", "");

        trackInfo.trackName = metadataRetr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
        trackInfo.trackKanaName = "";
        trackInfo.artist.name = metadataRetr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
        trackInfo.artist.kanaName = "";
        trackInfo.album.name = metadataRetr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
        trackInfo.album.kanaName = "";
        trackInfo.album.artist.name = metadataRetr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST);
        trackInfo.album.artist.kanaName = "";
        trackInfo.album.cover = "";

        tempString = metadataRetr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // A missing duration becomes 0.
        trackInfo.duration = tempString != null ? Integer.parseInt(tempString) : 0;

        tempString = metadataRetr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER);
        if(TextUtil.isNotEmpty(tempString)) {
            try {
                // Track numbers may be stored as number/total, so only the part before the slash
                // is kept: 3/12 gives 3 and 7 gives 7. A value that fails to parse is printed and
                // leaves trackNumber unchanged.
                int splitterIndex = tempString.indexOf("/");
                if (splitterIndex != -1) {
                    trackInfo.trackNumber = Integer.parseInt(tempString.substring(0, splitterIndex));
                } else {
                    trackInfo.trackNumber = Integer.parseInt(tempString);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        } finally {
        // The retriever is released even when reading fails. An error from release is only logged,
        // so it does not replace an exception already in flight.
        try {
            metadataRetr.release();
        } catch (Exception e) {
            KKDebug.w(Log.getStackTraceString(e));
        }
        }

        // This line is reached only when reading succeeded. It reports the track as the last batch
        // under the internal storage mount point.
        listener.onScanNewTracks(true, StorageInfo.createInternalStorage(context).mountPoint, Collections.singletonList(trackInfo), contentType);
    }

    private MediaMetadataRetriever createMediaMetadataRetriever() {
        return new MediaMetadataRetriever();
    }

    private void setAbsolutefilePath(String absolutefilePath) {
        this.absolutefilePath = absolutefilePath;
    }

    public static class Builder {

        /**
         * There is one task per Builder, so build returns the same instance and each setter call
         * replaces the earlier value.
         */
        private ScanPrivateMediaTask scanPrivateMediaTask;

        public Builder(Context context) {
            scanPrivateMediaTask = new ScanPrivateMediaTask(context);
        }

        public Builder absoluteFilePath(String absoluteFilePath) {
            scanPrivateMediaTask.setAbsolutefilePath(absoluteFilePath);
            return this;
        }

        public Builder listener(Listener listener) {
            scanPrivateMediaTask.setListener(listener);
            return this;
        }

        public ScanPrivateMediaTask build() {
            return scanPrivateMediaTask;
        }
    }

}
