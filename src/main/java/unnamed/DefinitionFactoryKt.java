/*
 * Builds Definition objects from a kind, an optional qualifier, a factory function, secondary
 * types and a scope qualifier, and forms the string key for a scoped type. createWithDefaults
 * fills omitted arguments from a bitmask and then runs the same checks and construction as create.
 * scopeKey joins a class's full name, a qualifier value and the scope qualifier with colons.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DefinitionFactoryKt {
    /**
     * Bit 1 of defaultsMask sets kind to PlayerScope.Singleton, bit 2 sets qualifier to null and
     * bit 8 sets secondaryTypes to an empty list; marker and bit 4 are never read, so
     * scopeQualifier must always be passed. For example, mask 9 (1 | 8) keeps the given qualifier
     * but replaces kind and secondaryTypes.
     */
    public static Definition createWithDefaults(PlayerScope kind, ValueProvider qualifier, TwoArgFunction definition, List secondaryTypes, ValueProvider scopeQualifier, int defaultsMask, Object marker) {
        if ((defaultsMask & 1) != 0) {
            kind = PlayerScope.Singleton;
        }

        if ((defaultsMask & 2) != 0) {
            qualifier = null;
        }

        if ((defaultsMask & 8) != 0) {
            secondaryTypes = CollectionsKt.emptyList();
        }

        // The null checks run after the defaults are applied, so a null kind or secondaryTypes
        // passes when its default bit is set.
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(definition, "definition");
        Intrinsics.checkNotNullParameter(secondaryTypes, "secondaryTypes");
        Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        Intrinsics.reifiedOperationMarker(4, "");
        // primaryType is taken from Object.class as written, so every Definition built here gets
        // that same KClass as its primary type.
        KClass primaryType = Reflection.getOrCreateKotlinClass(Object.class);
        return new Definition(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
    }

    public static final <T> Definition<T> create(PlayerScope kind, ValueProvider qualifier, TwoArgFunction<? super DefinitionScope, ? super DefinitionParameters, ? extends T> definition, List<? extends KClass<?>> secondaryTypes, ValueProvider scopeQualifier) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(definition, "definition");
        Intrinsics.checkNotNullParameter(secondaryTypes, "secondaryTypes");
        Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        Intrinsics.reifiedOperationMarker(4, "");
        KClass primaryType = Reflection.getOrCreateKotlinClass(Object.class);
        return new Definition<>(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
    }

    @NonNull
    public static final String scopeKey(@NonNull KClass<?> clazz, @Nullable ValueProvider qualifier, @NonNull ValueProvider scopeQualifier) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        String value;
        // A null qualifier and a qualifier whose getValue() returns null both give an empty middle
        // part, so full name N with scope qualifier S yields "N::S", while qualifier value q
        // yields "N:q:S".
        if (qualifier != null) {
            value = qualifier.getValue();
            if (value != null) {
                return KClassNames.getFullName(clazz) + ':' + value + ':' + scopeQualifier;
            }
        }

        value = "";
        return KClassNames.getFullName(clazz) + ':' + value + ':' + scopeQualifier;
    }
}
