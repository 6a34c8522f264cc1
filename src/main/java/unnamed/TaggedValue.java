/*
 * Immutable pair of a string tag and a SignatureResult, both set once in the constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TaggedValue {

    public final String tag;

    public final SignatureResult value;

    public TaggedValue(@NonNull String tag, @NonNull SignatureResult value) {
        this.tag = tag;
        this.value = value;
    }
}
