package unnamed;

import android.content.Context;

public final class AdIdManagerFactoryLambda extends rr1<Y5> implements DS0<Context, Y5> {
    public final Context $context;

    public AdIdManagerFactoryLambda(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public final Y5 invoke(Context context) {
        Eg1.p(context, "it");
        return new Y5(this.$context);
    }
}
