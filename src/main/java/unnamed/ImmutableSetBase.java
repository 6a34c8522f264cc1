/*
 * Base class for immutable sets. Equality follows the Set contract by size and containment, and a
 * NullPointerException or ClassCastException while probing the other set counts as unequal.
 * Hashing is delegated to SetHashing, and iteration goes through the subclass's elementIterator. A
 * list view is built lazily from toArray and then cached.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase<E> extends ImmutableCollectionBase<E> implements Set<E> {

  @Override
  public final boolean equals(@CheckForNull Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof Set) {
      Set<?> that = (Set<?>) obj;
      try {
        int size = this.size();
        // Sizes are compared first, so containsAll runs only on equal counts; equal size plus
        // containing every element of that set means both hold the same elements.
        if (size != that.size()) {
          return false;
        }
        return containsAll(that);
      } catch (NullPointerException e) {
        return false;
      } catch (ClassCastException e) {
        return false;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return SetHashing.hashCodeOf(this);
  }

  @Override
  public Iterator<E> iterator() {
    return elementIterator();
  }

  @Override
  public abstract UnmodifiableIterator<E> elementIterator();

  @CheckForNull
  public transient ImmutableListBase<E> cachedAsList;

  @Override
  public ImmutableListBase<E> immutableAsList() {
    ImmutableListBase<E> immutableAsList = cachedAsList;
    return (immutableAsList == null) ? (cachedAsList = createAsList()) : immutableAsList;
  }

  public ImmutableListBase<E> createAsList() {
    return ImmutableListBase.fromArray(toArray());
  }

}
