/*
 * Supplies media extractors: createExtractors returns the array from
 * DefaultExtractorsProvider.newExtractors, and the subtitle-parser, flag and per-URI methods pass
 * this factory to ExtractorsFactoryHelper and return its result.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultSourceFactory implements ExtractorsFactory {
    @Override
    public ExtractorsFactory withSubtitleParser(SubtitleParser.Factory factory) {
        return ExtractorsFactoryHelper.withSubtitleParser(this, factory);
    }

    @Override
    public ExtractorsFactory withFlags(int flags) {
        return ExtractorsFactoryHelper.withFlags(this, flags);
    }

    @Override
    public ExtractorsFactory withFlag(boolean enabled) {
        return ExtractorsFactoryHelper.withFlag(this, enabled);
    }

    @Override
    public Extractor[] createExtractorsForUri(Uri uri, Map map) {
        // The URI and map are handed on unchanged, along with this factory.
        return ExtractorsFactoryHelper.getExtractorsForUri(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return DefaultExtractorsProvider.newExtractors();
    }
}
