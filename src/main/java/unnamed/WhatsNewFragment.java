/*
 * Builds a What's New screen with two tabs, this week and last week, each created from the index
 * and module name the factory stores on the fragment. Dagger fills three public fields: a
 * child-fragment injector, the presenter, and a lazily computed Boolean flag. The Kotlin-style
 * getters throw if a field is read before injection, and getTabs throws if moduleName was never
 * set, so instances should come from newInstance or Factory.create. Oa sends a screen-open
 * analytics event after the superclass step. releaseLatestCharts only logs the outcome of the
 * flag.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.List;
import dagger.Lazy;
import javax.inject.Inject;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.stream.whatsnew.LastWeekFragment;
import com.lanretix.android.UtaPass.stream.whatsnew.WhatsNewPresenter;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WhatsNewFragment extends TabbedFragment implements FragmentInjectorProvider, MvpCallback, WhatsNewCallbacks.Listener {
   /**
    * Single shared factory; its constructor taking a DefaultConstructorMarker exists only to
    * delegate to the no-argument one.
    */
   @NotNull
   public static final Factory Companion = new Factory(null);

   @Inject
   public DispatchingAndroidInjector<Fragment> fragmentInjector;

   @Inject
   @QualifiedBy(ChartStatus.class)
   public Lazy<Boolean> latestChartReleasePassLazy;

   @Inject
   public WhatsNewPresenter presenter;
   /**
    * Set only through the static setters by Factory.create; index stays 0 if never set.
    */
   public int index;

   public String moduleName;

   /**
    * Static setters let the nested Factory assign fields on a new instance.
    */
   public static final void setIndex(WhatsNewFragment fragment, int index) {
      fragment.index = index;
   }

   public static final void setModuleName(WhatsNewFragment fragment, String moduleName) {
      fragment.moduleName = moduleName;
   }

   @JvmStatic
   @NotNull
   public static final WhatsNewFragment newInstance(int index, @NotNull String moduleName) {
      return Companion.create(index, moduleName);
   }

   @NotNull
   public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      DispatchingAndroidInjector<Fragment> injector = this.fragmentInjector;
      DispatchingAndroidInjector<Fragment> result = injector;
      // throwUninitializedPropertyAccessException always throws, so the null assignment below is
      // never returned; the same pattern guards the other two getters.
      if (injector == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentInjector");
         result = null;
      }

      return result;
   }

   @NotNull
   public final Lazy<Boolean> getLatestChartReleasePassLazy() {
      Lazy<Boolean> lazy = this.latestChartReleasePassLazy;
      Lazy<Boolean> result = lazy;
      if (lazy == null) {
         Intrinsics.throwUninitializedPropertyAccessException("latestChartReleasePassLazy");
         result = null;
      }

      return result;
   }

   @NotNull
   public final WhatsNewPresenter getPresenter() {
      WhatsNewPresenter current = this.presenter;
      WhatsNewPresenter result = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         result = null;
      }

      return result;
   }

   public final void setFragmentInjector(@NotNull DispatchingAndroidInjector<Fragment> injector) {
      Intrinsics.checkNotNullParameter(injector, "<set-?>");
      this.fragmentInjector = injector;
   }

   public final void setLatestChartReleasePassLazy(@NotNull Lazy<Boolean> lazy) {
      Intrinsics.checkNotNullParameter(lazy, "<set-?>");
      this.latestChartReleasePassLazy = lazy;
   }

   public final void setPresenter(@NotNull WhatsNewPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "<set-?>");
      this.presenter = presenter;
   }

   @Override
   public void Oa() {
      // The superclass step runs before tracking, so the event is sent after its work.
      super.Oa();
      TrackerRegistry tracker = TrackerRegistry.COMPANION.getInstance();
      PreferenceSong event = AmplitudeEventFactory.Companion.whatsNewScreen();
      // Fails fast with the named expression if the factory returns null.
      Intrinsics.checkNotNullExpressionValue(event, "openWhatsNew(...)");
      tracker.trackEvent(event);
   }

   @NotNull
   public BasePresenter<?> getAdapter() {
      // Exposes the injected presenter as the base presenter; throws if injection has not run yet.
      return this.getPresenter();
   }

   @Override
   @NotNull
   public AndroidInjector<Fragment> supportFragmentInjector() {
      // Child fragments obtain their injections through this injector.
      return this.getFragmentInjector();
   }

   @Override
   @NotNull
   public String getTitle() {
      String title = this.getString(R.string.whats_new);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      return title;
   }

   @Override
   @NotNull
   public List<TitledFragment> getTabs() {
      String title = this.getString(R.string.this_week);
      ThisWeekFragment.Companion thisWeekCompanion = ThisWeekFragment.Companion;
      // Both tabs receive the same index and module name; for index 2 and module "charts",
      // ThisWeekFragment.newInstance(2, "charts") and LastWeekFragment.newInstance(2, "charts")
      // are built.
      int thisWeekIndex = this.index;
      String thisWeekModuleName = this.moduleName;
      String lastWeekModuleName = null;
      // The throw means a null module name never reaches either tab.
      if (thisWeekModuleName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("moduleName");
         thisWeekModuleName = null;
      }

      TitledFragment thisWeekTab = new TitledFragment(title, thisWeekCompanion.newInstance(thisWeekIndex, thisWeekModuleName));
      title = this.getString(R.string.last_week);
      LastWeekFragment.Companion lastWeekCompanion = LastWeekFragment.Companion;
      int lastWeekIndex = this.index;
      String currentModuleName = this.moduleName;
      if (currentModuleName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("moduleName");
      } else {
         lastWeekModuleName = currentModuleName;
      }

      // Tab order is this week first, then last week.
      return WO.s(new TitledFragment[]{thisWeekTab, new TitledFragment(title, lastWeekCompanion.newInstance(lastWeekIndex, lastWeekModuleName))});
   }

   @Override
   public void releaseLatestCharts() {
      // get() on the Lazy triggers the flag computation on first use; the result is only logged
      // and nothing is returned to the caller.
      if (((Boolean)this.getLatestChartReleasePassLazy().get()).booleanValue()) {
         KKDebug.i("Latest charts was released");
      } else {
         KKDebug.e("Failed to release latest charts");
      }

   }

   public static final class Factory {
      public Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      @JvmStatic
      @NotNull
      public final WhatsNewFragment create(int index, @NotNull String moduleName) {
         // Rejects a null module name here, so getTabs later has a value to pass.
         Intrinsics.checkNotNullParameter(moduleName, "moduleName");
         WhatsNewFragment fragment = new WhatsNewFragment();
         WhatsNewFragment.setIndex(fragment, index);
         WhatsNewFragment.setModuleName(fragment, moduleName);
         return fragment;
      }
   }
}
