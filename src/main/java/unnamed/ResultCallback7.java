/*
 * Callback that receives either a success result object or a failure throwable.
 */
package unnamed;

public interface ResultCallback7 {
    void onSuccess(Object descriptors);

    void onError(Throwable t);
}
