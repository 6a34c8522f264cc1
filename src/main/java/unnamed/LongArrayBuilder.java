/*
 * Growable long buffer seeded with an existing array. size starts at that array's length, add
 * appends after it, and build returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

@RangeOpMarker
public final class LongArrayBuilder extends ArrayBuilderBase<long[]> {
   @NonNull
   public long[] data;
   public int size;

   public LongArrayBuilder(@NonNull long[] bufferWithData) {
      super();
      Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
      this.data = bufferWithData;
      this.size = bufferWithData.length;
      // Guarantees at least 10 slots, so even an empty seed array has room before the first add.
      this.ensureCapacity(10);
   }

   @Override
   public void ensureCapacity(int requiredCapacity) {
      long[] current = this.data;
      // Only a too-short array is replaced. Arrays.copyOf keeps the existing elements and
      // zero-fills the new slots.
      if (current.length < requiredCapacity) {
         long[] copy = Arrays.copyOf(current, Ranges.coerceAtLeast(requiredCapacity, current.length * 2));
         Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
         this.data = copy;
      }

   }

   @Override
   public int getPosition() {
      return this.size;
   }

   public final void add(long element) {
      // Makes room for one more element, then appends it at the current position.
      ArrayBuilderBase.ensureCapacity$default(this, 0, 1, (Object)null);
      long[] current = this.data;
      int position = this.getPosition();
      this.size = position + 1;
      current[position] = element;
   }

   @Override
   @NonNull
   public long[] build() {
      // Returns a copy, so later adds do not change an array already handed out.
      long[] copy = Arrays.copyOf(this.data, this.getPosition());
      Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
      return copy;
   }
}
