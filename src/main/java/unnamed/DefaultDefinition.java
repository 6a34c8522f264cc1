/*
 * Serves as a shared two-argument factory that builds a ViewModel from a scope and its parameters
 * by calling InstanceCreator.newInstance with the Kotlin class of Object.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DefaultDefinition extends Lambda implements TwoArgFunction {
    public static final DefaultDefinition INSTANCE = new DefaultDefinition();

    public DefaultDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // Untyped entry point: casts both arguments and delegates to the typed overload, so
        // arguments of the wrong type throw ClassCastException.
        return invoke((Scope2) scope, (ParametersHolder) parametersHolder);
    }

    @NonNull
    public final ViewModel invoke(@NonNull Scope2 scope, @NonNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Intrinsics.reifiedOperationMarker(4, "T");
        return (ViewModel) InstanceCreator.newInstance(scope, Reflection.getOrCreateKotlinClass(Object.class), parametersHolder);
    }
}
