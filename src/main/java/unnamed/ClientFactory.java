/*
 * Builds the API client for the Play services API builder by passing context, looper, sl, b and c
 * into a new gm5.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends com.google.android.gms.common.api.a.a_2 {
  @Override
  public final com.google.android.gms.common.api.a.f d(Context context,
      Looper looper, SL sl, Object o, com.google.android.gms.common.api.c.b b, com.google.android.gms.common.api.c.c_2 c) {
      com.google.android.gms.common.api.a.d.d_2 options = (com.google.android.gms.common.api.a.d.d_2) o;
      return new gm5(context, looper, sl, b, c);

  }
}
