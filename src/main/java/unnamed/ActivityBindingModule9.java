package unnamed;

import dagger.android.AndroidInjector;

@Module(subcomponents = {ActivityBindingModule9.ActivityComponent.class})
public abstract class ActivityBindingModule9 {
    // Maps ProtocolFragment to the injector factory of the subcomponent below.
    @ProvidesMethod
    @ActivityScope
    @ClassKey(ProtocolFragment.class)
    public abstract AndroidInjector.Factory<?> bindActivityInjectorFactory(ActivityComponent.ActivityComponentBuilder activityComponentBuilder);

    @Subcomponent
    @ContributesInjector(modules = {FragmentProvider.class})
    public interface ActivityComponent extends AndroidInjector<ProtocolFragment> {

        @ContributesInjector.SubcomponentBuilderAnnotation
        public interface ActivityComponentBuilder extends AndroidInjector.Factory<ProtocolFragment> {
        }
    }
}
