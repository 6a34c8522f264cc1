/*
 * Holds an API error as three nullable strings that Gson maps from the JSON keys code, message and
 * type, with value equality, hashing, copying and destructuring. The fields can be changed through
 * setters, so changing one after the bean is used as a hash key changes its hash.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ErrorBean {

    @SerializedName("code")
    @Nullable
    private String errorCode;

    @SerializedName("message")
    @Nullable
    private String errorMessage;

    @SerializedName("type")
    @Nullable
    private String errorType;

    public ErrorBean() {
        // Mask 7 sets all three bits, so every field starts null.
        this(null, null, null, 7, null);
    }

    /**
     * Bit 1 keeps errorCode, bit 2 keeps errorType and bit 4 keeps errorMessage. For example, mask
     * 5 keeps code and message and takes the type argument as the new type.
     */
    public static ErrorBean copy$default(ErrorBean bean, String code, String type, String message, int mask, Object marker) {
        if ((mask & 1) != 0) {
            code = bean.errorCode;
        }
        if ((mask & 2) != 0) {
            type = bean.errorType;
        }
        if ((mask & 4) != 0) {
            message = bean.errorMessage;
        }
        // The argument order is code, type, message, which differs from the order the fields are
        // declared in.
        return bean.copy(code, type, message);
    }

    /**
     * The components follow the constructor order code, type, message rather than field order, so
     * destructuring yields the type second.
     */
    @Nullable
    public final String component1() {
        return this.errorCode;
    }

    @Nullable
    public final String component2() {
        return this.errorType;
    }

    @Nullable
    public final String component3() {
        return this.errorMessage;
    }

    @NotNull
    public final ErrorBean copy(@Nullable String code, @Nullable String type, @Nullable String message) {
        // Builds a new bean and leaves the receiver unchanged.
        return new ErrorBean(code, type, message);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorBean)) {
            return false;
        }
        ErrorBean other = (ErrorBean) obj;
        // The fields are compared null-safely, so two beans with all fields null are equal.
        if (!Intrinsics.areEqual(this.errorCode, other.errorCode) || !Intrinsics.areEqual(this.errorType, other.errorType) || !Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getCode() {
        return this.errorCode;
    }

    @Nullable
    public final String getMessage() {
        return this.errorMessage;
    }

    @Nullable
    public final String getType() {
        return this.errorType;
    }

    @Override
    public int hashCode() {
        String code = this.errorCode;
        // Nulls hash as 0 and each step multiplies by 31. With code and type null the result is
        // just the message hash, and with all three null it is 0.
        int hash = (code == null ? 0 : code.hashCode()) * 31;
        String type = this.errorType;
        int hashCode = (hash + (type == null ? 0 : type.hashCode())) * 31;
        String message = this.errorMessage;
        return hashCode + (message != null ? message.hashCode() : 0);
    }

    public final void setErrorCode(@Nullable String code) {
        this.errorCode = code;
    }

    public final void setErrorMessage(@Nullable String message) {
        this.errorMessage = message;
    }

    public final void setErrorType(@Nullable String type) {
        this.errorType = type;
    }

    @Override
    @NotNull
    public String toString() {
        String code = this.errorCode;
        String type = this.errorType;
        String message = this.errorMessage;
        return "BRIVALORErrorBean(code=" + code + ", type=" + type + ", message=" + message + ")";
    }

    public ErrorBean(@Nullable String code, @Nullable String type, @Nullable String message) {
        this.errorCode = code;
        this.errorType = type;
        this.errorMessage = message;
    }

    public ErrorBean(String code, String type, String message, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit replaces its argument with null. For example, mask 6 keeps the code
        // and nulls the type and message.
        this((mask & 1) != 0 ? null : code, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : message);
    }
}
