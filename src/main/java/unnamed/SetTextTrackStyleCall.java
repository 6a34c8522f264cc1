/*
 * Carries a TextTrackStyle as a call object: the constructor keeps the style and the cast object,
 * and the overridden D later passes E()'s value and the style to p on the object X returns for
 * that cast.
 */
package unnamed;

import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.internal.zzan;

public final class SetTextTrackStyleCall extends com.google.android.gms.cast.m {
    public final TextTrackStyle textTrackStyle;
    public final com.google.android.gms.cast.b castClient;

    public SetTextTrackStyleCall(com.google.android.gms.cast.b cast, com.google.android.gms.common.api.c mediaApi,
            TextTrackStyle textTrackStyle) {
        super(cast, mediaApi);
        // The cast object is kept in a field as well as passed to super, because D reaches it
        // through this field.
        castClient = cast;
        this.textTrackStyle = textTrackStyle;
    }

    @Override
    public final void D(RequestData requestData) throws zzan {
        com.google.android.gms.cast.b.X(castClient).p(E(), textTrackStyle);
    }
}
