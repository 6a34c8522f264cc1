/*
 * Single-method contract that maps a value to a V, also given a non-null Io1 argument.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Transformer<T, V> {
    V transform(T value, @NotNull Io1<?> property);
}
