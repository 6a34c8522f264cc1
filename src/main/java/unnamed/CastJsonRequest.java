/*
 * Cast request holding a JSON object. When D runs, it passes E()'s value and that JSON to r on the
 * object that X returns for the stored cast instance.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzan;

import org.json.JSONObject;

public final class CastJsonRequest extends com.google.android.gms.cast.m {

  public final com.google.android.gms.cast.b cast;
  public final JSONObject json;

  public CastJsonRequest(com.google.android.gms.cast.b cast, com.google.android.gms.common.api.c apiClient, JSONObject json) {
    super(cast, apiClient);
    this.cast = cast;
    this.json = json;
  }

  @Override
  public final void D(qu5 client) throws zzan {
    com.google.android.gms.cast.b.X(cast).r(E(), json);
  }
}
