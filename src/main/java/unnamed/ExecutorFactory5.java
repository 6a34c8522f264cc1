/*
 * Dagger factory that builds an ExecutorClient from an EventReporter taken from its provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutorFactory5 implements Factory<ExecutorClient> {
   public final Provider<EventReporter> executorProvider;
   
   public ExecutorFactory5(final Provider<EventReporter> executorProvider) {
      this.executorProvider = executorProvider;
   }
   
   public static ExecutorFactory5 create(final Provider<EventReporter> provider) {
      return new ExecutorFactory5(provider);
   }
   
   /**
    * Static path that skips the provider.
    */
   public static ExecutorClient newInstance(final EventReporter eventReporter) {
      return new ExecutorClient(eventReporter);
   }
   
   /**
    * Fetches an EventReporter on each call, so each call returns a new ExecutorClient.
    */
   @Override
   public ExecutorClient get() {
      return newInstance(this.executorProvider.get());
   }
}
