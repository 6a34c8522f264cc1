package unnamed;

import com.lanretix.android.UtaPass.redeem.RedeemActivity;

import dagger.android.AndroidInjector;

@Module(subcomponents = {
        RedeemActivityModule.RedeemActivitySubcomponent.class })
public abstract class RedeemActivityModule
{
    // Registers this factory in the injector map under RedeemActivity.class, so RedeemActivity
    // instances are injected through the subcomponent.
    @ProvidesMethod
    @ClassKey(RedeemActivity.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> contributeRedeemActivityInjector(
            RedeemActivitySubcomponent.Builder factory);

    // The subcomponent installs RedeemModule for RedeemActivity injection.
    @ContributesInjector(modules = {RedeemModule.class })
    @AndroidInjectorSubcomponent
    public abstract interface RedeemActivitySubcomponent
            extends AndroidInjector<RedeemActivity>
    {
        @ContributesInjector.SubcomponentBuilderAnnotation
        public abstract interface Builder
                extends AndroidInjector.Factory<RedeemActivity>
        {
        }
    }
}
