/*
 * Typed item wrapping one string read from an ay2 source, reporting a fixed type code.
 */
package unnamed;

public final class StringFieldItem implements Typed {
   public final String value;

   public StringFieldItem(String value) {
      this.value = value;
   }

   public static StringFieldItem fromReader(ay2 data) {
      return new StringFieldItem(data.O(data.a()));
   }

   @Override
   public int getType() {
      return 1852994675;
   }
}
