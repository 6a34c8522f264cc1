package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavType;

import java.util.Map;

public final class NavArgsKt {
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public static final <T> T decodeFromBundle(@NotNull KSerializer<T> serializer,
      @NotNull Bundle bundle, @NotNull Map<String, ? extends NavType<?>> typeMap) {
    Intrinsics.p(serializer, "<this>");
    Intrinsics.p(bundle, "bundle");
    Intrinsics.p(typeMap, "typeMap");
    return new NavArgsDecoder(bundle, typeMap).decodeSerializableValue(serializer);
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public static final <T> T decodeFromSavedState(@NotNull KSerializer<T> serializer,
      @NotNull SavedStateHandle handle, @NotNull Map<String, ? extends NavType<?>>
      typeMap) {
    Intrinsics.p(serializer, "<this>");
    Intrinsics.p(handle, "handle");
    Intrinsics.p(typeMap, "typeMap");
    return new NavArgsDecoder(handle, typeMap).decodeSerializableValue(serializer);
  }
}
