package unnamed;

/**
 * A base class for API calls made against vQ.b through the given client.
 */
public abstract class ApiCallAdapter extends com.google.android.gms.common.api.internal.b.a {
  /**
   * @param client the client for making the API call.
   */
  public ApiCallAdapter(com.google.android.gms.common.api.c client) {
    // Every call built on this base targets vQ.b; subclasses cannot pick another.
    super(vQ.b, client);
  }
}
