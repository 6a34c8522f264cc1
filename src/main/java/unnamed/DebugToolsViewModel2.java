/*
 * Use case that applies a selected debug tool to DebugToolsRepository: callers set selectedTool,
 * then run e(), which stores it and reports whether it differs from the repository's previous
 * tool.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;

public final class DebugToolsViewModel2 extends BaseUseCase {
    @NonNull
    public final DebugToolsRepository toolsRepository;

    @Override
    public void e() {
        DebugTool selectedTool = getSelectedTool();
        // With no selection, nothing is stored and no result is reported.
        if (selectedTool != null) {
            // Read before the write so the success flag compares the old tool with the new one;
            // the comparison is by reference, not equals.
            DebugTool currentTool = toolsRepository.getCurrentTool();

            toolsRepository.setCurrentTool(selectedTool);
            notifySuccess(selectedTool != currentTool);
        }
    }

    @Nullable
    public DebugTool selectedTool;

    @Nullable
    public final DebugTool getSelectedTool() {
        return this.selectedTool;
    }

    public final void setSelectedTool(@Nullable DebugTool tool) {
        this.selectedTool = tool;
    }

    @Inject
    public DebugToolsViewModel2(@NonNull DebugToolsRepository debugToolsRepository) {
        super();
        this.toolsRepository = debugToolsRepository;
    }
}
