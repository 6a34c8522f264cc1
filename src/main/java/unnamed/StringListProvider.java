/*
 * Supplies a list of strings through its single method, getNames.
 */
package unnamed;

import java.util.List;

public interface StringListProvider {
    List<String> getNames();
}
