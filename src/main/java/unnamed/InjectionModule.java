/*
 * An empty Dagger module whose only effect is to include the listed dagger.android module in the
 * graph.
 */
package unnamed;

import dagger.Module;

@Module(includes = {dagger.android.a.class})
public abstract class InjectionModule {

}
