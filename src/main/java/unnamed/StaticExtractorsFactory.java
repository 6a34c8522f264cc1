/*
 * Supplies the extractor list from Extractors.defaultExtractors. Methods a, b, c and d each pass
 * this factory and their argument to an ExtractorFactoryUtils helper: a subtitle parser, integer
 * flags, a boolean flag and per-URI extractor selection.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class StaticExtractorsFactory implements ExtractorsFactory {

    @Override public final Extractor[] createExtractors() {
        return Extractors.defaultExtractors();
    }

    @Override
    public ExtractorsFactory a(ChunkDecoder.a subtitleParserFactory) {
        return ExtractorFactoryUtils.withSubtitleParser(this, subtitleParserFactory);
    }

    @Override
    public ExtractorsFactory b(int flags) {
        return ExtractorFactoryUtils.withFlags(this, flags);
    }

    @Override
    public ExtractorsFactory c(boolean enabled) {
        return ExtractorFactoryUtils.withFlag(this, enabled);
    }

    @Override
    public Extractor[] d(Uri uri, Map responseHeaders) {
        return ExtractorFactoryUtils.getExtractorsForUri(this, uri, responseHeaders);
    }

}
