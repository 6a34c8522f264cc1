/*
 * Combines two keys into one cache key: both feed the same digest in a fixed order, and equality
 * and hashing look at both, so an entry matches only when source and signature both match.
 */
package unnamed;

import java.security.MessageDigest;
import androidx.annotation.NonNull;

public final class DataCacheKey implements Key {

    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key key, Key key2) {
        this.sourceKey = key;
        this.signature = key2;
    }

    @Override // unnamed.Key
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The source key goes in before the signature; swapping the order would give a different
        // digest and miss entries written earlier.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    public Key getSourceKey() {
        return this.sourceKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DataCacheKey) {
            DataCacheKey dataCacheKey = (DataCacheKey) obj;
            return this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination of the same two keys that equals compares, so
        // equal keys always hash alike.
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
