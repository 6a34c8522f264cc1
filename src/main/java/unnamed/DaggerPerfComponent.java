package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

@T40
public final class DaggerPerfComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public zJ0 module;

        public Builder() {
        }

        /**
         * build must come after setModule, because the module is checked before the component is
         * created.
         */
        public xJ0 build() {
            Preconditions3.a(this.module, zJ0.class);
            return new DaggerPerfComponent.PerfComponentImpl(this.module);
        }

        public Builder setModule(zJ0 module) {
            this.module = Preconditions3.b(module);
            return this;
        }
    }

    public static final class PerfComponentImpl implements xJ0 {
        public Provider3<vI0> configProvider;
        public Provider3<aR2<o13>> gaugeProvider;
        public Provider3<QI0> clockProvider;
        public Provider3<aR2<ObjectStoreFactory>> sessionProvider;
        public Provider3<RemoteConfigManager> remoteConfigProvider;
        public Provider3<com.google.firebase.perf.config.a> configResolverProvider;
        public Provider3<SessionManager> sessionManagerProvider;
        public Provider3<vJ0> performanceProvider;
        public final PerfComponentImpl self;

        public PerfComponentImpl(zJ0 module) {
            this.self = this;
            this.initialize(module);
        }

        @Override
        public vJ0 a() {
            return this.performanceProvider.get();
        }

        /**
         * Every provider comes from the same module. The performance provider is built last
         * because it takes all seven others, so this order must be kept.
         */
        public final void initialize(zJ0 module) {
            this.configProvider = BJ0.a(module);
            this.gaugeProvider = DJ0.a(module);
            this.clockProvider = CJ0.a(module);
            this.sessionProvider = GJ0.a(module);
            this.remoteConfigProvider = EJ0.a(module);
            this.configResolverProvider = AJ0.a(module);
            this.sessionManagerProvider = FJ0.a(module);
            this.performanceProvider = Xl0.b(IJ0.a(this.configProvider, this.gaugeProvider, this.clockProvider, this.sessionProvider, this.remoteConfigProvider, this.configResolverProvider, this.sessionManagerProvider));
        }

    }
}
