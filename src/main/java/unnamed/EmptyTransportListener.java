/*
 * Implements every TransportListener callback here as an empty body. A subclass can override only
 * the progress, state or completion events it needs and let the rest do nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EmptyTransportListener implements TransportListener {
    @Override
    public void onProgress(@NotNull Result result, int state) {

    }

    @Override
    public void onStateChanged(@NotNull Result result, int state) {

    }

    @Override
    public void onCreate(@NotNull Result result) {

    }

    @Override
    public void onFinish(@NotNull Result result) {

    }

    @Override
    public void onComplete(@NotNull Result result, boolean uploadSucceed, @Nullable Throwable error) {

    }
}
