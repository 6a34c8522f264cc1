/*
 * Four variants that build a factory-kind definition for a Fragment type in the module taken from
 * a cb3 scope. Each builds an Ex from the scope's qualifier, the given qualifier, a definition
 * function, kind vq1.Factory and the secondary types from WO.H. It wraps the Ex in a WC0, passes
 * that to module.q and returns a Gq1 pairing the module with the factory. a and c use the fixed
 * pb3$a.X definition, while b and d take one from the caller.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;
import kotlin.Deprecated;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class pb3 {
  @Qq1
  @Deprecated(message = "API is deprecated in favor of fragmentOf DSL")
  public static final <T extends Fragment> Gq1<T> a(cb3 scope, VS2 qualifier) {
    Intrinsics.checkNotNullParameter(scope, "<this>");
    Intrinsics.needClassReification();
    pb3$a definition = pb3$a.X;
    S92 module = scope.c();
    VS2 scopeQualifier = scope.d();
    vq1 kind = vq1.Factory;
    List secondaryTypes = WO.H();
    Intrinsics.reifiedOperationMarker(4, "");
    co1 primaryType = Reflection.getOrCreateKotlinClass(Object.class);
    Ex beanDefinition = new Ex<>(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
    WC0 instanceFactory = new WC0<>(beanDefinition);
    // Each call builds and hands over a new WC0, so calling twice gives module.q two separate
    // factories.
    module.q(instanceFactory);
    return new Gq1<>(module, instanceFactory);
  }

  public static final <T extends Fragment> Gq1<T> b(cb3 scope, VS2 qualifier,
      Function2<? super Xa3, ? super qx2, ? extends T> definition) {
    // The qualifier is never null-checked in any variant, so null is accepted.
    Intrinsics.checkNotNullParameter(scope, "<this>");
    Intrinsics.checkNotNullParameter(definition, "definition");
    S92 module = scope.c();
    VS2 scopeQualifier = scope.d();
    vq1 kind = vq1.Factory;
    List secondaryTypes = WO.H();
    Intrinsics.reifiedOperationMarker(4, "");
    co1 primaryType = Reflection.getOrCreateKotlinClass(Object.class);
    Ex beanDefinition = new Ex<>(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
    WC0 instanceFactory = new WC0<>(beanDefinition);
    module.q(instanceFactory);
    return new Gq1<>(module, instanceFactory);
  }

  public static Gq1 c(cb3 scope, VS2 qualifier, int mask, Object marker) {
    // Bit 1 of mask drops the qualifier: mask 1 passes null even when a qualifier was given, and
    // mask 0 keeps it.
    VS2 actualQualifier = (mask & 1) != 0 ? null : qualifier;
    Intrinsics.checkNotNullParameter(scope, "<this>");
    Intrinsics.needClassReification();
    pb3$a definition = pb3$a.X;
    S92 module = scope.c();
    VS2 scopeQualifier = scope.d();
    vq1 kind = vq1.Factory;
    List secondaryTypes = WO.H();
    Intrinsics.reifiedOperationMarker(4, "");
    co1 primaryType = Reflection.getOrCreateKotlinClass(Object.class);
    Ex beanDefinition = new Ex<>(scopeQualifier, primaryType, actualQualifier, definition, kind, secondaryTypes);
    WC0 instanceFactory = new WC0<>(beanDefinition);
    module.q(instanceFactory);
    return new Gq1<>(module, instanceFactory);
  }

  /**
   * Same as b, but bit 1 of mask replaces the qualifier with null.
   */
  public static Gq1 d(cb3 scope, VS2 qualifier, Function2 definition, int mask, Object marker) {
    VS2 actualQualifier = (mask & 1) != 0 ? null : qualifier;
    Intrinsics.checkNotNullParameter(scope, "<this>");
    Intrinsics.checkNotNullParameter(definition, "definition");
    S92 module = scope.c();
    VS2 scopeQualifier = scope.d();
    vq1 kind = vq1.Factory;
    List secondaryTypes = WO.H();
    Intrinsics.reifiedOperationMarker(4, "");
    co1 primaryType = Reflection.getOrCreateKotlinClass(Object.class);
    Ex beanDefinition = new Ex<>(scopeQualifier, primaryType, actualQualifier, definition, kind, secondaryTypes);
    WC0 instanceFactory = new WC0<>(beanDefinition);
    module.q(instanceFactory);
    return new Gq1<>(module, instanceFactory);
  }
}
