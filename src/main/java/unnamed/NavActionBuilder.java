/*
 * Collects a destination id, optional navigation options and an argument map, then build combines
 * them into a NavAction. navOptions runs a caller-supplied block against a fresh NavOptionsBuilder
 * and stores what it builds. The arguments map is public and mutable, so callers fill it before
 * calling build.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@NavBuilderDsl
@SourceDebugExtension("SMAP\nNavDestinationBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NavDestinationBuilder.kt\nandroidx/navigation/NavActionBuilder\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,398:1\n37#2,2:399\n*S KotlinDebug\n*F\n+ 1 NavDestinationBuilder.kt\nandroidx/navigation/NavActionBuilder\n*L\n335#1:399,2\n*E\n")
public final class NavActionBuilder {

    @NotNull
    public final Map<String, Object> arguments = new LinkedHashMap<>();

    /**
     * Stays 0 unless set.
     */
    public int destinationId;

    @Nullable
    public androidx.navigation.NavOptions navOptions;

    @NotNull
    public final NavAction build() {
        int id = this.destinationId;
        androidx.navigation.NavOptions options = this.navOptions;
        // Stays null when there are no arguments, so the NavAction gets null rather than an empty
        // Bundle.
        Bundle bundle = null;
        if (!this.arguments.isEmpty()) {
            Map<String, Object> map = this.arguments;
            // The map becomes a list of key-value pairs, then an array. A copy of that array is
            // spread into bundleOf's varargs.
            Pair[] pairs = CollectionExtensions.toList(map).toArray(new Pair[0]);
            bundle = BundleExtensions.bundleOf(Arrays.copyOf(pairs, pairs.length));
        }
        return new NavAction(id, options, bundle);
    }

    @NotNull
    public final Map<String, Object> getArguments() {
        return this.arguments;
    }

    public final int getDestinationId() {
        return this.destinationId;
    }

    /**
     * Each call starts from a new builder, so options from an earlier call are replaced, not
     * merged.
     */
    public final void navOptions(@NotNull Function1<? super androidx.navigation.NavOptionsBuilder, Unit> optionsBuilder) {
        Intrinsics.checkNotNullParameter(optionsBuilder, "optionsBuilder");
        androidx.navigation.NavOptionsBuilder navOptionsBuilder = new androidx.navigation.NavOptionsBuilder();
        optionsBuilder.invoke(navOptionsBuilder);
        this.navOptions = navOptionsBuilder.build();
    }

    public final void setDestinationId(int id) {
        this.destinationId = id;
    }
}
