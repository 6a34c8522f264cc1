package unnamed;

import android.os.Bundle;

public final class BundleFactoryKt {
    @zh0(message = "Replaced by CreationExtras API")
    @Gm2
    public static final BS0<Bundle> bundleFactory() {
        return BundleFactory.INSTANCE;
    }

    @zh0(message = "Replaced by CreationExtras API")
    public static void deprecatedNoOp() {
    }
}
