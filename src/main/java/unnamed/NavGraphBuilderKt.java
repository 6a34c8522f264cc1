/*
 * Builds a NavGraph for a NavController. Each function takes the controller's NavigatorProvider
 * and creates a NavGraphBuilder from a start destination and a graph identity. The start
 * destination and identity can be int IDs, route classes, an object or route strings. The function
 * then runs the caller's block on the builder and returns build(). The $default variants first
 * fill omitted optional arguments from a bitmask, then follow the same steps.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavType;
import androidx.navigation.NavigatorProvider;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;

@SourceDebugExtension("SMAP\nNavController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NavController.kt\nandroidx/navigation/NavControllerKt\n+ 2 NavGraphBuilder.kt\nandroidx/navigation/NavGraphBuilderKt\n*L\n1#1,2927:1\n45#2:2928\n59#2:2929\n77#2:2930\n95#2:2931\n*S KotlinDebug\n*F\n+ 1 NavController.kt\nandroidx/navigation/NavControllerKt\n*L\n2879#1:2928\n2892#1:2929\n2909#1:2930\n2926#1:2931\n*E\n")
public final class NavGraphBuilderKt {
    /**
     * Deprecated in favour of route-based graphs. startDestination and id are resource IDs passed
     * straight to the builder. The block runs synchronously before build(), so everything it adds
     * ends up in the returned graph.
     */
    @KotlinDeprecated(message = "Use routes to create your NavGraph instead", replaceWith = @ReplaceWith(expression = "createGraph(startDestination = startDestination.toString(), route = id.toString()) { builder.invoke() }", imports = {}))
    @NonNull
    public static final NavGraph navigation(@NonNull NavController navigator, @IdRes int startDestination, @IdRes int id, @NonNull ActionFunction<? super NavGraphBuilder, Unit> builder) {
        // "<this>" is the name the Kotlin null check reports for the receiver navigator.
        Intrinsics.checkNotNullParameter(navigator, "<this>");
        Intrinsics.checkNotNullParameter(builder, "builder");
        NavigatorProvider provider = navigator.getNavigatorProvider();
        NavGraphBuilder builderx = new NavGraphBuilder(provider, startDestination, id);
        builder.invoke(builderx);
        return builderx.build();
    }

    /**
     * Route-class variant: kClass is the start destination, kClass2 the optional graph route, and
     * typeMap maps argument types to their NavTypes. kClass2 is not null-checked because it is
     * optional.
     */
    @NonNull
    public static final NavGraph navigationWithRoute(@NonNull NavController navigator, @NonNull KClass<?> kClass, @Nullable KClass<?> kClass2, @NonNull Map<KType, NavType<?>> typeMap, @NonNull ActionFunction<? super NavGraphBuilder, Unit> builder) {
        Intrinsics.checkNotNullParameter(navigator, "<this>");
        Intrinsics.checkNotNullParameter(kClass, "startDestination");
        Intrinsics.checkNotNullParameter(typeMap, "typeMap");
        Intrinsics.checkNotNullParameter(builder, "builder");
        NavigatorProvider provider = navigator.getNavigatorProvider();
        NavGraphBuilder builderx = new NavGraphBuilder(provider, kClass, kClass2, typeMap);
        builder.invoke(builderx);
        return builderx.build();
    }

    /**
     * Like navigationWithRoute, but the start destination is an object instance rather than a
     * class.
     */
    @NonNull
    public static final NavGraph navigationWithAny(@NonNull NavController navigator, @NonNull Object obj, @Nullable KClass<?> kClass, @NonNull Map<KType, NavType<?>> typeMap, @NonNull ActionFunction<? super NavGraphBuilder, Unit> builder) {
        Intrinsics.checkNotNullParameter(navigator, "<this>");
        Intrinsics.checkNotNullParameter(obj, "startDestination");
        Intrinsics.checkNotNullParameter(typeMap, "typeMap");
        Intrinsics.checkNotNullParameter(builder, "builder");
        NavigatorProvider provider = navigator.getNavigatorProvider();
        NavGraphBuilder builderx = new NavGraphBuilder(provider, obj, kClass, typeMap);
        builder.invoke(builderx);
        return builderx.build();
    }

    /**
     * String-route variant: str is the start route and str2 the optional graph route, which may be
     * null.
     */
    @NonNull
    public static final NavGraph navigationWithString(@NonNull NavController navigator, @NonNull String str, @Nullable String str2, @NonNull ActionFunction<? super NavGraphBuilder, Unit> builder) {
        Intrinsics.checkNotNullParameter(navigator, "<this>");
        Intrinsics.checkNotNullParameter(str, "startDestination");
        Intrinsics.checkNotNullParameter(builder, "builder");
        NavigatorProvider provider = navigator.getNavigatorProvider();
        NavGraphBuilder builderx = new NavGraphBuilder(provider, str, str2);
        builder.invoke(builderx);
        return builderx.build();
    }

    /**
     * Bit 0 of i3 means startDestination was omitted, so it becomes 0; for example, mask 1 gives i
     * = 0. id has no default, and obj is not read.
     */
    public static NavGraph navigation$default(NavController navController, int i, int i2, ActionFunction actionFunction, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = 0;
        }
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(actionFunction, "builder");
        NavigatorProvider provider = navController.getNavigatorProvider();
        NavGraphBuilder navGraphBuilder = new NavGraphBuilder(provider, i, i2);
        actionFunction.invoke(navGraphBuilder);
        return navGraphBuilder.build();
    }

    /**
     * Bit 1 of i sets the graph route to null, and bit 2 replaces typeMap with an empty map. For
     * example, mask 6 applies both defaults, while mask 0 keeps the caller's values.
     */
    public static NavGraph navigationWithRoute$default(NavController navController, KClass kClass, KClass kClass2, Map map, ActionFunction actionFunction, int i, Object obj) {
        if ((i & 2) != 0) {
            kClass2 = null;
        }
        if ((i & 4) != 0) {
            map = MapUtils.emptyMap();
        }
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(kClass, "startDestination");
        Intrinsics.checkNotNullParameter(map, "typeMap");
        Intrinsics.checkNotNullParameter(actionFunction, "builder");
        NavigatorProvider provider = navController.getNavigatorProvider();
        NavGraphBuilder navGraphBuilder = new NavGraphBuilder(provider, kClass, kClass2, map);
        actionFunction.invoke(navGraphBuilder);
        return navGraphBuilder.build();
    }

    /**
     * Same mask rules as navigationWithRoute$default: bit 1 nulls kClass and bit 2 empties the
     * map. The trailing obj2 is not read.
     */
    public static NavGraph navigationWithAny$default(NavController navController, Object obj, KClass kClass, Map map, ActionFunction actionFunction, int i, Object obj2) {
        if ((i & 2) != 0) {
            kClass = null;
        }
        if ((i & 4) != 0) {
            map = MapUtils.emptyMap();
        }
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(obj, "startDestination");
        Intrinsics.checkNotNullParameter(map, "typeMap");
        Intrinsics.checkNotNullParameter(actionFunction, "builder");
        NavigatorProvider provider = navController.getNavigatorProvider();
        NavGraphBuilder navGraphBuilder = new NavGraphBuilder(provider, obj, kClass, map);
        actionFunction.invoke(navGraphBuilder);
        return navGraphBuilder.build();
    }

    /**
     * Bit 1 of i sets the graph route str2 to null; for example, mask 2 gives str2 = null. The
     * start route has no default.
     */
    public static NavGraph navigationWithString$default(NavController navController, String str, String str2, ActionFunction actionFunction, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(str, "startDestination");
        Intrinsics.checkNotNullParameter(actionFunction, "builder");
        NavigatorProvider provider = navController.getNavigatorProvider();
        NavGraphBuilder navGraphBuilder = new NavGraphBuilder(provider, str, str2);
        actionFunction.invoke(navGraphBuilder);
        return navGraphBuilder.build();
    }
}
