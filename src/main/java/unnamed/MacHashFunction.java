/*
 * Hash function backed by a javax.crypto Mac keyed at construction. Each newHasher call gives a
 * MacHasher its own Mac, cloned from the untouched prototype when the provider allows cloning,
 * otherwise created and initialized again with the stored key. Output size is the Mac length in
 * bytes times eight, and a hasher takes input until hash2 finalizes it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import com.google.common.base.Preconditions;

@ElementContainer
@Immutable2
public final class MacHashFunction extends AbstractHashFunction {
  
  public final Mac mac;

  
  public final Key key;

  
  public final String description;

  public final int bitLength;
  public final boolean isCloneable;

  public MacHashFunction(String algorithmName, Key key, String toString) {
    this.mac = createMac(algorithmName, key);
    this.key = Preconditions.checkNotNull(key);
    this.description = Preconditions.checkNotNull(toString);
    // For example a 32-byte MAC length, as HmacSHA256 has, makes bits() return 256.
    this.bitLength = mac.getMacLength() * 8;
    // Cloning is probed once here, so newHasher only tries clone on Macs known to support it.
    this.isCloneable = supportsClone(mac);
  }

  public static Mac createMac(String algorithmName, Key key) {
    try {
      Mac mac = Mac.getInstance(algorithmName);
      mac.init(key);
      return mac;
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    } catch (InvalidKeyException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public static boolean supportsClone(Mac mac) {
    try {
      mac.clone();
      return true;
    } catch (CloneNotSupportedException e) {
      return false;
    }
  }

  @Override
  public int bits() {
    return bitLength;
  }

  @Override
  public ChainedHasher newHasher() {
    if (isCloneable) {
      try {
        return new MacHasher((Mac) mac.clone());
      } catch (CloneNotSupportedException e) {
        // fall back to creating a new Mac below
      }
    }

    // The prototype is never updated, so a fresh Mac from the same algorithm and key yields the
    // same results as a clone.
    return new MacHasher(createMac(mac.getAlgorithm(), key));
  }

  @Override
  public String toString() {
    return description;
  }

  public static final class MacHasher extends AbstractHasher {

    public final Mac mac;
    public boolean finished;

    public MacHasher(Mac mac) {
      this.mac = mac;
    }

    /**
     * Every put method and hash2 call this first, so a hasher is single-use once hash2 has run.
     */
    public final void checkNotFinished() {
      Preconditions.checkState(!finished, "Cannot re-use a Hasher after calling hash() on it");
    }

    @Override
    public void putByte(byte b) {
      checkNotFinished();
      mac.update(b);
    }

    @Override
    public void putBytes(byte[] bytes) {
      checkNotFinished();
      mac.update(bytes);
    }

    @Override
    public void putBytes(byte[] bytes, int off, int len) {
      checkNotFinished();
      mac.update(bytes, off, len);
    }

    @Override
    public void putBuffer(ByteBuffer buffer) {
      checkNotFinished();
      Preconditions.checkNotNull(buffer);
      mac.update(buffer);
    }

    @Override
    public HashCode hash2() {
      checkNotFinished();
      // finished is set before doFinal, so the hasher stays unusable even if doFinal throws.
      finished = true;
      return HashCode.h(mac.doFinal());
    }
  }
}
