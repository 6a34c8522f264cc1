/*
 * Exposes the entries of a RegularEntrySet as a list, building each entry on request from a key
 * and a value that sit next to each other in the set's backing array.
 */
package unnamed;

import java.util.AbstractMap;
import com.google.common.base.Preconditions;

public final class PairEntryList extends ImmutableListBase {
   public final RegularEntrySet source;

   public PairEntryList(RegularEntrySet source) {
      this.source = source;
      super();
   }

   @Override
   public final Object get(int index) {
      Preconditions.checkElementIndex(index, 0, "index");
      // Keys and values are stored alternately in the backing array.
      Object key = RegularEntrySet.getEntriesArray(this.source)[index + index];
      // getClass() throws NullPointerException on a null slot, so a null key or value never ends
      // up inside an entry.
      key.getClass();
      // For index 2 the key comes from array slot 4 and the value from slot 5.
      Object value = RegularEntrySet.getEntriesArray(this.source)[index + index + 1];
      value.getClass();
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public final int size() {
      return 0;
   }
}
