/*
 * Plain tree node holding a name, a value and a link to its parent node.
 */
package unnamed;

public class ApiNode {

    @Lazy2
    public String name;

    @Lazy2
    public Object value;

    @Lazy2
    public ApiNode parent;

    public ApiNode() {
    }

    public ApiNode(ApiNodeSource apiNodeSource) {
    }
}
