package unnamed;

import java.io.InputStream;
import java.net.URL;
import androidx.annotation.NonNull;

/**
 * A wrapper {@link ModelLoader} that wraps an {@link InputStream} loader to provide an
 * {@link URL} loader.
 */
public class StreamUrlLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<GlideUrl, InputStream> loader;

    public StreamUrlLoader(ModelLoader<GlideUrl, InputStream> loader) {
        this.loader = loader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height,
                                               @NonNull Options options) {
        // The URL is wrapped in a GlideUrl, and loading is delegated to the GlideUrl loader.
        return loader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL url) {
        // Accepts every URL. Whether it can really be loaded is left to the wrapped loader.
        return true;
    }

    /**
     * Factory for loading {@link InputStream}s from {@link URL}s
     */
    public static class Factory implements ModelLoaderFactory<URL, InputStream> {

        public Factory() {
        }

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Takes the GlideUrl-to-InputStream loader from the registry and wraps it, so URL
            // models reuse that pipeline.
            return new StreamUrlLoader(multiFactory.build(GlideUrl.class, InputStream
                    .class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
