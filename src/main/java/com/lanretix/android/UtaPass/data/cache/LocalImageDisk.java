package com.lanretix.android.UtaPass.data.cache;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.mybox.Bucket;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's images from the MediaStore: the image buckets (folders) and the file paths
 * of the images in one bucket, newest first. Nothing is kept between calls. A failed query gives
 * an empty result, never an exception.
 */
public class LocalImageDisk {

    private static final String TAG = LocalImageDisk.class.getSimpleName();

    private Context context;

    public LocalImageDisk(Context context) {
        this.context = context;
    }

    /**
     * Buckets keyed by bucket id, in the order of their newest image. The thumbnail lists are left
     * empty; getThumbnailsByBucketId fills them.
     */
    public Map<String, Bucket> getBuckets() {
        Map<String, Bucket> buckets = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String bucketId = cursor.getString(0);
                if (bucketId != null && !buckets.containsKey(bucketId)) {
                    buckets.put(bucketId, new Bucket(bucketId, cursor.getString(1)));
                }
            }
        } catch (Exception e) {
            KKDebug.e(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return buckets;
    }

    /**
     * File paths of the images in the bucket, newest first. An unknown id gives an empty list.
     */
    public List<String> getThumbnailsByBucketId(String bucketId) {
        List<String> paths = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, MediaStore.Images.Media.BUCKET_ID + " = ?", new String[]{bucketId},
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    paths.add(path);
                }
            }
        } catch (Exception e) {
            KKDebug.e(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return paths;
    }
}
