/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package unnamed;

import dagger.Module;

@Module
public class PlaceholderMarker2 {}
