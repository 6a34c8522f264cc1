package unnamed;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.List;

/**
 * Tabbed screen with two tabs, this week and last week, both built from the same index and
 * moduleName.
 */
public final class WhatsNewFragment extends TabbedFragment implements FragmentInjectorProvider, ContextMenuListener, WhatsNewCallbacks.Listener {
   @Gm2
   public static final Factory Companion = new Factory(null);

   @Hc1
   public DispatchingAndroidInjector<Fragment> fragmentInjector;

   @Hc1
   @QualifiedBy(ChartStatus.class)
   public Lazy3<Boolean> latestChartReleasePassLazy;

   @Hc1
   public WhatsNewPresenter presenter;
   /**
    * index and moduleName are set only through the static setters, which Factory.create calls
    * before returning the fragment.
    */
   public int index;

   public String moduleName;

   public static final void setIndex(WhatsNewFragment fragment, int index) {
      fragment.index = index;
   }

   public static final void setModuleName(WhatsNewFragment fragment, String moduleName) {
      fragment.moduleName = moduleName;
   }

   @Pn1
   @Gm2
   public static final WhatsNewFragment newInstance(int index, @Gm2 String moduleName) {
      return Companion.create(index, moduleName);
   }

   @Gm2
   public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      // When the field was never injected, its name is passed to Eg1.S and null is returned; the
      // next two getters do the same.
      DispatchingAndroidInjector<Fragment> injector = this.fragmentInjector;
      DispatchingAndroidInjector<Fragment> result = injector;
      if (injector == null) {
         Eg1.S("fragmentInjector");
         result = null;
      }

      return result;
   }

   @Gm2
   public final Lazy3<Boolean> getLatestChartReleasePassLazy() {
      Lazy3<Boolean> lazy = this.latestChartReleasePassLazy;
      Lazy3<Boolean> result = lazy;
      if (lazy == null) {
         Eg1.S("latestChartReleasePassLazy");
         result = null;
      }

      return result;
   }

   @Gm2
   public final WhatsNewPresenter getPresenter() {
      WhatsNewPresenter current = this.presenter;
      WhatsNewPresenter result = current;
      if (current == null) {
         Eg1.S("presenter");
         result = null;
      }

      return result;
   }

   public final void setFragmentInjector(@Gm2 DispatchingAndroidInjector<Fragment> injector) {
      Eg1.p(injector, "<set-?>");
      this.fragmentInjector = injector;
   }

   public final void setLatestChartReleasePassLazy(@Gm2 Lazy3<Boolean> lazy) {
      Eg1.p(lazy, "<set-?>");
      this.latestChartReleasePassLazy = lazy;
   }

   public final void setPresenter(@Gm2 WhatsNewPresenter presenter) {
      Eg1.p(presenter, "<set-?>");
      this.presenter = presenter;
   }

   @Override
   public void Oa() {
      super.Oa();
      TrackerRegistry tracker = TrackerRegistry.COMPANION.getInstance();
      PreferenceSong event = AmplitudeEventFactory.Companion.whatsNewScreen();
      Eg1.o(event, "openWhatsNew(...)");
      tracker.trackEvent(event);
   }

   @Override
   @Gm2
   public BaseCollection<?> getAdapter() {
      // The presenter also serves as the adapter for this screen.
      return this.getPresenter();
   }

   @Override
   @Gm2
   public AndroidInjector<Fragment> supportFragmentInjector() {
      return this.getFragmentInjector();
   }

   @Override
   @Gm2
   public String getTitle() {
      String title = this.getString(R.string.whats_new);
      Eg1.o(title, "getString(...)");
      return title;
   }

   @Override
   @Gm2
   public List<TitledFragment> getTabs() {
      // The list order sets the tab order: this week first, last week second.
      String title = this.getString(R.string.this_week);
      ThisWeekFragment.Companion thisWeekCompanion = ThisWeekFragment.Companion;
      int thisWeekIndex = this.index;
      String thisWeekModuleName = this.moduleName;
      String lastWeekModuleName = null;
      // moduleName is null only if the fragment was not built through create; that tab then
      // receives null.
      if (thisWeekModuleName == null) {
         Eg1.S("moduleName");
         thisWeekModuleName = null;
      }

      TitledFragment thisWeekTab = new TitledFragment(title, thisWeekCompanion.newInstance(thisWeekIndex, thisWeekModuleName));
      title = this.getString(R.string.last_week);
      LastWeekFragment.Companion lastWeekCompanion = LastWeekFragment.Companion;
      int lastWeekIndex = this.index;
      String currentModuleName = this.moduleName;
      if (currentModuleName == null) {
         Eg1.S("moduleName");
      } else {
         lastWeekModuleName = currentModuleName;
      }

      return WO.s(new TitledFragment[]{thisWeekTab, new TitledFragment(title, lastWeekCompanion.newInstance(lastWeekIndex, lastWeekModuleName))});
   }

   @Override
   public void releaseLatestCharts() {
      // The lazy value is read on every call, and the outcome is only logged, never returned.
      if (((Boolean)this.getLatestChartReleasePassLazy().get()).booleanValue()) {
         Logger4.info("Latest charts was released");
      } else {
         Logger4.error("Failed to release latest charts");
      }

   }

   public static final class Factory {
      public Factory() {
      }

      /**
       * The marker argument is ignored, so both constructors build the same factory.
       */
      public Factory(ConstructorMarker marker) {
         this();
      }

      @Pn1
      @Gm2
      public final WhatsNewFragment create(int index, @Gm2 String moduleName) {
         // Build instances here rather than with the constructor, or getTabs finds moduleName
         // unset.
         Eg1.p(moduleName, "moduleName");
         WhatsNewFragment fragment = new WhatsNewFragment();
         WhatsNewFragment.setIndex(fragment, index);
         WhatsNewFragment.setModuleName(fragment, moduleName);
         return fragment;
      }
   }
}
