/*
 * Decodes a serializable value from navigation arguments, taken either from a Bundle or from a
 * SavedStateHandle. Both paths validate their arguments, build a NavArgsDecoder over the source
 * and typeMap, and run decodeSerializableValue with the given serializer. Both are restricted to
 * the library group.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavType;

import java.util.Map;
import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NavArgsKt {
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public static final <T> T decodeFromBundle(@NotNull KSerializer<T> serializer,
      @NotNull Bundle bundle, @NotNull Map<String, ? extends NavType<?>> typeMap) {
    // The serializer is reported as "<this>" because it plays the role of a Kotlin extension
    // receiver.
    Intrinsics.checkNotNullParameter(serializer, "<this>");
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    Intrinsics.checkNotNullParameter(typeMap, "typeMap");
    // A new decoder is built on each call, so no decoding state is shared between calls.
    return new NavArgsDecoder(bundle, typeMap).decodeSerializableValue(serializer);
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public static final <T> T decodeFromSavedState(@NotNull KSerializer<T> serializer,
      @NotNull SavedStateHandle handle, @NotNull Map<String, ? extends NavType<?>>
      typeMap) {
    Intrinsics.checkNotNullParameter(serializer, "<this>");
    Intrinsics.checkNotNullParameter(handle, "handle");
    Intrinsics.checkNotNullParameter(typeMap, "typeMap");
    return new NavArgsDecoder(handle, typeMap).decodeSerializableValue(serializer);
  }
}
