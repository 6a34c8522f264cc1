/*
 * Extractor factory that passes itself to ExtractorsFactoryDefaults for the with* and
 * createExtractors calls. It builds its own extractor array from the stored provider through
 * ExtractorBuilders.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactoryImpl implements ExtractorsFactory {
    /**
     * Set once in the constructor, and it is the only state buildExtractors reads.
     */
    public final MediaParsers.DrmSessionManagerProvider dataSourceFactory;

    public ExtractorFactoryImpl(MediaParsers.DrmSessionManagerProvider aInDataSourceFactory){
        this.dataSourceFactory = aInDataSourceFactory;
    }

    @Override
    public ExtractorsFactory withProvider(MediaParsers.DrmSessionManagerProvider provider) {
        return ExtractorsFactoryDefaults.withProvider(this, provider);
    }

    @Override
    public ExtractorsFactory withFlags(int flags) {
        return ExtractorsFactoryDefaults.withFlags(this, flags);
    }

    @Override
    public ExtractorsFactory withEnabled(boolean enabled) {
        return ExtractorsFactoryDefaults.withEnabled(this, enabled);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // buildExtractors takes neither the URI nor the headers; its output depends only on the
        // provider given at construction.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }

    @Override
    public final Extractor[] buildExtractors() {
        return ExtractorBuilders.build(this.dataSourceFactory);
    }
}
