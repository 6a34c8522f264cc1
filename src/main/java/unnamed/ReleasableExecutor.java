/*
 * Extends Executor with a no-argument release method that implementations must supply.
 */
package unnamed;

import java.util.concurrent.Executor;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface ReleasableExecutor extends Executor {

    void release();

}
