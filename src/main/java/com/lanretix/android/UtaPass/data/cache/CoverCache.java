/*
 * Produces image files on disk for tracks and videos and returns their absolute paths, or null or
 * an empty string when nothing was written. Audio covers come from the picture embedded in the
 * audio file. Video thumbnails come from a frame decoded at a size capped by the screen and by 600
 * pixels. Remote covers are downloaded through one OkHttp client shared by every instance. Each
 * producer first derives its target path through DirConstants and reuses an existing file there,
 * except video thumbnails, which are made again on each call. Every decoded bitmap goes through
 * saveImage, which writes a JPEG and recycles the bitmap.
 */
package com.lanretix.android.UtaPass.data.cache;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanretix.android.UtaPass.common.util.IOUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.common.util.image.ImageLoader;
import com.lanretix.android.UtaPass.common.util.network.OkHttpClientFactory;
import com.lanretix.android.UtaPass.data.common.constants.DirConstants;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.lismo.metadata.LismoMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CoverCache {

    private static final String TAG = CoverCache.class.getSimpleName();

    private static final long API_TIMEOUT = 30;
    /**
     * Static and created lazily by getHttpClient, so all CoverCache instances share one client and
     * its connection pool.
     */
    private static OkHttpClient httpClient;

    private IOUtil ioUtil;

    public CoverCache(IOUtil ioUtil) {
        this.ioUtil = ioUtil;
    }

    /**
     * Returns coverSavePath unchanged when that file already exists, without opening the audio.
     * Otherwise it saves the embedded picture as JPEG. Any exception while reading or saving ends
     * in null, including a null picture array, which fails when its length is read. An empty audio
     * path throws instead.
     */
    private String addAudioCover(String audioFilePath, String coverSavePath) {
        if (TextUtil.isEmpty(audioFilePath)) {
            throw new IllegalArgumentException("audioFilePath must be a non-empty value");
        }
        File coverImageFile = new File(coverSavePath);
        if (coverImageFile.exists()) {
            return coverSavePath;
        }
        LismoMetadataRetriever retriever = new LismoMetadataRetriever();

        try {
            retriever.setDataSource(audioFilePath);
            byte[] imageBlob = retriever.getEmbeddedPicture();
            return saveImage(coverImageFile, imageBlob);
        } catch (Exception ignore) {

        } finally {
            // The retriever is released on every path, and a failed release is only logged so it
            // cannot replace the result.
            try {
                retriever.release();
            } catch (Exception exception) {
                KKDebug.w(Log.getStackTraceString(exception));
            }
        }
        return null;
    }

    /**
     * Returns the saved path, an empty string when ImageLoader gives no bitmap or one no larger
     * than 1 pixel on a side, or null when saving fails. If the ImageLoader task itself fails, a
     * frame is taken with the platform retriever instead.
     */
    private String addVideoThumbnail(Context context, String videoFilePath, String coverSavePath) {
        int thumbnailWidth = Integer.MIN_VALUE;
        int thumbnailHeight = Integer.MIN_VALUE;
        LismoMetadataRetriever metadataRetriever = new LismoMetadataRetriever();

        try {
            metadataRetriever.setDataSource(videoFilePath);
            // 18: video width, 19: video height
            thumbnailWidth = Integer.valueOf(
                    metadataRetriever.extractMetadata(18)
            );
            thumbnailHeight = Integer.valueOf(
                    metadataRetriever.extractMetadata(19)
            );

            // The longer side is fitted to the smaller screen dimension or 600, whichever is less.
            // For example, a 1920x1080 video on a 1080x2340 screen gives thumbnailSize 600 and
            // ratio 0.3125, so 600x337 is requested.
            int maxSize = Math.max(thumbnailWidth, thumbnailHeight);
            Resources resources = context.getResources();
            int minSize = Math.min(resources.getDisplayMetrics().widthPixels, resources.getDisplayMetrics().heightPixels);
            int thumbnailSize = Math.min(minSize, 600);

            if (maxSize > thumbnailSize) {
                float scaleRatio = (float) thumbnailSize / maxSize;
                thumbnailWidth = (int) (thumbnailWidth * scaleRatio);
                thumbnailHeight = (int) (thumbnailHeight * scaleRatio);
            }

        } catch (Exception ignore) {
            // Metadata could not be read or parsed (Integer.valueOf throws on a null value), so
            // both sizes are reset and any partly computed width is discarded.
            thumbnailWidth = Integer.MIN_VALUE;
            thumbnailHeight = Integer.MIN_VALUE;
        } finally {
            try {
                metadataRetriever.release();
            } catch (Exception exception) {
                KKDebug.w(Log.getStackTraceString(exception));
            }
        }
        String filePath;
        try {
            Bitmap thumb = ImageLoader.getVideoThumbnail(context, videoFilePath, thumbnailWidth, thumbnailHeight);
            filePath = (thumb != null && thumb.getHeight() > 1 && thumb.getWidth() > 1) ?
                    saveImage(new File(coverSavePath), thumb) : "";
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            // Only an interrupted or failed ImageLoader task reaches this fallback; a null or tiny
            // bitmap does not.
            filePath = createVideoThumbnailByMediaMetadataRetriever(context, videoFilePath, coverSavePath);
        }

        return filePath;
    }

    /**
     * Saves the platform retriever's default frame to cacheName. It returns an empty string when
     * the frame is 1 pixel or smaller on a side, or when any step throws, which includes a null
     * frame failing at getHeight.
     */
    private String createVideoThumbnailByMediaMetadataRetriever(
            Context context, String path, String cacheName) {
        String filePath = "";
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(context, Uri.fromFile(new File(path)));
            Bitmap bmFrame = media.getFrameAtTime();

            if (bmFrame.getHeight() > 1 && bmFrame.getWidth() > 1) {
                filePath = saveImage(new File(cacheName), bmFrame);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (Exception exception) {
                KKDebug.w(Log.getStackTraceString(exception));
            }
        }
        return filePath;
    }

    private OkHttpClient getHttpClient() {
        // Locking on the class guards the static field across instances, so the client is built
        // once and then reused.
        synchronized (CoverCache.class) {
            if (httpClient == null) {
                httpClient = OkHttpClientFactory.createOkHttpClient();
            }
            return httpClient;
        }
    }

    /**
     * An array that cannot be decoded gives a null bitmap, which the Bitmap overload turns into a
     * null result.
     */
    private String saveImage(File destinationFile, byte[] coverImage) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(coverImage, 0, coverImage.length);
        return saveImage(destinationFile, bitmap);
    }

    /**
     * The cover path is derived from the track, and the picture is read from the track's local
     * file, so the result is null on failure.
     */
    public String addCover(Context context, TrackInfo trackInfo) {
        String filePath = trackInfo.property.filePath.absoluteFilePath;
        String coverAbsoluteFilePath = DirConstants.createCoverFileAbsolutePath(context, trackInfo);
        return addAudioCover(filePath, coverAbsoluteFilePath);
    }

    /**
     * Returns the cached path without a network call when the file exists. Otherwise it downloads
     * synchronously on the calling thread and streams the body to that path. A non-success status
     * returns null, and an IOException is logged and returns null.
     */
    public String addMyUtaCover(Context context, String coverUrl) {
        String coverAbsoluteFilePath = DirConstants.createMyUtaCoverFileAbsolutePath(context, coverUrl);
        try {
            File coverFile = new File(coverAbsoluteFilePath);
            if (coverFile.exists()) {
                return coverAbsoluteFilePath;
            }
            Request.Builder builder = new Request.Builder().url(coverUrl);
            Request request = builder.build();
            Call call = getHttpClient().newCall(request);
            // Try-with-resources closes the response, and with it the body stream, after
            // ioUtil.save has read it.
            try (Response response = FirebasePerfOkHttpClient.execute(call)) {
                if (response != null && response.isSuccessful()) {
                    InputStream responseStream = response.body().byteStream();
                    ioUtil.save(responseStream, coverAbsoluteFilePath);
                    return coverAbsoluteFilePath;
                }
            }
        } catch (IOException exception) {
            KKDebug.w(TAG, "Failed to add my uta cover. Error message: " + exception.getMessage());
        }
        return null;
    }

    public String addThumbnail(Context context, String videoAbsoluteFilePath) {
        return addVideoThumbnail(
                context,
                videoAbsoluteFilePath,
                DirConstants.createThumbnailFileAbsolutePath(context, videoAbsoluteFilePath)
        );
    }

    /**
     * Returns true when the file is absent, so an already-missing cover counts as removed; it
     * returns false only when delete fails.
     */
    public boolean removeCover(String coverAbsoluteFilePath) {
        boolean removeSucceeded = true;
        File coverImageFile = new File(coverAbsoluteFilePath);
        if (coverImageFile.exists()) {
            removeSucceeded = coverImageFile.delete();
            if (!removeSucceeded) {
                KKDebug.w(TAG, "Failed to delete the cover file at " + coverAbsoluteFilePath);
            }
        }
        return removeSucceeded;
    }

    /**
     * Returns null for a null bitmap, or when the parent directory neither exists nor can be
     * created. Compressing into memory first means the file is opened and written only after JPEG
     * encoding at quality 100 succeeds.
     */
    private String saveImage(File destinationFile, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        if (!destinationFile.getParentFile().exists() && !destinationFile.getParentFile().mkdirs()) {
            return null;
        }

        boolean saved = true;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            if (saved) {
                try (FileOutputStream outputStream = new FileOutputStream(destinationFile)) {
                    bytes.writeTo(outputStream);
                }
            }
            bytes.close();
        } catch (IOException ioException) {
            ioException.printStackTrace();
            saved = false;
        }

        // Once the directory check passes, the bitmap is recycled whether or not writing
        // succeeded, so callers must not draw it afterwards.
        bitmap.recycle();
        return saved ? destinationFile.getAbsolutePath() : null;
    }

}
