package unnamed;

import java.util.Iterator;

@SinceVersion(version = "1.1")
public interface KeyExtractingIterable<T, K> {
    @NeverNull
    Iterator<T> iterator();

    K keyOf(T value);
}
