// Stand-in for Jetpack WindowManager Extensions 1.0 (androidx.window.extensions, implemented by the
// device maker and not served): the device's activity-embedding component.
package androidx.window.extensions.embedding;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public interface ActivityEmbeddingComponent {

    /** The rules that decide which activities open side by side. */
    void setSplitRules(Set<EmbeddingRule> splitRules);

    /** Gets the current splits each time they change. */
    void setSplitInfoCallback(Consumer<List<SplitInfo>> consumer);
}
