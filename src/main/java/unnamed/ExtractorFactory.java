/*
 * Implements AC0 by delegating methods a through d to static helpers on zC0, passing itself as the
 * first argument. e is delegated to k2.b.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory implements AC0 {
	@Override
	public AC0 a(RJ3.a factory) {
		return zC0.d(this, factory);
	}

	@Override
	public AC0 b(int value) {
		return zC0.b(this, value);
	}

	@Override
	public AC0 c(boolean enabled) {
		return zC0.c(this, enabled);
	}

	@Override
	public uC0[] d(Uri uri, Map map) {
		return zC0.a(this, uri, map);
	}

	@Override
	public final uC0[] e() {
		return k2.b();
	}
}
