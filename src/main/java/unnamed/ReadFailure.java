/*
 * Read result that holds the Throwable behind a failed read and passes version and null to the
 * ReadResult constructor. readException is checked for null before it is assigned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ReadFailure<T> extends ReadResult<T> {
   @NotNull
   public final Throwable readException;

   public ReadFailure(@NotNull Throwable readException, int version) {
      Intrinsics.checkNotNullParameter(readException, "readException");
      super(version, null);
      this.readException = readException;
   }

   @NotNull
   public final Throwable getReadException() {
      return this.readException;
   }
}
