/*
 * Contract for a holder of one nullable LastLoginInfo value that can be set, read, tested and
 * cleared, plus a readiness check.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.model.login.LastLoginInfo;

public interface ItemHolder {

    boolean hasValue();

    void clear();

    boolean isReady();

    void setValue(@Nullable LastLoginInfo item);

    @Nullable
    LastLoginInfo get();
}
