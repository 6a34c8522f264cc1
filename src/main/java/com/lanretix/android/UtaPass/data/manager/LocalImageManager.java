/*
 * Passes bucket and thumbnail lookups straight to LocalImageDisk, adding no caching or conversion
 * of its own.
 */
package com.lanretix.android.UtaPass.data.manager;

import com.lanretix.android.UtaPass.data.cache.LocalImageDisk;
import com.lanretix.android.UtaPass.data.model.mybox.Bucket;

import java.util.List;
import java.util.Map;

public class LocalImageManager {

    private LocalImageDisk localImageDisk;

    public LocalImageManager( LocalImageDisk localImageDisk ) {
        this.localImageDisk = localImageDisk;
    }

    public Map<String, Bucket> getBuckets() {
        return localImageDisk.getBuckets();
    }

    public List<String> getThumbnailsByBucketId( String bucketId ) {
        // The result for a given bucketId, including an unknown one, is exactly what
        // LocalImageDisk returns.
        return localImageDisk.getThumbnailsByBucketId( bucketId );
    }

}
