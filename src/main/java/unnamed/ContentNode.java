/*
 * An extension of ScopeProvider that also exposes its node content and its parent scope.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ContentNode extends ScopeProvider {
    @NotNull
    NodeContent getContent();

    @NotNull
    ScopeProvider getParentNode();
}
