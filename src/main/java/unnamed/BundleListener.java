/*
 * Callback that receives a bundle together with a non-null type string.
 */
package unnamed;

import android.os.Bundle;
import javax.annotation.Nonnull;

public interface BundleListener {
    void onBundle(@Nonnull String type, @Nonnull Bundle bundle);
}
