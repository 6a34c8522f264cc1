/*
 * Contract for a component that reports whether it is active and a state code, can be released,
 * and can be awaited from Kotlin coroutines.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public interface ReleasableModule {
  boolean isActive();

  int getStateCode();

  void release();

  @Nullable
  Object await(@NotNull Continuation<? super KotlinUnit> completion);
}
