/*
 * Message with one repeated field of items. Its default instance is created and passed to li5.y
 * when the class loads, and D dispatches on a method code.
 */
package unnamed;

import java.util.List;

public final class TrackListMessage extends li5 implements Ak5 {
   private static final TrackListMessage DEFAULT_INSTANCE;
   private Di5 items = li5.s();

   static {
      TrackListMessage message = new TrackListMessage();
      DEFAULT_INSTANCE = message;
      li5.y(TrackListMessage.class, message);
   }

   public static TrackListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static TrackListMessage getRootInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object D(int method, Object arg0, Object arg1) {
      // Shifting the code down by one maps code 1 to the byte 1 and code 3 to li5.v over the
      // default instance and field table. Code 4 gives a new message, 5 a new builder and 6 the
      // default instance, while code 2 or any other code reaches throw null.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     throw null;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new TrackListMessageBuilder(null);
            }
            return new TrackListMessage();
         }
         Object[] objects = {"", StringListMessage.class};
         return li5.v(DEFAULT_INSTANCE, "", objects);
      }
      return (byte) 1;
   }

   public final int getItemsCount() {
      return this.items.size();
   }

   /**
    * Returns the items field itself as a raw List.
    */
   public final List getItemsList() {
      return this.items;
   }
}
