/*
 * Holds an optional security Provider and SecureRandom, both settable after construction; the
 * no-argument constructor leaves both null.
 */
package unnamed;

import java.security.Provider;
import java.security.SecureRandom;

public class Fj1 {
   public Provider provider;
   public SecureRandom random;

   public Fj1() {
      this(null, null);
   }

   public Fj1(Provider provider, SecureRandom random) {
      this.provider = provider;
      this.random = random;
   }

   public Provider getProvider() {
      return this.provider;
   }

   public SecureRandom getSecureRandom() {
      SecureRandom current = this.random;
      SecureRandom random = current;
      // With no stored random, a new SecureRandom is built on each call and not saved, so repeated
      // calls return different instances.
      if(current == null) {
         random = new SecureRandom();
      }

      return random;
   }

   public void setProvider(Provider provider) {
      this.provider = provider;
   }

   public void setSecureRandom(SecureRandom random) {
      this.random = random;
   }
}
