/*
 * Declares a contract over values of a Comparable type C and zX2 ranges of them. It has queries by
 * value, by range, by another EX2 or by an Iterable of ranges, mutators with the same argument
 * shapes, and equals, hashCode and toString.
 */
package unnamed;

import java.util.Set;

@Cl0("Use ImmutableRangeSet or TreeRangeSet")
@ElementsCheck
@EmulatedField
public interface EX2<C extends Comparable> {
   Set<zX2<C>> p();

   Set<zX2<C>> q();

   boolean g(C value);

   @Lazy2
   zX2<C> m(C value);

   boolean f(zX2<C> range);

   boolean h(zX2<C> range);

   boolean e(EX2<C> other);

   boolean n(Iterable<zX2<C>> ranges);

   boolean isEmpty();

   zX2<C> b();

   @Override
   boolean equals(@Lazy2 Object other);

   @Override
   int hashCode();

   void a(zX2<C> range);

   void k(zX2<C> range);

   void clear();

   void i(EX2<C> other);

   void j(Iterable<zX2<C>> ranges);

   void o(EX2<C> other);

   void l(Iterable<zX2<C>> ranges);

   EX2<C> d();

   EX2<C> c(zX2<C> range);

   @Override
   String toString();
}
