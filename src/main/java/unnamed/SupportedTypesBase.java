/*
 * Hands AlgorithmProvider one fixed set of six Algorithm values, built once in the static
 * initializer; LinkedHashSet keeps their insertion order and the unmodifiable wrapper rejects
 * changes made through supportedTypes.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SupportedTypesBase extends AlgorithmProvider {
    public static final Set<Algorithm> supportedTypes;
    static {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(Algorithm.BASIC_LOW);
        linkedHashSet.add(Algorithm.BASIC_MID);
        linkedHashSet.add(Algorithm.BASIC_HIGH);
        linkedHashSet.add(Algorithm.EXTENDED_LOW);
        linkedHashSet.add(Algorithm.EXTENDED_MID);
        linkedHashSet.add(Algorithm.EXTENDED_HIGH);
        supportedTypes = Collections.unmodifiableSet(linkedHashSet);
    }

    public SupportedTypesBase() {
        // Every instance passes the same shared set.
        super(supportedTypes);
    }
}
