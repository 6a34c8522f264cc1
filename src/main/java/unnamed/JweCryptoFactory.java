/*
 * Builds a JWE decrypter for a header and key by testing the header's algorithm and encryption
 * method against five families in a fixed order: MediaTypeFilterBase (RSA keys), EcFamily,
 * AesKwFamily, AesCbcHmacFamily and DirectFamily. The first family whose algorithm set and
 * encryption-method set both contain the header's values is used. The key is checked for the type
 * that family needs, and a decrypter for that family is built. Before it is returned, each
 * decrypter receives the factory's random source and providers. The static block publishes the
 * union of all five families' sets.
 */
package unnamed;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.KeyLengthException;
import com.nimbusds.jose.KeyTypeException;

import java.security.Key;
import java.security.PrivateKey;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

@Immutable3
public class JweCryptoFactory implements JweDecrypterFactory {

    /**
     * Union of the families' algorithms in the order added below; the LinkedHashSet merges
     * duplicates, and the published set cannot be modified.
     */
    public static final Set<JweAlgorithm> SUPPORTED_ALGORITHMS;
    public static final Set<Category> SUPPORTED_ENCRYPTION_METHODS;

    static{
        Set<JweAlgorithm> algs = new LinkedHashSet<>();
        algs.addAll(MediaTypeFilterBase.SUPPORTED_ALGORITHMS);
        algs.addAll(EcFamily.SUPPORTED_ALGORITHMS);
        algs.addAll(AesKwFamily.SUPPORTED_ALGORITHMS);
        algs.addAll(AesCbcHmacFamily.SUPPORTED_ALGORITHMS);
        algs.addAll(DirectFamily.SUPPORTED_ALGORITHMS);
        SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
        Set<Category> encs = new LinkedHashSet<>();
        encs.addAll(MediaTypeFilterBase.SUPPORTED_ENCRYPTION_METHODS);
        encs.addAll(EcFamily.SUPPORTED_ENCRYPTION_METHODS);
        encs.addAll(AesKwFamily.SUPPORTED_ENCRYPTION_METHODS);
        encs.addAll(AesCbcHmacFamily.SUPPORTED_ENCRYPTION_METHODS);
        encs.addAll(DirectFamily.SUPPORTED_ENCRYPTION_METHODS);
        SUPPORTED_ENCRYPTION_METHODS = Collections.unmodifiableSet(encs);
    }

    /**
     * Shared and mutable; getConfig returns this same object, so settings changed through it apply
     * to decrypters created afterwards.
     */
    public final JweConfig config = new JweConfig();

    @Override public JweDecrypter createDecrypter(JweHeader header, Key key) throws JOSEException{
        JweDecrypter decrypter;
        // Both sets must match; an algorithm that belongs to one family but comes with another
        // family's encryption method falls through to the later branches and finally to the
        // JOSEException below.
        if (MediaTypeFilterBase.SUPPORTED_ALGORITHMS.contains(header.getAlgorithm()) && MediaTypeFilterBase.SUPPORTED_ENCRYPTION_METHODS.contains(header.getEncryptionMethod())) {
            // The key must be both a PrivateKey and an RSAKey; a public RSA key or a non-RSA
            // private key throws KeyTypeException.
            if (!(key instanceof PrivateKey) || !(key instanceof RSAKey)) {
                throw new KeyTypeException(PrivateKey.class, RSAKey.class);
            }
            decrypter = new RsaDecrypter((PrivateKey) key);
        } else if (EcFamily.SUPPORTED_ALGORITHMS.contains(header.getAlgorithm()) && EcFamily.SUPPORTED_ENCRYPTION_METHODS.contains(header.getEncryptionMethod())) {
            if (!(key instanceof PrivateKey) || !(key instanceof ECKey)) {
                throw new KeyTypeException(PrivateKey.class, ECKey.class);
            }
            // The curve is taken from the key's own EC parameters; the second constructor argument
            // is passed as null.
            decrypter = new EcDecrypter((PrivateKey) key, null, EcCurves.forParams(((ECKey) key).getParams()));
        } else if (AesKwFamily.SUPPORTED_ALGORITHMS.contains(header.getAlgorithm()) && AesKwFamily.SUPPORTED_ENCRYPTION_METHODS.contains(header.getEncryptionMethod())) {
            if (!(key instanceof SecretKey)) {
                throw new KeyTypeException(SecretKey.class);
            }
            AesKwDecrypter aesKwDecrypter = new AesKwDecrypter((SecretKey) key);
            decrypter = aesKwDecrypter;
            // A key of the right type is not enough: if the header's method is not among those
            // this decrypter supports for its key, a KeyLengthException is thrown that carries the
            // key length the method requires.
            if (!aesKwDecrypter.getSupportedEncryptionMethods().contains(header.getEncryptionMethod())) {
                throw new KeyLengthException(header.getEncryptionMethod().getKeyLength(), header.getEncryptionMethod());
            }
        } else if (AesCbcHmacFamily.SUPPORTED_ALGORITHMS.contains(header.getAlgorithm()) && AesCbcHmacFamily.SUPPORTED_ENCRYPTION_METHODS.contains(header.getEncryptionMethod())) {
            if (!(key instanceof SecretKey)) {
                throw new KeyTypeException(SecretKey.class);
            }
            AesCbcHmacDecrypter aesCbcHmacDecrypter = new AesCbcHmacDecrypter((SecretKey) key);
            decrypter = aesCbcHmacDecrypter;
            // The same kind of length check, here against supported algorithms, because this
            // branch depends on the algorithm.
            if (!aesCbcHmacDecrypter.getSupportedAlgorithms().contains(header.getAlgorithm())) {
                throw new KeyLengthException(header.getAlgorithm());
            }
        } else {
            // Last family, so a header that no family matched throws here and no decrypter is
            // built.
            if (!DirectFamily.SUPPORTED_ALGORITHMS.contains(header.getAlgorithm()) || !DirectFamily.SUPPORTED_ENCRYPTION_METHODS.contains(header.getEncryptionMethod())) {
                throw new JOSEException("Unsupported JWE algorithm or encryption method");
            }
            if (!(key instanceof SecretKey)) {
                throw new KeyTypeException(SecretKey.class);
            }
            // Builds the decrypter from the key's raw encoded bytes.
            decrypter = new DirectDecrypter(key.getEncoded());
        }
        // Copies five settings from the factory's config, in their state at creation time.
        decrypter.getConfig().setSecureRandom(config.getSecureRandom());
        decrypter.getConfig().setProvider(config.getProvider());
        decrypter.getConfig().setKeyEncryptionProvider(config.getKeyEncryptionProvider());
        decrypter.getConfig().setMacProvider(config.getMacProvider());
        decrypter.getConfig().setContentEncryptionProvider(config.getContentEncryptionProvider());
        return decrypter;
    }

    @Override public JweConfig getConfig(){
        return config;
    }

    /**
     * Returns the same unmodifiable union on every call.
     */
    @Override public Set<Category> getSupportedEncryptionMethods(){
        return SUPPORTED_ENCRYPTION_METHODS;
    }

    @Override public Set<JweAlgorithm> getSupportedAlgorithms(){
        return SUPPORTED_ALGORITHMS;
    }

}
