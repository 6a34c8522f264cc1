/*
 * Merges obj into src, both cast to FrozenLinkedMap. An empty obj returns src unchanged. A mutable
 * src is changed in place, while an immutable src is left untouched and a mutable copy receives
 * the merge.
 */
package unnamed;

public final class MergeUtils {
    public static final Object merge(Object src, Object obj) {
        FrozenLinkedMap freezemap = (FrozenLinkedMap) src;
        FrozenLinkedMap freezemap1 = (FrozenLinkedMap) obj;
        if (!freezemap1.isEmpty()) {
            FrozenLinkedMap frozenlinkedmap = freezemap;
            if (!freezemap.isMutable())
                frozenlinkedmap = freezemap.mutableCopy();
            frozenlinkedmap.mergeFrom(freezemap1);
            return frozenlinkedmap;
        }
        return src;
    }
}
