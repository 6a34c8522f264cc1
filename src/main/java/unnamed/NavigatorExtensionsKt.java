package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

public final class NavigatorExtensionsKt {
    @NonNull
    public static final <T extends Navigator<? extends NavDestination>> T getNavigatorByClass(@NonNull NavigatorProvider provider, @NonNull KClass<T> clazzType) {
        Intrinsics.p(provider, "<this>");
        Intrinsics.p(clazzType, "clazz");
        return provider.getNavigator(JvmClassMapping.getJavaClass(clazzType));
    }

    @NonNull
    public static final <T extends Navigator<? extends NavDestination>> T getNavigatorByName(@NonNull NavigatorProvider provider, @NonNull String name) {
        Intrinsics.p(provider, "<this>");
        Intrinsics.p(name, "name");
        return provider.getNavigator(name);
    }

    public static final void addNavigator(@NonNull NavigatorProvider provider, @NonNull Navigator<? extends NavDestination> navigator) {
        Intrinsics.p(provider, "<this>");
        Intrinsics.p(navigator, "navigator");
        provider.addNavigator(navigator);
    }

    @Nullable4
    public static final Navigator<? extends NavDestination> putNavigator(@NonNull NavigatorProvider provider, @NonNull String name, @NonNull Navigator<? extends NavDestination> navigator) {
        Intrinsics.p(provider, "<this>");
        Intrinsics.p(name, "name");
        Intrinsics.p(navigator, "navigator");
        Navigator<? extends NavDestination> old = provider.addNavigator(name, navigator);
        return old;
    }
}
