/*
 * Orders Channel objects newest date first, or by count with the higher count first and date
 * breaking ties. The mode is fixed when the comparator is built.
 */
package unnamed;

import java.util.Comparator;
import com.lanretix.android.UtaPass.data.model.Channel;

/**
 * Comparator used to sort channels by date or by count.
 */
public class TrackComparator implements Comparator<Channel> {
   private static final int TRACK_SORT_BY_DATE = 1;
   private static final int TRACK_SORT_BY_COUNT = 3;

   public static TrackComparator forDate() {
      return new TrackComparator(TRACK_SORT_BY_DATE);
   }

   public static TrackComparator forCount() {
      return new TrackComparator(TRACK_SORT_BY_COUNT);
   }

   public int sortMode;

   /**
    * Any mode other than 3 sorts by date, including 1 and unrecognised values.
    */
   public TrackComparator(int sortMode) {
      this.sortMode = sortMode;
   }

   @Override
   public int compare(Channel lhs, Channel rhs) {
      switch (sortMode) {
         case TRACK_SORT_BY_COUNT:
            return compareByCount(lhs, rhs);
         case TRACK_SORT_BY_DATE:
         default:
            return compareByDate(lhs, rhs);
      }
   }

   public final int compareByDate(Channel lhs, Channel rhs) {
      // Compares epoch milliseconds: a channel dated 10:00 sorts before one dated 09:00 on the
      // same day, giving -1.
      if (lhs.date.getTime() > rhs.date.getTime()) {
         return -1;
      } else if (rhs.date.getTime() > lhs.date.getTime()) {
         return 1;
      } else {
         return 0;
      }
   }

   public final int compareByCount(Channel lhs, Channel rhs) {
      if (lhs.count != rhs.count) {
         // Counts 5 for lhs and 2 for rhs give 2 - 5 = -3, so the higher count comes first. Equal
         // counts fall through to the date order.
         return rhs.count - lhs.count;
      }
      return compareByDate(lhs, rhs);
   }

}
