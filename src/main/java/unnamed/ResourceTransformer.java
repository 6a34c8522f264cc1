package unnamed;

public interface ResourceTransformer<Z, R> {
	@Nullable5
	Resource2<R> transform(@NonNull3 Resource2<Z> resource, @NonNull3 TransformOptions transformOptions);
}
