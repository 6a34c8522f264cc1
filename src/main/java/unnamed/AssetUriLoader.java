/*
 * Glide-style model loader that serves file URIs under the android_asset folder from an
 * AssetManager. handles accepts matching URIs, and buildLoadData strips the fixed prefix and asks
 * a fetcher factory for a DataFetcher on the remaining asset path. Each nested factory is also the
 * fetcher factory of the loaders it creates, one yielding AssetFileDescriptor data and the other
 * InputStream data.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.InputStream;
import androidx.annotation.NonNull;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> build(AssetManager assetManager, String path);
    }

    public static final String ASSET_PATH_SEGMENT = "android_asset";
    public static final String ASSET_URI_PREFIX = "file:///android_asset/";
    public static final int ASSET_PREFIX_LENGTH;
    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> fetcherFactory;

    static {
        ASSET_PREFIX_LENGTH = 22;
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    @Override  // ModelLoader
    public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
                                        @NonNull Options options) {
        return new ModelLoader.LoadData<>(new UriKey(uri), this.fetcherFactory.build(this.assetManager, uri.toString().substring(AssetUriLoader.ASSET_PREFIX_LENGTH)));
    }

    @Override  // ModelLoader
    public boolean handles(@NonNull Uri uri) {
        // The isEmpty check keeps get(0) from failing on a file URI with no path segments.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }
    /**
     * createLoader passes this factory as the fetcher factory, so its build method decides which
     * fetcher each loader uses; teardown has nothing to release.
     */
    public static class AssetFileDescriptorLoaderFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, AssetFetcherFactory<AssetFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorLoaderFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }
        @Override  // AssetUriLoader$AssetFetcherFactory
        public DataFetcher<AssetFileDescriptor> build(AssetManager assetManager, String path) {
            return new AssetFileDescriptorLoader(assetManager, path);
        }

        @Override  // ModelLoaderFactory
        @NonNull
        public ModelLoader<Uri, AssetFileDescriptor> createLoader(MultiModelLoaderFactory multiFactory) {
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override  // ModelLoaderFactory
        public void teardown() {
        }
    }

    /**
     * Same as the descriptor factory, but its loaders open assets through AssetStreamFetcher.
     */
    public static class AssetStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamLoaderFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override  // AssetUriLoader$AssetFetcherFactory
        public DataFetcher<InputStream> build(AssetManager assetManager, String path) {
            return new AssetStreamFetcher(assetManager, path);
        }

        @Override  // ModelLoaderFactory
        @NonNull
        public ModelLoader<Uri, InputStream> createLoader(MultiModelLoaderFactory multiFactory) {
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override  // ModelLoaderFactory
        public void teardown() {
        }
    }

}
