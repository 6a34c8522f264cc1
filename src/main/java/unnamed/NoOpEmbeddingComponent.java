package unnamed;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;
import androidx.window.extensions.embedding.EmbeddingRule;
import androidx.window.extensions.embedding.SplitInfo;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * An {@link ActivityEmbeddingComponent} whose methods only check their arguments.
 */
public final class NoOpEmbeddingComponent implements ActivityEmbeddingComponent {

    /**
     * Only passes the argument to Intrinsics.checkNotNullParameter; nothing is stored, so no split
     * info is ever delivered.
     */
    public void setSplitInfoCallback(@NotNull Consumer<List<SplitInfo>> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
    }

    public void setSplitRules(@NotNull Set<EmbeddingRule> splitRules) {
        Intrinsics.checkNotNullParameter(splitRules, "splitRules");
    }
}
