package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds {@link C43}s registered per data class.
 */
public class ComponentRegistry {
  /**
   * Order matters: lookups return the first matching entry.
   */
  public final List<Entry<?>> entries = new ArrayList<>();

  /** Appends the given encoder to the current list of encoders. */
  public synchronized <Z> void register(
      @NonNull Class<Z> dataClass, @NonNull C43<Z> encoder) {
    entries.add(new Entry<>(dataClass, encoder));
  }

  /** Returns the first registered encoder for the given data class, or null if none are registered. */
  @SuppressWarnings("unchecked")
  @Nullable
  public synchronized <Z> C43<Z> findEncoder(@NonNull Class<Z> dataClass) {
    for (Entry<?> entry : entries) {
      // Uses isAssignableFrom, so an earlier entry for a supertype hides later entries for its
      // subclasses.
      if (entry.handles(dataClass)) {
        return (C43<Z>) entry.encoder;
      }
    }
    return null;
  }

  /** Prepends the given encoder to the current list of encoders. */
  public synchronized <Z> void registerFirst(@NonNull Class<Z> dataClass, @NonNull C43<Z> encoder) {
    // Inserts at the front so this encoder wins over every existing match.
    entries.add(0, new Entry<>(dataClass, encoder));
  }

  public static final class Entry<T> {

    public final Class<T> type;
    public final C43<T> encoder;

    public Entry(@NonNull Class<T> type, @NonNull C43<T> encoder) {
      this.type = type;
      this.encoder = encoder;
    }

    public boolean handles(@NonNull Class<?> dataClass) {
      return type.isAssignableFrom(dataClass);
    }
  }
}
