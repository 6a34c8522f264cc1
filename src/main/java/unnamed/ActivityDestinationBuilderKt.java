/*
 * Kotlin-DSL style helpers that add a destination to a NavGraphBuilder. Each one fetches the
 * navigator registered for androidx.navigation.a from the graph's navigator provider and creates
 * an androidx.navigation.b from it, together with an id, a route, or a class plus a type map. It
 * then runs the caller's lambda on that object and only afterwards passes it to addDestination.
 * The graph builder is the shared state, and every call appends one destination to it.
 * activityDestinationTyped$default is the entry used when the type map argument is left out.
 */
package unnamed;

import java.util.Map;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;

@SourceDebugExtension("SMAP\nActivityNavigatorDestinationBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityNavigatorDestinationBuilder.kt\nandroidx/navigation/ActivityNavigatorDestinationBuilderKt\n+ 2 NavigatorProvider.kt\nandroidx/navigation/NavigatorProviderKt\n*L\n1#1,126:1\n157#2:127\n157#2:128\n157#2:129\n*S KotlinDebug\n*F\n+ 1 ActivityNavigatorDestinationBuilder.kt\nandroidx/navigation/ActivityNavigatorDestinationBuilderKt\n*L\n40#1:127\n49#1:128\n66#1:129\n*E\n")
public final class ActivityDestinationBuilderKt {
    /**
     * Id-based variant, deprecated in favour of the route form; the replaceWith expression turns
     * the int id into a route string via toString.
     */
    @KotlinDeprecated(message = "Use routes to build your ActivityDestination instead", replaceWith = @ReplaceWith(expression = "activity(route = id.toString()) { builder.invoke() }", imports = {}))
    public static final void activityDestination(@NonNull NavGraphBuilder $this$activityDestination, @IdRes int id, @NonNull ActionFunction<? super androidx.navigation.b, KotlinUnit> builder) {
        Intrinsics.checkNotNullParameter($this$activityDestination, "<this>");
        Intrinsics.checkNotNullParameter(builder, "builder");
        androidx.navigation.a navigator = $this$activityDestination.getNavigatorProvider().getNavigator(androidx.navigation.a.class);
        androidx.navigation.b activityNavigatorDestinationBuilder = new androidx.navigation.b(navigator, id);
        // The lambda runs before addDestination, so everything it sets is already in place when
        // the graph receives the object.
        builder.invoke(activityNavigatorDestinationBuilder);
        $this$activityDestination.addDestination(activityNavigatorDestinationBuilder);
    }

    public static final <T> void activityDestinationTyped(NavGraphBuilder $this$activityDestinationTyped, Map<KType, androidx.navigation.r<?>> typeMap, ActionFunction<? super androidx.navigation.b, KotlinUnit> builder) {
        Intrinsics.checkNotNullParameter($this$activityDestinationTyped, "<this>");
        Intrinsics.checkNotNullParameter(typeMap, "typeMap");
        Intrinsics.checkNotNullParameter(builder, "builder");
        androidx.navigation.a navigator = $this$activityDestinationTyped.getNavigatorProvider().getNavigator(androidx.navigation.a.class);
        // Marks T as reified; the KClass actually passed on below is the one for Object.class,
        // together with the caller's type map.
        Intrinsics.reifiedOperationMarker(4, "T");
        KClass kClass = Reflection.getOrCreateKotlinClass(Object.class);
        androidx.navigation.b activityNavigatorDestinationBuilder = new androidx.navigation.b(navigator, kClass, typeMap);
        builder.invoke(activityNavigatorDestinationBuilder);
        $this$activityDestinationTyped.addDestination(activityNavigatorDestinationBuilder);
    }

    public static void activityDestinationTyped$default(NavGraphBuilder $this$activityDestinationTyped_u24default, Map typeMap, ActionFunction builder, int i, Object obj) {
        // Bit 0 of the mask says the typeMap argument was omitted: with i = 1 it becomes an empty
        // map, with i = 0 the passed map is kept. The rest of the body repeats
        // activityDestinationTyped.
        if ((i & 1) != 0) {
            typeMap = MapUtils.emptyMap();
        }
        Intrinsics.checkNotNullParameter($this$activityDestinationTyped_u24default, "<this>");
        Intrinsics.checkNotNullParameter(typeMap, "typeMap");
        Intrinsics.checkNotNullParameter(builder, "builder");
        androidx.navigation.a navigator = $this$activityDestinationTyped_u24default.getNavigatorProvider().getNavigator(androidx.navigation.a.class);
        Intrinsics.reifiedOperationMarker(4, "T");
        KClass kClass = Reflection.getOrCreateKotlinClass(Object.class);
        androidx.navigation.b activityNavigatorDestinationBuilder = new androidx.navigation.b(navigator, kClass, typeMap);
        builder.invoke(activityNavigatorDestinationBuilder);
        $this$activityDestinationTyped_u24default.addDestination(activityNavigatorDestinationBuilder);
    }

    /**
     * Route-based form: the same fetch, configure and add sequence, keyed by the route string
     * instead of an int id; a null route fails the parameter check before anything is created.
     */
    public static final void activityDestinationRoute(@NonNull NavGraphBuilder $this$activityDestination, @NonNull String route, @NonNull ActionFunction<? super androidx.navigation.b, KotlinUnit> builder) {
        Intrinsics.checkNotNullParameter($this$activityDestination, "<this>");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(builder, "builder");
        androidx.navigation.a navigator = $this$activityDestination.getNavigatorProvider().getNavigator(androidx.navigation.a.class);
        androidx.navigation.b activityNavigatorDestinationBuilder = new androidx.navigation.b(navigator, route);
        builder.invoke(activityNavigatorDestinationBuilder);
        $this$activityDestination.addDestination(activityNavigatorDestinationBuilder);
    }
}
