package unnamed;

/**
 * Single-method interface that produces a JsonTypeAdapter for a TypeKey within a GsonContext.
 */
public interface TaskFactory {
    <T> JsonTypeAdapter<T> create(GsonContext context,
                                  TypeKey<T> type);
}
