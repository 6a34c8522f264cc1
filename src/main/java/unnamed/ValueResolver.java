package unnamed;

@Experimental2(Experimental2.Scope2.LIBRARY_GROUP)
public interface ValueResolver {
    @NonNull
    ViewModelStore resolve(@NonNull String key);
}
