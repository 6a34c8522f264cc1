/*
 * Two-argument function object, shared through the singleton X, that produces a Fragment. The
 * Object bridge casts its arguments to Xa3 and qx2. The typed Y then passes both, with a class
 * reference, to wd1.c and casts the result to Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;

public final class pb3$a extends Lambda implements Function2 {
  public static final pb3$a X = new pb3$a();

  public pb3$a() {
    super(2);
  }

  @Override
  public Object Y(Object scope, Object parameters) {
    return Y((Xa3) scope, (qx2) parameters);
  }

  @NotNull
  public final Fragment Y(@NotNull Xa3 $this$factory, @NotNull qx2 it) {
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "");
    Intrinsics.reifiedOperationMarker(4, "");
    return (Fragment) wd1.c($this$factory, Reflection.getOrCreateKotlinClass(Object.class), it);
  }
}
