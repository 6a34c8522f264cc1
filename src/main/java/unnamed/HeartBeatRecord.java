/*
 * Holds an SDK name with a millisecond value and compares by value with any HeartBeatEntry.
 */
package unnamed;

public final class HeartBeatRecord extends HeartBeatEntry {
   public final long millis;
   public final String sdkName;

   public HeartBeatRecord(String sdkName, long millis) {
      // A null name is rejected here, so equals, hashCode and toString can use sdkName without
      // null checks.
      if (sdkName != null) {
         this.sdkName = sdkName;
         this.millis = millis;
      } else {
         throw new NullPointerException("Null sdkName");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Compares through the HeartBeatEntry getters, so any other HeartBeatEntry with the same
         // name and millis counts as equal.
         boolean isEntry = other instanceof HeartBeatEntry;
         boolean result = false;
         if (isEntry) {
            HeartBeatEntry entry = (HeartBeatEntry)other;
            if (this.sdkName.equals(entry.getSdkName()) && this.millis == entry.getMillis()) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public long getMillis() {
      return this.millis;
   }

   @Override
   public int hashCode() {
      // Folds the upper and lower 32 bits of millis together and mixes them with the name's hash
      // using the 1000003 multiplier, in line with equals.
      return (this.sdkName.hashCode() ^ 1000003) * 1000003 ^ (int)(this.millis ^ this.millis >>> 32);
   }

   @Override
   public String getSdkName() {
      return this.sdkName;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SdkHeartBeatResult{sdkName=");
      builder.append(this.sdkName);
      builder.append(", millis=");
      builder.append(this.millis);
      builder.append("}");
      return builder.toString();
   }
}
