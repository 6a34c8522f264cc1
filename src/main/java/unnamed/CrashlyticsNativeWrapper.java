/*
 * Stands in for a native crash component that becomes available later through a Producer. The
 * constructor registers a callback that stores the real component in an AtomicReference once it is
 * produced. Until then the query methods report no crash data, and getSessionFiles returns a
 * shared object whose getters all return null. openSession is not applied directly but handed to
 * the producer, which supplies the real component to it.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.util.log.CrashlyticsReport;

public final class CrashlyticsNativeWrapper implements NativeComponent {
    public static final StoragePaths noOpFiles = new NoOpSessionFiles();
    public final Producer<NativeComponent> deferredComponent;
    /**
     * Null until the producer delivers. Each query reads it once with get into a local, so the
     * null check and the call use the same snapshot.
     */
    public final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>(null);

    public CrashlyticsNativeWrapper(Producer<NativeComponent> deferredNativeComponent) {
        this.deferredComponent = deferredNativeComponent;
        this.deferredComponent.produce(provider -> {
            CrashlyticsLogger2.getInstance().debug("Crashlytics native component now available.");
            this.nativeComponent.set(provider.get());
        });
    }

    @Override
    public boolean hasCrashData() {
        NativeComponent nativeComponent2 = this.nativeComponent.get();
        return nativeComponent2 != null && nativeComponent2.hasCrashData();
    }

    @Override
    public boolean hasCrashDataForSession(@NonNull String sessionId) {
        NativeComponent nativeComponent2 = this.nativeComponent.get();
        return nativeComponent2 != null && nativeComponent2.hasCrashDataForSession(sessionId);
    }

    @Override
    @NonNull
    public StoragePaths getSessionFiles(@NonNull String sessionId) {
        NativeComponent nativeComponent2 = this.nativeComponent.get();
        return nativeComponent2 == null ? noOpFiles : nativeComponent2.getSessionFiles(sessionId);
    }

    @Override
    public void openSession(@NonNull String sessionId, @NonNull String generator, long startedAtSeconds, @NonNull StaticSessionData staticSessionData) {
        CrashlyticsLogger2.getInstance().verbose("Deferring native open session: " + sessionId);
        // Handed to the producer rather than to nativeComponent, so the call does not depend on
        // the component having arrived already.
        this.deferredComponent.produce(provider -> provider.get().openSession(sessionId, generator, startedAtSeconds, staticSessionData));
    }

    /**
     * Every getter returns null, giving callers an object with no files while no native component
     * is present.
     */
    public static final class NoOpSessionFiles implements StoragePaths {
        public NoOpSessionFiles() {
        }

        @Override
        public File getMinidumpFile() {
            return null;
        }

        @Override
        public CrashlyticsReport.ExitInfo getApplicationExitInfo() {
            return null;
        }

        @Override
        public File getBinaryImagesFile() {
            return null;
        }

        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public File getSessionFile() {
            return null;
        }

        @Override
        public File getAppFile() {
            return null;
        }

        @Override
        public File getDeviceFile() {
            return null;
        }

        @Override
        public File getOsFile() {
            return null;
        }
    }
}
