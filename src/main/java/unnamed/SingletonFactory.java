/*
 * Dagger factory with no inputs, so one shared INSTANCE serves all callers. Each get calls
 * RecommendationModule.provideRecommendationTracker again and rejects a null result with
 * NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonFactory implements Factory<CurrentItemHolder> {
   public static final SingletonFactory INSTANCE = new SingletonFactory();

   public static SingletonFactory getInstance() {
      return INSTANCE;
   }

   public static CurrentItemHolder provideValue() {
      return Preconditions.checkNotNull(RecommendationModule.provideRecommendationTracker(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public CurrentItemHolder get() {
      return provideValue();
   }
}
