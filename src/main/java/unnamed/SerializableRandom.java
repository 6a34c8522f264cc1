/*
 * Adapts a java.util.Random to the KotlinRandom base by exposing it through getImpl. The class is
 * Serializable, so the wrapped Random is written along with it. The constructor rejects a null
 * impl. Companion holds no state.
 */
package unnamed;

import java.io.Serializable;
import java.util.Random;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SerializableRandom extends KotlinRandom implements Serializable {
   /**
    * A fixed serial id keeps the stream identifier stable no matter how the class is compiled.
    */
   public static final long serialVersionUID = 0L;
   @NotNull
   public final Random impl;
   @NotNull
   public static final SerializableRandom.Companion Default = new SerializableRandom.Companion((DefaultConstructorMarker)null);

   public SerializableRandom(@NotNull Random impl) {
      super();
      // A null impl throws here, before the field is assigned.
      Intrinsics.checkNotNullParameter(impl, "impl");
      this.impl = impl;
   }

   @Override
   @NotNull
   public Random getImpl() {
      return this.impl;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
