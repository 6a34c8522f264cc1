package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.lanretix.android.UtaPass.common.util.KKDebug;

/**
 * Caches cover art as files on disk for audio tracks, videos and remote URLs, and returns their
 * paths. An existing file at the target path is reused as is.
 */
public class CoverArtManager {
    public static final long timeoutSeconds = 30L;
    public static final String TAG = "QY";
    public IoUtil ioUtil;
    /**
     * Static, so one client is shared by every instance. It is created on first use in
     * getHttpClient.
     */
    public static OkHttpClient httpClient;

    public CoverArtManager(IoUtil ioUtil) {
        this.ioUtil = ioUtil;
    }

    /**
     * Embedded cover art will only be extracted once.
     *
     * @param audioFilePath the absolute file path for the audio file in question
     * @param coverSavePath the file where this function will save the bitmap
     * @return the absolute file path for the cover art. null if it was not possible
     * to extract the embedded picture
     */
    public final String extractAudioCover(String audioFilePath, String coverSavePath) {
        if (StringUtils2.isNullOrEmpty(audioFilePath)) {
            throw new IllegalArgumentException("audioFilePath must be a non-empty value");
        }
        // Any file already at coverSavePath counts as a cached cover, even if its content is bad.
        File f = new File(coverSavePath);
        // If cover art for this track has already been extracted, return it
        if (f.exists()) {
            return coverSavePath;
        }
        MediaMetadataHelper mediaMetadataHelper = new MediaMetadataHelper();
        try {
            mediaMetadataHelper.setDataSource(audioFilePath);
            // Any exception from reading the source, decoding or saving ends in a null return.
            return saveCoverArt(f, mediaMetadataHelper.getEmbeddedPicture());
        } catch (Exception e) {
            return null;
        } finally {
            // Release failures are only logged, so they never replace the result.
            try {
                mediaMetadataHelper.release();
            } catch (Exception e) {
                KKDebug.d(Log.getStackTraceString(e));
            }
        }
    }

    public String getTrackCover(Context context, Track track) {
        return extractAudioCover(track.tag.key.filePath, CachePaths.coverPathForTrack(context, track));
    }

    /**
     *
     * @param coverUrl The web accessible cover art
     * @return the absolute path of the saved cover art
     */
    public String downloadCover(Context context, String coverUrl) {

        // Downloading the same URL twice reuses the file saved the first time.
        String coverFilePath = CachePaths.coverPathForUrl(context, coverUrl);
        try {
            File coverFile = new File(coverFilePath);
            // If cover art resource already exists...
            if (coverFile.exists()) {
                return coverFilePath;
            }
            Request request = new Request.Builder().url(coverUrl).build();
            try (Response response = FirebasePerfOkHttpClient.execute(getHttpClient().newCall(request))) {
                // Validate http response and caching bitmap
                if (response != null && response.isSuccessful()) {
                    ioUtil.writeStream(response.body().byteStream(), coverFilePath);
                } else {
                    return null;
                }
            }
            return coverFilePath;
        } catch (IOException e) {
            KKDebug.w(TAG, "Failed to add my uta cover. Error message: " + e.getMessage());
            return null;
        }
    }

    public String getVideoCover(Context context, String videoAbsoluteFilePath) {
        return generateVideoThumbnail(context, videoAbsoluteFilePath, CachePaths.coverPathForVideo(context, videoAbsoluteFilePath));
    }

