/*
 * Contract for anything that can hand out a non-null navigation controller.
 */
package unnamed;

public interface NavControllerProvider {
    @NonNullType
    androidx.navigation.g getNavController();
}
