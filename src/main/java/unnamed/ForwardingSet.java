/*
 * Abstract Set whose equality and hash code come from the set returned by a1(), which subclasses
 * supply. j1, q1 and s1 pass this set to p0 helpers, and j1 first rejects a null collection.
 */
package unnamed;

import com.google.common.collect.p0;

import java.util.Collection;
import java.util.Set;
import com.google.common.base.Preconditions;

@ElementsCheck
@Documented3
public abstract class ForwardingSet<E>
    extends DelegatingCollection<E>
    implements Set<E>
{
    @Override
    public boolean equals(@Lazy2 final Object o) {
        return o == this || this.a1().equals(o);
    }
    
    @Override
    public int hashCode() {
        return this.a1().hashCode();
    }
    
    @Override
    public boolean j1(final Collection<?> collection) {
        return p0.I(this, Preconditions.checkNotNull(collection));
    }
    
    public boolean q1(@Lazy2 final Object o) {
        return p0.g(this, o);
    }
    
    public int s1() {
        return p0.k(this);
    }
    
    @Override
    public abstract Set<E> a1();
}
