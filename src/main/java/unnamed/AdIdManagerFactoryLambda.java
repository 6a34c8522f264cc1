/*
 * Wraps a captured Context as a one-argument function that builds a Y5; the AdIdManager2 factory
 * hands it to wu.a.a.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdIdManagerFactoryLambda extends rr1<Y5> implements Function1<Context, Y5> {
    public final Context $context;

    public AdIdManagerFactoryLambda(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public final Y5 invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        // The argument is only null-checked; the Y5 is built from the captured context.
        return new Y5(this.$context);
    }
}
