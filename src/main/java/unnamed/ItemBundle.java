/*
 * A plain mutable holder pairing an untyped item list with a title.
 */
package unnamed;

import java.util.List;

public class ItemBundle {
    public List items;
    public String title;
}
