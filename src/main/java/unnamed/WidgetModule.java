package unnamed;

import com.lanretix.android.UtaPass.widget.UtaPassWidget4x2;

import dagger.android.AndroidInjector;

@R92(subcomponents = {WidgetModule.WidgetSubcomponent.class})
public abstract class WidgetModule {
    @aJ3(modules = WidgetInjectionModule.class)
    public interface WidgetSubcomponent extends AndroidInjector<UtaPassWidget4x2> {
        @aJ3.b
        public interface WidgetSubcomponentBuilder extends AndroidInjector.Factory<UtaPassWidget4x2>{}
    }
    @Bg1
    @bL(UtaPassWidget4x2.class)
    @xy
    public abstract AndroidInjector.Factory<?> bindUtaPassWidget4x2Injector(final WidgetSubcomponent.WidgetSubcomponentBuilder builder);
}
