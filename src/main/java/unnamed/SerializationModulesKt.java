/*
 * Two static helpers that take their receiver as the first parameter. Each checks its arguments
 * for null and then hands a class and a serializer to the receiver's d method.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SerializationModulesKt {
    public static final <Base, T extends Base> void registerSerializerInstance(aK2<? super Base> $this$registerSerializerInstance, KSerializer<T> serializer) {
        Intrinsics.checkNotNullParameter($this$registerSerializerInstance, "<this>");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.reifiedOperationMarker(4, "T");
        // The class passed here is the one for Object, not the serializer's own type.
        $this$registerSerializerInstance.d(Reflection.getOrCreateKotlinClass(Object.class), serializer);
    }

    public static final <Base, T extends Base> void registerSerializerForClass(aK2<? super Base> $this$registerSerializerForClass, KClass<T> clazz) {
        Intrinsics.checkNotNullParameter($this$registerSerializerForClass, "<this>");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.reifiedOperationMarker(6, "T");
        qI1.n("kotlinx.serialization.serializer.simple");
        // The serializer passed along is the result of Sk3.h(null), not something derived from
        // clazz.
        $this$registerSerializerForClass.d(clazz, Sk3.h(null));
    }
}
