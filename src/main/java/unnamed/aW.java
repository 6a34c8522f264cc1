package unnamed;

import android.content.ContentProvider;
import android.content.Context;

public final class aW {

    /**
     * Returns the context of this provider. If the context is {@code null}, this method will throw
     * an {@link IllegalStateException}.
     *
     * @throws IllegalStateException if the context is {@code null}.
     */
    public static Context requireContext(ContentProvider provider) {
        // getContext() returns null until the provider is attached, so calling this earlier
        // throws.
        Context context = provider.getContext();
        if (context == null) {
            throw new IllegalStateException("Cannot find context from the provider.");
        }
        return context;
    }
}
