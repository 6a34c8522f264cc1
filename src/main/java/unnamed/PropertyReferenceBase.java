/*
 * Abstract property-reference base. invoke delegates to get, n and a forward to the object
 * returned by n0 after casting it to Ko1, and k0 passes this instance to m03.u.
 */
package unnamed;

import kotlin.SinceKotlin;

public abstract class PropertyReferenceBase extends VP2 implements Ko1
{
    public PropertyReferenceBase() {
    }

    @SinceKotlin(version = "1.1")
    public PropertyReferenceBase(final Object receiver) {
        super(receiver);
    }

    @SinceKotlin(version = "1.4")
    public PropertyReferenceBase(final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public bo1 k0() {
        return m03.u(this);
    }

    @SinceKotlin(version = "1.1")
    @Override
    public Object n(final Object receiver) {
        // The cast throws ClassCastException if that object is not a Ko1.
        return ((Ko1)this.n0()).n(receiver);
    }

    @Override
    public Object invoke(final Object receiver) {
        return this.get(receiver);
    }

    @Override
    public Ko1.a a() {
        return ((Ko1)this.n0()).a();
    }
}
