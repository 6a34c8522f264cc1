package unnamed;

@Experimental2(Experimental2.Scope2.LIBRARY_GROUP)
public final class LibraryAccess {
  @NonNull
  public static final CoroutineDispatcher getDefaultProvider() {
    return DispatcherProvider.getDefault();
  }
}
