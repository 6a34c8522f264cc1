package unnamed;

public final class ExecutorFactory5 implements Factory<ExecutorClient> {
   public final Provider3<EventReporter> executorProvider;
   
   public ExecutorFactory5(final Provider3<EventReporter> executorProvider) {
      this.executorProvider = executorProvider;
   }
   
   public static ExecutorFactory5 create(final Provider3<EventReporter> provider) {
      return new ExecutorFactory5(provider);
   }
   
   public static ExecutorClient newInstance(final EventReporter eventReporter) {
      return new ExecutorClient(eventReporter);
   }
   
   @Override
   public ExecutorClient get() {
      return newInstance(this.executorProvider.get());
   }
}
