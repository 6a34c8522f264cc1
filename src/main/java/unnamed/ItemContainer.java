/*
 * Named holder of items and groups. toString renders the name, then each item in insertion order,
 * then each group in insertion order, wrapped as "name:{\n...},\n" so nested containers can be
 * concatenated.
 */
package unnamed;

import java.util.ArrayList;

public class ItemContainer {
    /**
     * Both lists start empty in the constructor and are public, so callers can replace them. A
     * null list makes toString throw.
     */
    public ArrayList<ItemGroup> groups;
    public ArrayList<ContainerItem> items;
    public final String name;

    public ItemContainer(String name) {
        this.items = new ArrayList<>();
        this.groups = new ArrayList<>();
        this.name = name;
    }

    public void addGroup(ItemGroup group) {
        this.groups.add(group);
    }

    public void addItem(ContainerItem item) {
        this.items.add(item);
    }

    @Override
    public String toString() {
        // For a container named "a" with no items or groups, the result is "a:{\n},\n".
        String s = this.name + ":{\n";
        if(!this.items.isEmpty()) {
            for(ContainerItem item: this.items) {
                s = s + item.toString();
            }
        }
        if(!this.groups.isEmpty()) {
            for(ItemGroup group: this.groups) {
                s = s + group.toString();
            }
        }
        return s + "},\n";
    }
}
