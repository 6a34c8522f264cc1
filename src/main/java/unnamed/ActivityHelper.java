/*
 * A view-model holder whose keyed constructor hands the shared ActivityContextFactory instance to
 * its base class.
 */
package unnamed;

public final class ActivityHelper extends BaseViewModelHolder implements HelperContract {
   public ActivityHelper() {
      super((ActivityContextFactory)null);
      // Throwing null raises a NullPointerException, so this constructor never returns an
      // instance.
      throw null;
   }

   public ActivityHelper(ActivityHelperKey key) {
      super(ActivityContextFactory.getInstance());
   }
}
