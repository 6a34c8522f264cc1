/*
 * Holds an API response that Gson fills from the "success" and "data" keys; both fields are
 * nullable and are never changed after construction. copy builds a new instance from the values it
 * is given, and copy$default lets a caller keep either field of an existing result by setting mask
 * bits. equals and hashCode compare both fields and treat two nulls as equal, so results with null
 * success and equal data are equal.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * An IAb API result (success or failure) with an optional response object.
 */
public final class ApiResult<T> {

    @SerializedName("success")
    @Nullable
    private final Boolean success;
    @SerializedName("data")
    @Nullable
    private final T data;

    public ApiResult(@Nullable Boolean success, @Nullable T data) {
        super();
        this.success = success;
        this.data = data;
    }

    // Bits of mask select the fields kept from the given result
    public static ApiResult copy$default(ApiResult result, Boolean success, Object data, int mask, Object marker) {
        // Bit 1 keeps the existing success and bit 2 keeps the existing data; for example, mask 2
        // with success=false gives a result with success false and the original data.
        return result.copy((mask & 1) != 0 ? result.success : success, (mask & 2) != 0 ? result.data : data);
    }

    @Nullable
    public final T peekData() {
        return data;
    }

    @Nullable
    public final Boolean peekSuccess() {
        return success;
    }

    @Nullable
    public final Boolean getSuccess() {
        return success;
    }

    @Nullable
    public final T getData() {
        return data;
    }

    @NonNull
    public final ApiResult<T> copy(@Nullable Boolean success, @Nullable T data) {
        return new ApiResult<>(success, data);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiResult)) {
            return false;
        }
        ApiResult<T> entity = (ApiResult<T>) other;
        // Intrinsics.areEqual accepts nulls on either side and treats null against null as equal.
        if (!Intrinsics.areEqual(success, entity.success)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, entity.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean bool = success;
        int bool_code = bool == null ? 0 : bool.hashCode();
        T data = this.data;
        int data_code = data != null ? data.hashCode() : 0;
        // Each field hash counts as 0 when the field is null. For example, success true
        // (Boolean.TRUE hashes to 1231) and null data give 1231*31 = 38161.
        return bool_code * 31 + data_code;
    }

    @NonNull
    @Override
    public String toString() {
        Boolean success = this.success;
        T data = this.data;
        return "IabAPIEntity(success=" + success + ", data=" + data + ")";
    }
}
