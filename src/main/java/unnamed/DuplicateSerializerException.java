package unnamed;

public final class DuplicateSerializerException extends IllegalArgumentException {
    public DuplicateSerializerException(@Gm2 String msg) {
        super(msg);
        Eg1.p(msg, "msg");
    }

    public DuplicateSerializerException(@Gm2 final co1<?> baseClass, @Gm2 final co1<?> concreteClass) {
        this("Serializer for " + concreteClass + " already registered in the scope of " + baseClass);
        Eg1.p(baseClass, "baseClass");
        Eg1.p(concreteClass, "concreteClass");
    }
}
