/*
 * Property reference, unbound by default, whose get reads the value by calling the getter with the
 * receiver passed in; the constructors differ only in how owner, receiver and flags arrive.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.reflect.KClass;

public class ObjectPropertyReference extends PropertyReferenceBase {
    /**
     * Casts owner to ClassBasedDeclarationContainer to get its Java class; flags become 1 when the
     * owner is not a KClass and 0 when it is.
     */
    public ObjectPropertyReference(DeclarationContainer owner, String name, String signature) {
        super(
                KCallableDelegate.NO_RECEIVER, ((ClassBasedDeclarationContainer)owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0
        );
    }

    @Override
    public Object get(Object receiver) {
        return this.getGetter().call(receiver);
    }

    @SinceKotlin(version = "1.4")
    public ObjectPropertyReference(Class owner, String name, String signature, int flags) {
        super(KCallableDelegate.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public ObjectPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
