/*
 * Generates an RSA key pair and packs it into an fX2 through the fX2.a builder. The constructors
 * fix the key size. c() picks a provider, initialises the generator, generates the pair and copies
 * inherited fields onto the builder.
 */
package unnamed;

import com.nimbusds.jose.JOSEException;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;

public class RsaJwkGenerator extends yk1<fX2> {
    public static final int DEFAULT_KEY_SIZE = 2048;
    public final int keySize;

    /**
     * Rejects sizes under 2048 bits, because it passes allowSmallKey as false.
     */
    public RsaJwkGenerator(int keySize) {
        this(keySize, false);
    }

    public RsaJwkGenerator(int keySize, boolean allowSmallKey) {
        // Example: 1024 throws IllegalArgumentException unless allowSmallKey is true; 2048 and
        // above always pass.
        if (!allowSmallKey && keySize < 2048) {
            throw new IllegalArgumentException("The key size must be at least 2048 bits");
        }
        this.keySize = keySize;
    }

    @Override
    public fX2 c() throws JOSEException {
        KeyPairGenerator generator;
        try {
            // Provider choice, in order: the provider of i when i is set, else j when set, else
            // the platform default.
            if (this.i != null) {
                generator = KeyPairGenerator.getInstance("RSA", this.i.getProvider());
            } else if (this.j != null) {
                generator = KeyPairGenerator.getInstance("RSA", this.j);
            } else {
                generator = KeyPairGenerator.getInstance("RSA");
            }
            // When k is set it goes to initialize with the key size; otherwise the generator uses
            // its default source of randomness.
            if (this.k != null) {
                generator.initialize(this.keySize, this.k);
            } else {
                generator.initialize(this.keySize);
            }
            KeyPair keyPair = generator.generateKeyPair();
            fX2.a builder = new fX2.a((RSAPublicKey) keyPair.getPublic())
                    .q(keyPair.getPrivate())
                    .m(this.a)
                    .k(this.b)
                    .a(this.c)
                    .c(this.f)
                    .n(this.g)
                    .g(this.h)
                    .l(this.i);
            // Exactly one of builder.i() or builder.h(d) runs, chosen by e.
            if (this.e) {
                builder.i();
            } else {
                builder.h(this.d);
            }
            return builder.b();
        } catch (NoSuchAlgorithmException e) {
            throw new JOSEException(e.getMessage(), e);
        }
    }
}
