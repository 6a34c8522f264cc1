/*
 * Exposes a nullable Result together with a readiness flag.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import com.smartdevicelink.proxy.rpc.enums.Result;

public interface ClickableItem {

    @Nullable
    Result getResult();

    boolean isReady();
}
