/*
 * Cancellation handler that forwards the cancel cause, which may be null, to a wrapped function.
 * invoke() casts its argument to Throwable, delegates to handle(), and returns the unit singleton.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public final class InvokeOnCancel extends CancelHandler {
  @NotNull
  public final ActionFunction<Throwable, KotlinUnit> onCancel;

  public InvokeOnCancel(@NotNull ActionFunction<? super Throwable, KotlinUnit> handler) {
      super();
      onCancel = (ActionFunction<Throwable, KotlinUnit>)handler;
  }

  @Override
  public Object invoke(Object o) {
      handle((Throwable) o);
      return KotlinUnit.INSTANCE;
  }

  @Override
  public void handle(@Nullable Throwable cause) {
      onCancel.invoke(cause);
  }

  @Override
  public @NotNull String toString() {
      // Shows the wrapped function's simple class name and this handler's hex identity, to tell
      // handlers apart in debug output.
      return "InvokeOnCancel[" + DebugNames.simpleClassName((Object)onCancel) + '@' + DebugNames.hexIdentity((Object)this) + ']';
  }
}