    public final String generateVideoThumbnail(Context context, String path, String coverArtPath) {
        // Retrieve the width and height of the video.
        Integer width = Integer.MIN_VALUE;
        Integer height = Integer.MIN_VALUE;
        MediaMetadataHelper mediaMetadataHelper = new MediaMetadataHelper();
        try {
            mediaMetadataHelper.setDataSource(path);
            // Integer.valueOf throws on a null or non-numeric value, which sends both dimensions
            // to the fallback.
            width = Integer.valueOf(mediaMetadataHelper.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = Integer.valueOf(mediaMetadataHelper.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            Integer reportedWidth = width;
            Integer reportedHeight = height;
            Integer max = Math.max(reportedWidth, reportedHeight);
            // Take the smallest screen diameter
            int smallestDiameter = Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
            // Constraint the thumbnail to this maximum possible value.
            int maxThumbnailDiameter = 600;
            // Example: a 1920x1080 video on a 1080x2340 screen gives a viewport of min(1080, 600)
            // = 600. The scale is 600/1920 = 0.3125, so the thumbnail is 600x337 after truncation.
            int viewPortSize = Math.min(smallestDiameter, maxThumbnailDiameter);
            // The size is only ever scaled down, never up.
            if (max > viewPortSize) {
                // Scale down video dimensions to fit the container size.
                float scaleFactor = viewPortSize / (float) max;
                width = (int) (scaleFactor * width);
                height = (int) (scaleFactor * height);
            }
        } catch (Exception e) {
            // Fall back to unknown dimensions.
            width = Integer.MIN_VALUE;
            height = Integer.MIN_VALUE;
        } finally {
            try {
                mediaMetadataHelper.release();
            } catch (Exception e) {
                KKDebug.d(Log.getStackTraceString(e));
            }
        }

        Bitmap thumbnail;
        try {
            // Retrieve the thumbnail of this video.
            thumbnail = ImageLoader.loadThumbnail(context, path, width, height);

            // A thumbnail of 1 pixel or less on either side counts as a failure.
            if (thumbnail == null || thumbnail.getHeight() <= 1 || thumbnail.getWidth() <= 1) {
                // If the thumbnail failed to load, return an empty path
                coverArtPath = "";
            } else {
                // Register path of the saved frame.
                File coverArtFile = new File(coverArtPath);
                coverArtPath = saveBitmapAsJpeg(coverArtFile, thumbnail);
            }
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            coverArtPath = retrieveVideoFrame(context, path, coverArtPath);
        }

        return coverArtPath;
    }

    /**
     * Fallback that grabs a frame of the video with {@link MediaMetadataRetriever} and saves it
     * as the thumbnail.
     */
    public final String retrieveVideoFrame(Context context, String path, String coverArtPath) {
        // The empty string means no frame was saved.
        String savedPath = "";
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(context, Uri.fromFile(new File(path)));

            Bitmap thumbnail = mediaMetadataRetriever.getFrameAtTime();
            // A null frame throws here and is caught, which leaves the empty path.
            if (thumbnail.getHeight() > 1 && thumbnail.getWidth() > 1) {
                // Register path of the saved frame.
                savedPath = saveBitmapAsJpeg(new File(coverArtPath), thumbnail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                KKDebug.d(Log.getStackTraceString(e));
            }
        }

        return savedPath;
    }

    public final OkHttpClient getHttpClient() {
        synchronized (CoverArtManager.class) {
            if (httpClient == null) {
                httpClient = HttpClientFactory.create();
            }
            return httpClient;
        }
    }

    /**
     * Returns true when the file is gone, whether it was just deleted or never existed.
     */
    public boolean deleteCover(String coverArtPath) {
        File coverFile = new File(coverArtPath);
        // If a file does not exist, assume that it has been deleted (not bothering calling this again).
        if (!coverFile.exists()) {
            return true;
        }
        // If the file exists but could not be deleted
        if (!coverFile.delete()) {
            KKDebug.w(TAG, "Failed to delete the cover file at " + coverArtPath);
            return false;
        }
        return true;
    }

    public final String saveBitmapAsJpeg(File outputFile, Bitmap imageBitmap) {
        boolean isSuccess;

        if (imageBitmap == null) {
            return null;
        }

        // A missing parent directory is created. If that fails, the method returns null without
        // recycling the bitmap.
        if (!outputFile.getParentFile().exists()) {
            if (!outputFile.getParentFile().mkdirs()) {
                return null;
            }
        }

        // Compressing into memory first means the output file is only created once compression has
        // succeeded.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            if (isSuccess = imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                    bos.writeTo(fos);
                }
            }
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            isSuccess = false;
        }

        // Past the directory check, the bitmap is always recycled, so callers must not reuse it.
        imageBitmap.recycle();

        return isSuccess ? outputFile.getAbsolutePath() : null;
    }

    public final String saveCoverArt(File outputFile, byte[] cover) {
        // Bytes that cannot be decoded give a null bitmap, which makes the result null.
        return saveBitmapAsJpeg(outputFile, BitmapFactory.decodeByteArray(cover, 0, cover.length));
    }
}
