/*
 * Keeps the owner as host, registers it with ActionDispatcher, and hands the owner's parent
 * context to the superclass.
 */
package unnamed;

public class ComponentBase extends BaseComponent implements Releasable {
    public final Delegate host;

    public ComponentBase(Delegate owner)
    {
        super(owner.getParentContext());

        ActionDispatcher.register(this.host = owner);
    }
}
