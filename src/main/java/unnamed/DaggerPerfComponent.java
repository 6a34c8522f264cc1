/*
 * Wires the performance-monitoring object graph by hand in Dagger's generated style. A Builder
 * takes the zJ0 module, and build creates PerfComponentImpl. PerfComponentImpl makes one provider
 * per dependency from the module and combines them into a single cached provider that a() reads.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@T40
public final class DaggerPerfComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public zJ0 module;

        public Builder() {
        }

        public xJ0 build() {
            // Throws IllegalStateException if setModule was never called.
            Preconditions.checkBuilderRequirement(this.module, zJ0.class);
            return new DaggerPerfComponent.PerfComponentImpl(this.module);
        }

        public Builder setModule(zJ0 module) {
            // A null module is rejected here with NullPointerException rather than later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    public static final class PerfComponentImpl implements xJ0 {
        public Provider<vI0> configProvider;
        public Provider<aR2<o13>> gaugeProvider;
        public Provider<QI0> clockProvider;
        public Provider<aR2<ObjectStoreFactory>> sessionProvider;
        public Provider<RemoteConfigManager> remoteConfigProvider;
        public Provider<com.google.firebase.perf.config.a> configResolverProvider;
        public Provider<SessionManager> sessionManagerProvider;
        public Provider<vJ0> performanceProvider;
        public final PerfComponentImpl self;

        public PerfComponentImpl(zJ0 module) {
            this.self = this;
            // initialize fills every provider field, so it must run before a() is called.
            this.initialize(module);
        }

        @Override
        public vJ0 a() {
            return this.performanceProvider.get();
        }

        public final void initialize(zJ0 module) {
            this.configProvider = BJ0.a(module);
            this.gaugeProvider = DJ0.a(module);
            this.clockProvider = CJ0.a(module);
            this.sessionProvider = GJ0.a(module);
            this.remoteConfigProvider = EJ0.a(module);
            this.configResolverProvider = AJ0.a(module);
            this.sessionManagerProvider = FJ0.a(module);
            // DoubleCheck.provider caches the first result, so every a() call returns the same
            // vJ0, built from the seven providers above.
            this.performanceProvider = DoubleCheck.provider(IJ0.a(this.configProvider, this.gaugeProvider, this.clockProvider, this.sessionProvider, this.remoteConfigProvider, this.configResolverProvider, this.sessionManagerProvider));
        }

    }
}
