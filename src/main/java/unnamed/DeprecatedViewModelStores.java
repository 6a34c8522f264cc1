package unnamed;

public final class DeprecatedViewModelStores {

    @DeprecatedApi(message = "Replaced by ViewModelStoreOwner")
    public static void get() {
    }

    @DeprecatedApi(message = "Replaced by ViewModelStoreOwner")
    public static void set() {
    }
}
