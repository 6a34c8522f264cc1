/*
 * Times a block as a named android.os.Trace section and returns its result.
 */
package unnamed;

import android.os.Trace;
import kotlin.Deprecated;
import org.jetbrains.annotations.NotNull;

public final class ZV3 {
   @Deprecated(
      message = "Use androidx.tracing.Trace instead",
      replaceWith = @H23(
         expression = "trace(sectionName, block)",
         imports = {"androidx.tracing.trace"}
      )
   )
   public static final <T> T trace2(@NotNull String sectionName, @NotNull DecodeBlock<? extends T> block) {
      Trace.beginSection(sectionName);

      T result;
      try {
         result = block.invoke();
      } finally {
         Oc1.d(1);
         Trace.endSection();
         Oc1.c(1);
      }

      return result;
   }
}
