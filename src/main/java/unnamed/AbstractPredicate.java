/*
 * Routes both matching and mismatch reporting through one abstract test: matches passes a no-op
 * event builder, while describeMismatch passes the caller's builder and ignores the result.
 */
package unnamed;

public abstract class AbstractPredicate<T> extends SelfDescribingMatcher<T> {
   @Override
   public final void describeMismatch(Object item, EventBuilder mismatchEventBuilder) {
      this.test(item, mismatchEventBuilder);
   }

   @Override
   public final boolean matches(final Object item) {
      return this.test(item, EventBuilder.NO_OP);
   }

   public abstract boolean test(Object item, EventBuilder mismatchEventBuilder);
}
