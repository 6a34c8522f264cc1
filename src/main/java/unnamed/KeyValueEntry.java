/*
 * Map entry with a Comparable key and a mutable value, ordered by its key. equals and hashCode use
 * key and value in the usual Map.Entry way, so an instance compares equal to any Map.Entry holding
 * equal key and value. setValue first asks its owner whether editing is allowed.
 */
package unnamed;

import java.util.Map;

public final class KeyValueEntry implements Map.Entry, Comparable {
   public final EntryOwner owner;
   public final Comparable key;
   public Object value;

   public KeyValueEntry(EntryOwner owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   /**
    * Two nulls are equal. Null and non-null are not equal.
    */
   public static final boolean equalsNullSafe(Object first, Object second) {
      if (first == null) {
         return second == null;
      } else {
         return first.equals(second);
      }
   }

   @Override
   public final int compareTo(Object other) {
      // other must be a KeyValueEntry, or this throws ClassCastException. A null key throws here,
      // even though equals and hashCode accept it.
      return this.key.compareTo(((KeyValueEntry)other).key);
   }

   public final Comparable getComparableKey() {
      return this.key;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)other;
         return equalsNullSafe(this.key, entry.getKey()) && equalsNullSafe(this.value, entry.getValue());
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      int keyHash = this.key == null ? 0 : this.key.hashCode();
      // For example, a key hash of 6 and a value hash of 3 give 6 ^ 3 = 5.
      return keyHash ^ (this.value != null ? this.value.hashCode() : 0);
   }

   @Override
   public final Object setValue(Object newValue) {
      // Runs before the write, so if the check throws, the value stays unchanged.
      EntryOwner.checkEditable(this.owner);
      Object previous = this.value;
      this.value = newValue;
      return previous;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Formats as key=value.
      builder.append(this.key);
      builder.append('=');
      builder.append(this.value);
      return builder.toString();
   }
}
