/*
 * Contract for producing a T from an F90 through convert, together with the lk3 that getSource
 * returns.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Converter<T> {

    @NotNull lk3 getSource();

    T convert(@NotNull F90 decoder);
}
