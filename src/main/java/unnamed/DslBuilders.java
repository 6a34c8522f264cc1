package unnamed;

import kotlin.SinceKotlin;

/**
 * Stateless holder for the build entry point; it has no fields.
 */
public final class DslBuilders {
   @FX
   @Tc1
   @gB0
   @SinceKotlin(
      version = "1.3"
   )
   public static final void build(ActionFunction<? super DX, KotlinUnit> builder) {
      // Declaration only; the builder is never run here.
   }
}
