/*
 * Serializable single-method callback that takes a result of type T and a ResultSink.
 */
package unnamed;

import java.io.Serializable;

@ApiMarker
@ImplementationHint("Implement with a lambda")
@Immutable2
public interface ResultListener4<T> extends Serializable {
    void onResult(@ParamNullness T result, ResultSink sink);
}
