/*
 * A NamedExtras that also exposes a set of FeatureSet values.
 */
package unnamed;

import java.util.Set;

public interface SetSource extends NamedExtras {
    Set<FeatureSet> getSet();
}
