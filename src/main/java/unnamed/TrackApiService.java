/*
 * A contract that fetches a list of Channel for a string argument, which may throw APIException,
 * and starts or stops syncing. DefaultImpls is empty.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.Channel;

public interface TrackApiService {
    @NotNull
    List<Channel> fetchItems(@NotNull String str) throws APIException;

    void startSync();

    void stopSync();

    final class DefaultImpls {}
}
