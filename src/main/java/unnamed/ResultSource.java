package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResultSource<V> extends ValueSource<V> {

    /**
     * Combines a ValueSource handle with a function returning KotlinUnit.
     */
    interface Callback2<V> extends ValueSource.Handle<V>, FunctionRef<KotlinUnit> {
    }

    /**
     * @return the {@link Callback2} of this source.
     */
    @NotNull
    Callback2<V> getCallback();
}
