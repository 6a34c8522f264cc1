package unnamed;

public interface ResultProvider {
    @NonNull
    ViewModelStore getResult();
}
