/*
 * Resolves string resource IDs to text through ContextCompat.getString on the injected Context,
 * and turns a null result into a NullPointerException from the Kotlin intrinsics check; an ID with
 * no matching resource fails inside the Android resource lookup.
 */
package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AndroidResourceStringProvider implements StringProvider {
  @NotNull public final Context context;
  @Inject
  public AndroidResourceStringProvider(@NotNull Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @NotNull
  @Override
  public String getString(int id) {
    String string = ContextCompat.getString(this.context, id);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    return string;
  }
}
