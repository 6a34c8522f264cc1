/*
 * A map entry with a comparable key and a mutable value, tied to an owner that must allow writes.
 * Entries sort by key, and an entry equals any Map.Entry with an equal key and value.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {
   public final SortedMapOwner owner;
   public final Comparable key;
   public Object value;

   public ComparableEntry(SortedMapOwner owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   /**
    * Null-aware equality: two nulls are equal, and a null never equals a non-null.
    */
   public static final boolean objectsEqual(Object first, Object second) {
      boolean equal;
      if (first == null) {
         equal = second == null;
      } else {
         equal = first.equals(second);
      }

      return equal;
   }

   /**
    * Throws ClassCastException if other is not a ComparableEntry, and NullPointerException if this
    * key is null.
    */
   public final int compareTo(Object other) {
      Comparable otherKey = ((ComparableEntry)other).key;
      return this.key.compareTo(otherKey);
   }

   public final Comparable getComparableKey() {
      return this.key;
   }

   public final boolean equals(Object other) {
      boolean same = true;
      if (other != this) {
         if (!(other instanceof Map.Entry)) {
            return false;
         }

         Map.Entry entry = (Map.Entry)other;
         Object mine = this.key;
         Object theirs = entry.getKey();
         if (!objectsEqual(mine, theirs)) {
            return false;
         }

         mine = this.value;
         theirs = entry.getValue();
         boolean valuesEqual = objectsEqual(mine, theirs);
         if (!valuesEqual) {
            return false;
         }
      }

      return same;
   }

   public final Object getKey() {
      return this.key;
   }

   public final Object getValue() {
      return this.value;
   }

   /**
    * XOR of the key hash and the value hash, with null counting as 0, so it agrees with equals for
    * any Map.Entry. A key and a value with the same hash give 0.
    */
   public final int hashCode() {
      int valueHash = 0;
      Comparable currentKey = this.key;
      int keyHash;
      if (currentKey == null) {
         keyHash = 0;
      } else {
         keyHash = currentKey.hashCode();
      }

      Object currentValue = this.value;
      if (currentValue != null) {
         valueHash = currentValue.hashCode();
      }

      return keyHash ^ valueHash;
   }

   public final Object setValue(Object value) {
      // The owner check runs before the assignment, so if it throws, the old value is kept.
      SortedMapOwner.checkMutable(this.owner);
      var oldValue = this.value;
      this.value = value;
      return oldValue;
   }

   public final String toString() {
      String key = String.valueOf(this.key);
      String value = String.valueOf(this.value);
      // The capacity fits the text exactly: key 3 and value "a" give 1+1+1 = 3 chars for "3=a".
      StringBuilder builder = new StringBuilder(key.length() + 1 + value.length());
      builder.append(key);
      builder.append('=');
      builder.append(value);
      return builder.toString();
   }
}
