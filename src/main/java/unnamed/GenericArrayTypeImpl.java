/*
 * Reflection GenericArrayType backed by a single component Type, with equality, hash code and name
 * all derived from that component.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

@Immutable
public final class GenericArrayTypeImpl implements GenericArrayType, GenericType {
    @NonNull
   public final Type componentType;

    public GenericArrayTypeImpl(@NonNull Type elementType) {
        Intrinsics.checkNotNullParameter(elementType, "elementType");
        this.componentType = elementType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Any GenericArrayType, including other implementations, counts as equal when the
        // component types are equal; hashCode uses the same component so equal objects hash alike.
        return (obj instanceof GenericArrayType) && Intrinsics.areEqual(getGenericComponentType(), ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    @NonNull
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    @NonNull
    public String getTypeName() {
        // The name is the component's string form with one pair of brackets appended, and toString
        // returns the same text.
        return TypeNames.typeToString(this.componentType) + "[]";
    }

    @Override
    public int hashCode() {
        return getGenericComponentType().hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return getTypeName();
    }
}
