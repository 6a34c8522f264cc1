/*
 * Runs SignatureChecker.verify on the given context during construction and keeps no state.
 */
package unnamed;

import android.content.Context;

@InternalUse
public final class ContextInitializer {
    public ContextInitializer(Context context) {
        SignatureChecker.verify(context);
    }
}
