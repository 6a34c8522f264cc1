/*
 * Exposes a dagger.android.b object parameterized by ContentProvider.
 */
package unnamed;

import android.content.ContentProvider;

public interface ContentProviderInjectorHolder {
    dagger.android.b<ContentProvider> contentProviderInjector();
}
