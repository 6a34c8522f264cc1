package unnamed;

import java.util.Date;

@Deprecated
public class UnixTime {
  // Converts unix seconds to a Date.
  public static Date fromUnixSeconds(long unixSec) {
    // Seconds become milliseconds, so 1 becomes 1000. Very large inputs overflow the long.
    return new Date(unixSec * 1000);
  }

  // Return the unix time of Date.
  public static long toUnixSeconds(Date time) {
    // Integer division truncates toward zero: 1999 ms gives 1, and -1500 ms gives -1.
    return time.getTime() / 1000;
  }

  // Return true if time plus offset seconds is after date.
  public static boolean isAfterWithOffset(Date time, Date date, long offset) {
    var dateWithOffset = new Date(time.getTime() + offset * 1000);
    // Strict comparison, so equal instants return false.
    return dateWithOffset.after(date);
  }

  // Return true if time minus offset seconds is before date.
  public static boolean isBeforeWithOffset(Date time, Date date, long offset) {
    var dateWithOffset = new Date(time.getTime() - offset * 1000);
    return dateWithOffset.before(date);
  }
}
