/*
 * Presents the entries of a BackingMap as a set view. Size, emptiness, iteration, membership,
 * single and bulk removal, and clear are all answered by the backing map, so the view holds no
 * entries of its own. Adding is never supported: add and addAll throw
 * UnsupportedOperationException once their argument passes the null check.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MapEntrySet<K, V> extends o1<Map.Entry<K, V>, K, V> {
    @NotNull
    public final BackingMap<K, V> backing;

    @NotNull
    public final BackingMap<K, V> getBacking() {
        return this.backing;
    }

    @Override
    public boolean removeAll(@NotNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Mutability is checked here, before the superclass does any removal work.
        getBacking().checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NotNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        getBacking().checkIsMutable();
        return super.retainAll(elements);
    }

    /**
     * Size comes straight from the backing map, so it follows changes made through the map itself.
     */
    @Override
    public int g() {
        return getBacking().size();
    }

    @Override
    public boolean isEmpty() {
        return getBacking().isEmpty();
    }

    @Override
    public boolean k(@NotNull Map.Entry<K, V> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return getBacking().removeEntry(element);
    }

    @Override
    @NotNull
    public Iterator<Map.Entry<K, V>> iterator() {
        return getBacking().entriesIterator();
    }

    @Override
    public boolean add(@NotNull Map.Entry<K, V> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean j(@NotNull Map.Entry<? extends K, ? extends V> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return getBacking().containsEntry(element);
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends Map.Entry<K, V>> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    /**
     * Answered by one call to containsAllEntries rather than by checking each element through j.
     */
    @Override
    public boolean containsAll(@NotNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return getBacking().containsAllEntries(elements);
    }

    @Override
    public void clear() {
        getBacking().clear();
    }

    public MapEntrySet(@NotNull BackingMap<K, V> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }
}
