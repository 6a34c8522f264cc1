/*
 * Static helpers around ViewModelProvider.Factory: one builds a factory from initializers, and the
 * others are creation entry points that take a Kotlin or Java class, with or without creation
 * extras.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmClassMappingKt;

public final class ViewModelProviderFactoryKt {

    static {
        // Touches the factory companion so it is initialized with this class.
        androidx.lifecycle.ViewModelProvider.Factory.Companion companion = androidx.lifecycle.ViewModelProvider.Factory.Companion;
    }

    @JvmStatic
    @NotNull
    public static final androidx.lifecycle.ViewModelProvider.Factory factoryOf(@NotNull ModelInitializer<?>... initializers) {
        // Delegates to the companion's from, which builds a factory from the given initializers.
        return androidx.lifecycle.ViewModelProvider.Factory.Companion.from(initializers);
    }

    @NotNull
    public static final ViewModel createFromKClass(androidx.lifecycle.ViewModelProvider.Factory factory, @NotNull KClass modelClass, @NotNull CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // Converts the KClass to its Java class and passes the extras along to the two-argument
        // create.
        return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    @NotNull
    public static final ViewModel createFromClass(androidx.lifecycle.ViewModelProvider.Factory factory, @NotNull Class modelClass, @NotNull CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // Both arguments are null-checked, but only the class reaches the factory, through the
        // one-argument create.
        return factory.create(modelClass);
    }

    @NotNull
    public static final ViewModel createDefault(androidx.lifecycle.ViewModelProvider.Factory factory, @NotNull Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Returns whatever UnsupportedViewModelCreation.INSTANCE.fail() yields; the class is
        // checked, but the factory is not consulted.
        return UnsupportedViewModelCreation.INSTANCE.fail();
    }
}
