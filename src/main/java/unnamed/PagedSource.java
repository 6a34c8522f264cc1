/*
 * Exposes an Engine source, its Keyframe pages, and whether further pages remain.
 */
package unnamed;

import java.util.List;

public interface PagedSource<K, A> {
    Engine<K, A> getSource();

    List<Keyframe<K>> getPages();

    boolean hasMorePages();
}
