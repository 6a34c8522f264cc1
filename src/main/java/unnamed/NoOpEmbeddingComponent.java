package unnamed;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;
import androidx.window.extensions.embedding.EmbeddingRule;
import androidx.window.extensions.embedding.SplitInfo;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * An {@link ActivityEmbeddingComponent} whose methods only check their arguments.
 */
public final class NoOpEmbeddingComponent implements ActivityEmbeddingComponent {

    /**
     * Only passes the argument to Eg1.p; nothing is stored, so no split info is ever delivered.
     */
    public void setSplitInfoCallback(@Gm2 Consumer<List<SplitInfo>> consumer) {
        Eg1.p(consumer, "consumer");
    }

    public void setSplitRules(@Gm2 Set<EmbeddingRule> splitRules) {
        Eg1.p(splitRules, "splitRules");
    }
}
