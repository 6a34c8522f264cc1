/*
 * Cast session provider built from CastOptions. It gives the superclass the context and a value
 * chosen from the options, reports V2() through d, and a(category) builds a zG that shares the
 * options, the analytics object and a new co5.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

public final class CastSessionProvider extends Rl3 {
    public final CastOptions castOptions;
    public final VD4 analytics;

    public CastSessionProvider(Context context, CastOptions castOptions, VD4 analytics) {
        // When X2() is empty, only U2() goes to sG.a; otherwise sG.b receives both U2() and X2().
        super(context, castOptions.X2().isEmpty() ? sG.a(castOptions.U2()) : sG.b(castOptions.U2(), castOptions.X2()));
        this.castOptions = castOptions;
        this.analytics = analytics;
    }

    @Override
    public final boolean d() {
        return this.castOptions.V2();
    }

    @Override
    public final rl3 a(String category) {
        return new zG(this.c(), this.b(), category, this.castOptions, new co5(this.c(), this.castOptions, this.analytics));
    }
}
