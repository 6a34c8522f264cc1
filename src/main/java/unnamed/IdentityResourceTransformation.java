package unnamed;

public class IdentityResourceTransformation<Z> implements ResourceTransformer<Z, Z> {
    public static final IdentityResourceTransformation<?> IDENTITY = new IdentityResourceTransformation<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTransformer<Z, Z> getInstance() {
        return (ResourceTransformer<Z, Z>) IDENTITY;
    }

    @Nullable5
    @Override
    public Resource2<Z> transform(@NonNull3 Resource2<Z> toTranscode, @NonNull3 TransformOptions options) {
        return toTranscode;
    }
}
