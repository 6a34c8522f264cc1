/*
 * Stateless Dagger factory for CurrentItemHolder: every get call asks
 * RecommendationModule.provideTrailTracker for the instance and fails with a NullPointerException
 * if that returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultServiceProvider implements Factory<CurrentItemHolder> {
  public static final DefaultServiceProvider INSTANCE = new DefaultServiceProvider();

  public static DefaultServiceProvider create() {
    return INSTANCE;}

  public static CurrentItemHolder provideInstance() {
    return Preconditions.checkNotNull(RecommendationModule.provideTrailTracker(), "Cannot return null from a non-@Nullable @Provides method");}

  @Override
  public CurrentItemHolder get() {
    return provideInstance();}
}
