/*
 * Immutable Gson-mapped pair of an integer code and a payload that may be null, with value
 * equality over both fields. getCode and getStatusCode return the same code, and getData and
 * getPayload return the same payload. copy and copyDefaults build new instances instead of
 * changing this one.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DefaultNullableEntity<T> {

    @SerializedName("code")
    private final int code;

    @SerializedName("data")
    @Nullable
    private final T data;  // nullable data field

    public DefaultNullableEntity(int code, @Nullable T data) {
        this.code = code;
        this.data = data;
    }

    /**
     * Each set bit in mask keeps the entity's own field instead of the argument: bit 1 keeps code
     * and bit 2 keeps data. For example, mask 1 with code 5 and data x gives (entity.code, x).
     * extra is ignored.
     */
    public static DefaultNullableEntity copyDefaults(DefaultNullableEntity entity, int code, Object data, int mask, Object extra) {
        return  entity.copy(
                (mask & 1) != 0 ? entity.code : code,
                (mask & 2) != 0 ? entity.data : data
        );
    }

    public final int getCode() {
        return code;
    }

    @Nullable
    public final T getData() {
        return data;
    }

    @NotNull
    public final DefaultNullableEntity<T> copy(int code, @Nullable T data) {
        return new DefaultNullableEntity<>(code, data);
    }

    public final int getStatusCode() {
        return code;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultNullableEntity)) {
            return false;
        }
        DefaultNullableEntity other = (DefaultNullableEntity) o;
        if (code != other.code) {
            return false;
        }
        // Intrinsics.areEqual counts two null payloads as equal, so (0, null) equals (0, null).
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final T getPayload() {
        return data;
    }

    @Override
    public int hashCode() {
        // A null payload adds 0, so code 3 with null data hashes to 93.
        int result = code * 31;
        T data = this.data;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "DefaultNullableEntity(code=" + code + ", data=" + data + ")";
    }
}
