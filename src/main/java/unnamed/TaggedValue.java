package unnamed;

public final class TaggedValue {

    public final String tag;

    public final SignatureResult value;

    public TaggedValue(@NonNull3 String tag, @NonNull3 SignatureResult value) {
        this.tag = tag;
        this.value = value;
    }
}
