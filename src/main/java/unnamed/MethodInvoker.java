/*
 * Jd2 subclass whose L and d0 forward a write and a read, each with two receivers, through i0 on
 * the objects returned by c() and a().
 */
package unnamed;

import kotlin.SinceKotlin;

public class MethodInvoker extends Jd2 {
   public MethodInvoker(ho1 owner, String name, String signature) {
      // flags are 1 unless the owner is a class
      super(((XK)owner).r(), name, signature, !(owner instanceof co1) ? 1 : 0);
   }

   @Override
   public void L(Object receiver1, Object receiver2, Object value) {
      c().i0(receiver1, receiver2, value);
   }

   @Override
   public Object d0(Object receiver1, Object receiver2) {
      return a().i0(receiver1, receiver2);
   }

   /**
    * Lets a caller pass the owner's Class and the flags directly, skipping the r() conversion and
    * the instanceof test in the other constructor.
    */
   @SinceKotlin(
      version = "1.4"
   )
   public MethodInvoker(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
