/*
 * Configures a ServiceRequestClient with fixed integer arguments and the caller's string, and
 * ignores the completion bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class SdkBundleCallback extends ServiceRequestClient {
    public SdkBundleCallback(Context context, String str) {
        super(context, 65536, 65537, 20121101, str);
    }

    @Override
    public void onCompleted(Bundle bundle) {
    }
}
