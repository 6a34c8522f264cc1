/*
 * Holds two empty static methods, get and set, both deprecated in favour of ViewModelStoreOwner.
 */
package unnamed;

public final class DeprecatedViewModelStores {

    @kotlin.Deprecated(message = "Replaced by ViewModelStoreOwner")
    public static void get() {
    }

    @kotlin.Deprecated(message = "Replaced by ViewModelStoreOwner")
    public static void set() {
    }
}
