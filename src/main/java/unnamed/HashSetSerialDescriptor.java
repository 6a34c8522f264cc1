package unnamed;

public final class HashSetSerialDescriptor extends Jz1 {

    public HashSetSerialDescriptor(@Gm2 lk3 elementDesc) {
        super(elementDesc, null);
        // The null check on elementDesc runs only after the super call has already received it.
        Eg1.p(elementDesc, "elementDesc");
    }

    @Override
    @Gm2
    public String h() {
        return "kotlin.collections.HashSet";
    }
}
