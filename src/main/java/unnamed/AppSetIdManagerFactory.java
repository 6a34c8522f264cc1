/*
 * Factory function that builds an ExtensionAppSetIdProvider from the context captured at
 * construction; the Context passed to invoke is only null-checked and not otherwise used.
 */
package unnamed;

import android.content.Context;

public final class AppSetIdManagerFactory extends ArityLambda<ExtensionAppSetIdProvider> implements ActionFunction<Context, ExtensionAppSetIdProvider> {
    public final Context $context;

    public AppSetIdManagerFactory(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public final ExtensionAppSetIdProvider invoke(Context it) {
        NullChecks.requireParam(it, "it");
        return new ExtensionAppSetIdProvider(this.$context);
    }
}
