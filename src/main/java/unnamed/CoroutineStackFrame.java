/*
 * Links a frame to its caller frame and to an optional stack trace element; either may be null.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.SinceKotlin;

@SinceKotlin(
   version = "1.3"
)
public interface CoroutineStackFrame {
   @Nullable
   CoroutineStackFrame getCallerFrame();

   @Nullable
   StackTraceElement getStackTraceElement();
}
