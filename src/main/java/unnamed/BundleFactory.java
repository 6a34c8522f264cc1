package unnamed;

import android.os.Bundle;

public final class BundleFactory extends rr1<Bundle> implements BS0<Bundle> {
    public static final BundleFactory INSTANCE = new BundleFactory();

    public BundleFactory() {
        super(0);
    }

    @Override
    @Gm2
    public final Bundle invoke() {
        return new Bundle();
    }
}
