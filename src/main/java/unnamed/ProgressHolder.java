/*
 * Owns one ProgressStore, resets it on clear, and hands out that same instance typed as
 * ExtensionProvider.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ProgressHolder {
    public final ProgressStore store = new ProgressStore();

    public void clear() {
        store.reset();
    }

    @NonNull
    public ExtensionProvider getStore() {
        return store;
    }
}
