/*
 * Dagger module that registers a RedeemActivity subcomponent built with RedeemModule. It binds
 * that subcomponent's factory into the injector-factory map under the RedeemActivity class key, so
 * dagger-android looks up this factory when injecting that activity.
 */
package unnamed;

import com.lanretix.android.UtaPass.redeem.RedeemActivity;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.redeem.RedeemModule;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        RedeemActivityModule.RedeemActivitySubcomponent.class })
public abstract class RedeemActivityModule
{
    // Keyed by RedeemActivity.class, so injection of that activity finds this factory in the
    // multibound map.
    @Binds
    @IntoMap
    @ClassKey(RedeemActivity.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> contributeRedeemActivityInjector(
            RedeemActivitySubcomponent.Builder factory);

    @Subcomponent(modules = {RedeemModule.class })
    public abstract interface RedeemActivitySubcomponent
            extends AndroidInjector<RedeemActivity>
    {
        // Each created subcomponent injects one RedeemActivity.
        @Subcomponent.Factory
        public abstract interface Builder
                extends AndroidInjector.Factory<RedeemActivity>
        {
        }
    }
}
