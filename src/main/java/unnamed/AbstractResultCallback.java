/*
 * Abstract callback; each subclass receives one untyped result object through onResult.
 */
package unnamed;

public abstract class AbstractResultCallback {

    public abstract void onResult(Object result);
}
