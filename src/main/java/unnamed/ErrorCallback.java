/*
 * Callback that receives a Throwable together with its ErrorContext; the type is marked
 * FeatureFlag.
 */
package unnamed;

@FeatureFlag
public interface ErrorCallback {
    void onError(Throwable th, ErrorContext errorContext);
}
