package unnamed;

import java.security.Provider;
import java.security.SecureRandom;

public class Fj1 {
   public Provider a;
   public SecureRandom b;

   public Fj1() {
      this(null, null);
   }

   public Fj1(Provider provider, SecureRandom random) {
      this.a = provider;
      this.b = random;
   }

   public Provider a() {
      return this.a;
   }

   public SecureRandom b() {
      SecureRandom current = this.b;
      SecureRandom random = current;
      if(current == null) {
         random = new SecureRandom();
      }

      return random;
   }

   public void c(Provider provider) {
      this.a = provider;
   }

   public void d(SecureRandom random) {
      this.b = random;
   }
}
