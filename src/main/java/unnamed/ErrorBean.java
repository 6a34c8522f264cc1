package unnamed;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Error payload of three optional strings read from the elements code, message and type. Equality
 * and hash cover all three.
 */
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
        // Mask 7 sets bits 1, 2 and 4, so all three fields start as null.
        this(null, null, null, 7, null);
    }

    /**
     * Bit 1 keeps errorCode, bit 2 keeps errorType and bit 4 keeps errorMessage. For example, mask
     * 5 keeps code and message and takes str2 as the new type.
     */
    public static ErrorBean copy$default(ErrorBean bean, String str, String str2, String str3, int i, Object obj) {
        if ((i & 1) != 0) {
            str = bean.errorCode;
        }
        if ((i & 2) != 0) {
            str2 = bean.errorType;
        }
        if ((i & 4) != 0) {
            str3 = bean.errorMessage;
        }
        return bean.copy(str, str2, str3);
    }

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
    public final ErrorBean copy(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        return new ErrorBean(str, str2, str3);
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorBean)) {
            return false;
        }
        ErrorBean other = (ErrorBean) obj;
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

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.errorCode;
        // Hash is built with factor 31 over code, type and message in that order, and a null
        // counts as 0. It uses the same fields as equals.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.errorType;
        int hashCode = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.errorMessage;
        return hashCode + (str3 != null ? str3.hashCode() : 0);
    }

    public final void setErrorCode(@Nullable String str) {
        this.errorCode = str;
    }

    public final void setErrorMessage(@Nullable String str) {
        this.errorMessage = str;
    }

    public final void setErrorType(@Nullable String str) {
        this.errorType = str;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        String str = this.errorCode;
        String str2 = this.errorType;
        String str3 = this.errorMessage;
        return "BRIVALORErrorBean(code=" + str + ", type=" + str2 + ", message=" + str3 + ")";
    }

    /**
     * Arguments come in the order code, type, message, which differs from the order the fields are
     * declared.
     */
    public ErrorBean(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        this.errorCode = str;
        this.errorType = str2;
        this.errorMessage = str3;
    }

    public ErrorBean(String str, String str2, String str3, int i, DefaultConstructorMarker marker) {
        // Each set bit forces its argument to null. Bit 1 is code, bit 2 is type and bit 4 is
        // message.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
    }
}
