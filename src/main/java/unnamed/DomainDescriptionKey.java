/*
 * Holds a metadata entry of type TYPE with domain, description and value strings; two entries are
 * equal when all three strings match.
 */
package unnamed;

import java.util.Objects;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class DomainDescriptionKey extends BaseMetadataEntry {
    public static final String TYPE = "----";

    public final String domain;
    public final String description;
    public final String value;

    public DomainDescriptionKey(String domain, String description, String value) {
        super(TYPE);
        this.domain = domain;
        this.description = description;
        this.value = value;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact runtime class, not just a compatible reference type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DomainDescriptionKey that = (DomainDescriptionKey) o;
        // Any of the three fields may be null; Objects.equals treats two nulls as equal.
        return Objects.equals(description, that.description)
                && Objects.equals(domain, that.domain)
                && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, with null counting as 0; all three null gives
        // 17·31·31·31 = 506447.
        int result = 17;
        result = 31 * result + (domain != null ? domain.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the inherited label with domain and description only; value is left out of the
        // text.
        return label + ": domain=" + domain + ", description=" + description;
    }
}
