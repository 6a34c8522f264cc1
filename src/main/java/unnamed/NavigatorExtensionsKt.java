/*
 * Wraps NavigatorProvider lookups and registrations as static methods that take the provider as
 * their first argument. Each method first rejects null arguments through
 * Intrinsics.checkNotNullParameter and then makes one call on the provider.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

public final class NavigatorExtensionsKt {
    @NonNull
    public static final <T extends Navigator<? extends NavDestination>> T getNavigatorByClass(@NonNull NavigatorProvider provider, @NonNull KClass<T> clazzType) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(clazzType, "clazz");
        // The Kotlin class is converted to its Java Class because the provider looks navigators up
        // by Java class.
        return provider.getNavigator(JvmClassMappingKt.getJavaClass(clazzType));
    }

    @NonNull
    public static final <T extends Navigator<? extends NavDestination>> T getNavigatorByName(@NonNull NavigatorProvider provider, @NonNull String name) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        return provider.getNavigator(name);
    }

    public static final void addNavigator(@NonNull NavigatorProvider provider, @NonNull Navigator<? extends NavDestination> navigator) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        // With no explicit name, the provider derives the registration name from the navigator's
        // class.
        provider.addNavigator(navigator);
    }

    @Nullable
    public static final Navigator<? extends NavDestination> putNavigator(@NonNull NavigatorProvider provider, @NonNull String name, @NonNull Navigator<? extends NavDestination> navigator) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        // addNavigator(name, navigator) returns whatever was registered under that name before, or
        // null if nothing was, and that value goes straight back to the caller.
        Navigator<? extends NavDestination> old = provider.addNavigator(name, navigator);
        return old;
    }
}
