/*
 * Iterable-style contract that also maps each element to a key through keyOf.
 */
package unnamed;

import java.util.Iterator;
import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public interface KeyExtractingIterable<T, K> {
    @NonNull
    Iterator<T> iterator();

    K keyOf(T value);
}
