package unnamed;

/**
 * Maps a value to another type, given the property it belongs to.
 */
public interface Transformer<T, V> {
    V transform(T value, @Gm2 Io1<?> property);
}
