package unnamed;

public final class SerializationModulesKt {
    public static final <Base, T extends Base> void registerSerializerInstance(aK2<? super Base> $this$registerSerializerInstance, KSerializer<T> serializer) {
        Intrinsics.p($this$registerSerializerInstance, "<this>");
        Intrinsics.p(serializer, "serializer");
        Intrinsics.y(4, "T");
        $this$registerSerializerInstance.d(Reflection.d(Object.class), serializer);
    }

    /**
     * The key is the clazz argument passed in, so the caller decides which class this registration
     * is made for.
     */
    public static final <Base, T extends Base> void registerSerializerForClass(aK2<? super Base> $this$registerSerializerForClass, KClass<T> clazz) {
        Intrinsics.p($this$registerSerializerForClass, "<this>");
        Intrinsics.p(clazz, "clazz");
        Intrinsics.y(6, "T");
        qI1.n("kotlinx.serialization.serializer.simple");
        $this$registerSerializerForClass.d(clazz, Sk3.h(null));
    }
}
