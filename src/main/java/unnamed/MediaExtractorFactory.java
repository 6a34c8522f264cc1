/*
 * Supplies media extractors by delegating each call. The no-argument form returns the holder's
 * set. The URI form passes this factory, the URI and the map to ExtractorFactoryUtils. The three
 * configuration methods return factories built from this one with a flag, flag bits or a
 * transform.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class MediaExtractorFactory implements ExtractorsFactory {
    @Override // unnamed.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return ExtractorsHolder.create();
    }

    @Override // unnamed.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactoryUtils.getExtractorsForUri(this, uri, map);
    }

    @Override // unnamed.ExtractorsFactory
    public ExtractorsFactory c(boolean detectReflexively) {
        return ExtractorFactoryUtils.withFlag(this, detectReflexively);
    }

    @Override // unnamed.ExtractorsFactory
    public ExtractorsFactory b(int flags) {
        return ExtractorFactoryUtils.withFlags(this, flags);
    }

    @Override // unnamed.ExtractorsFactory
    public ExtractorsFactory a(RJ3.a transform) {
        return ExtractorFactoryUtils.withSubtitleParser(this, transform);
    }
}
