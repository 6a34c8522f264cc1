/*
 * Provides static equality and hashing for lk3 descriptors and keeps no state. isDescriptorEqual
 * compares h(), passes type-parameter checks to a caller-supplied predicate, then compares
 * elements by index. descriptorHashCode folds h(), a typeParams array and each element's h() and
 * P() into one int.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nPluginGeneratedSerialDescriptor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PluginGeneratedSerialDescriptor.kt\nkotlinx/serialization/internal/PluginGeneratedSerialDescriptorKt\n+ 2 Platform.common.kt\nkotlinx/serialization/internal/Platform_commonKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,134:1\n159#2:135\n159#2:139\n1789#3,3:136\n1789#3,3:140\n*S KotlinDebug\n*F\n+ 1 PluginGeneratedSerialDescriptor.kt\nkotlinx/serialization/internal/PluginGeneratedSerialDescriptorKt\n*L\n128#1:135\n129#1:139\n128#1:136,3\n129#1:140,3\n*E\n")
public final class DescriptorEqualityKt {
    // Two descriptors are equal when their names, type parameters and all element names and kinds match.
    public static final <SD extends lk3> boolean isDescriptorEqual(SD sd, Object other, Function1<? super SD, Boolean> typeParamsAreEqual) {
        Intrinsics.checkNotNullParameter(sd, "<this>");
        Intrinsics.checkNotNullParameter(typeParamsAreEqual, "typeParamsAreEqual");
        if (sd == other) {
            return true;
        }
        Intrinsics.reifiedOperationMarker(3, "SD");
        // The checks short-circuit left to right, so typeParamsAreEqual runs only when other is an
        // lk3 with an equal h(), and it receives other uncast.
        if (!(other instanceof lk3) || !Intrinsics.areEqual(sd.h(), ((lk3) other).h()) || !((Boolean) ((Function1) typeParamsAreEqual).invoke(other)).booleanValue()) {
            return false;
        }
        lk3 otherDescriptor = (lk3) other;
        // Element counts must match before the loop, because it indexes both descriptors with the
        // same i up to sd.d().
        if (sd.d() != otherDescriptor.d()) {
            return false;
        }
        int d = sd.d();
        for (int i = 0; i < d; i++) {
            // Each position compares only the element's h() and P().
            if (!Intrinsics.areEqual(sd.g(i).h(), otherDescriptor.g(i).h()) || !Intrinsics.areEqual(sd.g(i).P(), otherDescriptor.g(i).P())) {
                return false;
            }
        }
        return true;
    }

    // Combines the name, the type parameters, the element names and the element kinds.
    public static final int descriptorHashCode(@NotNull lk3 serialDescriptor, @NotNull lk3[] typeParams) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(typeParams, "typeParams");
        // Arrays.hashCode gives 1 for an empty typeParams array, so a descriptor named n with none
        // starts at n.hashCode() * 31 + 1.
        int hashCode = (serialDescriptor.h().hashCode() * 31) + Arrays.hashCode(typeParams);
        Iterable<lk3> elementDescriptors = ok3.a(serialDescriptor);
        Iterator<lk3> iterator = elementDescriptors.iterator();
        int kindsHash = 1;
        int namesHash = 1;
        while (true) {
            // nameHash resets to 0 on each pass, so a null element name adds 0. For two elements
            // named "a" and "b" the result is (1*31+97)*31+98 = 4066.
            int nameHash = 0;
            if (!iterator.hasNext()) {
                break;
            }
            int shiftedHash = namesHash * 31;
            String name = iterator.next().h();
            if (name != null) {
                nameHash = name.hashCode();
            }
            namesHash = shiftedHash + nameHash;
        }
        // This is a second pass over the same Iterable. With no elements, namesHash and kindsHash
        // both stay 1.
        for (lk3 element : elementDescriptors) {
            wk3 kind = element.P();
            kindsHash = (kindsHash * 31) + (kind != null ? kind.hashCode() : 0);
        }
        return ((hashCode * 31) + namesHash) * 31 + kindsHash;
    }
}
