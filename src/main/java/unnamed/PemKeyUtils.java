/*
 * Turns PEM text into key pairs with Bouncy Castle. parsePemKeyPairs reads each PEM object in turn
 * and hands it to the matching converter method, which wraps a public key, a certificate's key, a
 * private key or a full key pair as a KeyPair, leaving a half null where it cannot be derived.
 */
package unnamed;

import com.nimbusds.jose.JOSEException;

import java.io.StringReader;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;

public class PemKeyUtils {

  /**
   * One converter is shared by every method here.
   */
  public static final JcaPEMKeyConverter converter = new JcaPEMKeyConverter();

  public static List<KeyPair> parsePemKeyPairs(final String pem) throws JOSEException {

    StringReader keyReader = new StringReader(pem);
    PEMParser pemParser = new PEMParser(keyReader);

    List<KeyPair> keyPairs = new ArrayList<>();

    Object pemObject;

    // readObject returns null once the input is exhausted; that null matches no branch and ends
    // the loop, so empty text yields an empty list.
    do {

      try {
        pemObject = pemParser.readObject();

        if (pemObject instanceof SubjectPublicKeyInfo) {
          keyPairs.add(publicKeyPairFrom((SubjectPublicKeyInfo) pemObject));
        } else if (pemObject instanceof X509CertificateHolder) {
          keyPairs.add(certificateKeyPairFrom((X509CertificateHolder) pemObject));
        } else if (pemObject instanceof PEMKeyPair) {
          keyPairs.add(pemKeyPairFrom((PEMKeyPair) pemObject));
        } else if (pemObject instanceof PrivateKeyInfo) {
          // PEM objects of any other type are skipped without an error.
          keyPairs.add(privateKeyPairFrom((PrivateKeyInfo) pemObject));
        }

      } catch (Exception e) {
        // Any failure, from parsing or conversion, surfaces as a JOSEException keeping the
        // original as cause.
        throw new JOSEException(e.getMessage(), e);
      }

    } while (pemObject != null);

    return keyPairs;
  }

  public static KeyPair privateKeyPairFrom(final PrivateKeyInfo privateKeyInfo) throws PEMException, NoSuchAlgorithmException, InvalidKeySpecException {
    PrivateKey privateKey = converter.getPrivateKey(privateKeyInfo);

    // Only an RSA CRT key carries the public exponent, letting the public key be rebuilt from
    // modulus and exponent; other private keys get a null public half.
    if (privateKey instanceof RSAPrivateCrtKey) {
      RSAPrivateCrtKey rsaPrivateCrtKey = (RSAPrivateCrtKey) privateKey;
      RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(rsaPrivateCrtKey.getModulus(), rsaPrivateCrtKey.getPublicExponent());
      KeyFactory keyFactory = KeyFactory.getInstance("RSA");
      PublicKey publicKey = keyFactory.generatePublic(publicKeySpec);
      return new KeyPair(publicKey, privateKey);
    }

    return new KeyPair(null, privateKey);
  }

  public static KeyPair publicKeyPairFrom(final SubjectPublicKeyInfo publicKeyInfo) throws PEMException {
    return new KeyPair(converter.getPublicKey(publicKeyInfo), null);
  }

  public static KeyPair certificateKeyPairFrom(final X509CertificateHolder certHolder) throws PEMException {
    // Only the certificate's public key is kept; the rest of the certificate is dropped.
    SubjectPublicKeyInfo publicKeyInfo = certHolder.getSubjectPublicKeyInfo();
    return new KeyPair(converter.getPublicKey(publicKeyInfo), null);
  }

  public static KeyPair pemKeyPairFrom(final PEMKeyPair pemKeyPair) throws PEMException {
    return converter.getKeyPair(pemKeyPair);
  }
}
