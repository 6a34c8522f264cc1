/*
 * Abstract message base that gives each instance its own FieldSet from FieldSet.newInstance().
 */
package unnamed;

public abstract class BaseOperation extends LiteMessage implements ExtensionContainer {
    protected final FieldSet helper = FieldSet.newInstance();

    public BaseOperation() {
    }
}
