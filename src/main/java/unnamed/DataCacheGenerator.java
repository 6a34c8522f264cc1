/*
 * Tries to serve a load from the data disk cache. It walks the cache keys in order and looks each
 * one up in the disk cache together with the helper's signature. For the first hit, it tries that
 * file's model loaders until one yields a fetcher the helper has a load path for. The fetcher
 * reports back through onDataReady or onLoadFailed, which forward to the ready callback tagged
 * DATA_DISK_CACHE. sourceIndex, modelLoaderIndex, cacheFile and loadData keep the position between
 * startNext calls, so a later call resumes with the next loader or key.
 */
package unnamed;

import java.io.File;
import java.util.List;
import androidx.annotation.NonNull;

public class DataCacheGenerator implements FetcherGenerator, Fetcher.Callback<Object> {
    public File cacheFile;
    public final List<Key2> cacheKeys;
    public Key2 currentKey;
    public final FetcherGenerator.ReadyCallback callback;
    public final DecodingHelper<?> helper;
    public volatile DataModelLoader.LoadRequest<?> loadData;
    public List<DataModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    /**
     * Starts at -1 so the first increment in startNext selects key 0.
     */
    public int sourceIndex = -1;

    public DataCacheGenerator(DecodingHelper<?> helper, FetcherGenerator.ReadyCallback callback) {
        this(helper.getCacheKeys(), helper, callback);
    }

    public final boolean hasNextModelLoader() {
        return this.modelLoaderIndex < this.modelLoaders.size();
    }

    public DataCacheGenerator(List<Key2> cacheKeys, DecodingHelper<?> helper, FetcherGenerator.ReadyCallback callback) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onDataReady(Object data) {
        // currentKey is passed both as the source key and as the attempted key.
        this.callback.onDataFetcherReady(this.currentKey, data, this.loadData.fetcher, DataSource2.DATA_DISK_CACHE, this.currentKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        this.callback.onDataFetcherFailed(this.currentKey, e, this.loadData.fetcher, DataSource2.DATA_DISK_CACHE);
    }

    @Override
    public void cancel() {
        DataModelLoader.LoadRequest<?> request = this.loadData;
        if (request != null) {
            request.fetcher.cancel();
        }
    }

    @Override
    public boolean startNext() {
        TraceSections.beginSection("DataCacheGenerator.startNext");
        try {
            // Each pass either tries the remaining loaders for the current file and returns, or
            // advances to the next key. A key with no cached file leaves modelLoaders exhausted,
            // so the loop moves on to the following key.
            while (true) {
                List<DataModelLoader<File, ?>> list = this.modelLoaders;
                boolean started = false;
                if (list != null && hasNextModelLoader()) {
                    this.loadData = null;
                    while (!started && hasNextModelLoader()) {
                        List<DataModelLoader<File, ?>> loaders = this.modelLoaders;
                        int i = this.modelLoaderIndex;
                        this.modelLoaderIndex = i + 1;
                        this.loadData = loaders.get(i).buildLoadData(this.cacheFile, this.helper.getWidth(), this.helper.getHeight(), this.helper.getOptions());
                        if (this.loadData != null && this.helper.hasLoadPath(this.loadData.fetcher.getDataClass())) {
                            this.loadData.fetcher.loadData(this.helper.getPriority(), this);
                            started = true;
                        }
                    }
                    // Returns false when the current file's loaders run out without a match; the
                    // next startNext call then resumes with the following key.
                    return started;
                }
                int nextIndex = this.sourceIndex + 1;
                this.sourceIndex = nextIndex;
                if (nextIndex >= this.cacheKeys.size()) {
                    return false;
                }
                Key2 key = this.cacheKeys.get(this.sourceIndex);
                File file = this.helper.getDiskCache().get(new DataCacheKey(key, this.helper.getSignature()));
                this.cacheFile = file;
                if (file != null) {
                    this.currentKey = key;
                    this.modelLoaders = this.helper.getModelLoaders(file);
                    this.modelLoaderIndex = 0;
                }
            }
        } finally {
            // Every return passes through here, so the trace section is closed on each exit.
            TraceSections.endSection();
        }
    }
}
