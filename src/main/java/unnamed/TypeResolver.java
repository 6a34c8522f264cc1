/*
 * Maps a reflective Type to a value of type T through its single method.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver<T> {
    T resolve(Type type);
}
