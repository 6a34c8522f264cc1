/*
 * Supplies a list of name strings through getNames.
 */
package unnamed;

import java.util.List;

public interface StringListProvider2 {
    List<String> getNames();
}
