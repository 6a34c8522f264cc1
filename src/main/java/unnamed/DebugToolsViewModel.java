/*
 * Runs as a use case whose onExecute loads debug tools from the injected DebugToolsRepository and
 * hands the result to publish.
 */
package unnamed;

import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;

public final class DebugToolsViewModel extends BaseUseCase {
    @NonNull
    public final DebugToolsRepository debugToolsRepository;

    @Inject
    public DebugToolsViewModel(@NonNull DebugToolsRepository debugToolsRepository) {
        // A null repository fails here at construction rather than later in onExecute.
        Intrinsics.checkNotNullParameter(debugToolsRepository, "debugToolsRepository");
        this.debugToolsRepository = debugToolsRepository;
    }

    @Override
    public void onExecute() {
        publish(this.debugToolsRepository.loadDebugTools());
    }
}
