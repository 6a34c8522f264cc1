/*
 * Immutable value that pairs a title resource id and a text resource id with a non-null Runnable
 * stored as onClose. The constructor and copy both reject a null Runnable through
 * CheckoutUtility.checkNotNullParameter. Equality, hashing and toString cover all three fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StreamTooltipInfo {

    /**
     * Marked as a string resource id in the constructor and in copy; both getTitleResId and
     * component1 return it.
     */
    public final int titleRes;

    public final int textRes;

    @NonNull
    public final Runnable onClose;

    
    /**
     * The mask marks omitted arguments: bit 1 the title, bit 2 the text, bit 4 the Runnable. For
     * example, mask 6 with i = 7 keeps the text and the Runnable but sets the title to 7.
     */
    public static StreamTooltipInfo copy$default(
        StreamTooltipInfo streamTooltipInfo, 
        int i, 
        int i2, 
        Runnable runnable, 
        int i3, 
        Object obj
    ) {
        if ((i3 & 1) != 0) {
            i = streamTooltipInfo.titleRes;
        }
        if ((i3 & 2) != 0) {
            i2 = streamTooltipInfo.textRes;
        }
        if ((i3 & 4) != 0) {
            runnable = streamTooltipInfo.onClose;
        }
        return streamTooltipInfo.copy(i, i2, runnable);
    }

    
    public final int component1() {
        return this.titleRes;
    }

    
    public final int component2() {
        return this.textRes;
    }

    
    @NonNull
    public final Runnable component3() {
        return this.onClose;
    }

    
    @NonNull
    public final StreamTooltipInfo copy(
        @StringResource int i, 
        @StringResource int i2, 
        @NonNull
        Runnable runnable
    ) {
        // The check runs before the constructor's own check, so a null Runnable fails here, naming
        // onClose.
        CheckoutUtility.checkNotNullParameter(runnable, "onClose");
        return new StreamTooltipInfo(i, i2, runnable);
    }

    
    public final int getTextRes() {
        return this.textRes;
    }

    
    @NonNull
    public final Runnable getOnClose() {
        return this.onClose;
    }

    
    public StreamTooltipInfo(
        @StringResource int i, 
        @StringResource int i2, 
        @NonNull
        Runnable runnable
    ) {
        CheckoutUtility.checkNotNullParameter(runnable, "onClose");
        this.titleRes = i;
        this.textRes = i2;
        this.onClose = runnable;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StreamTooltipInfo)) return false;
        StreamTooltipInfo streamTooltipInfo = (StreamTooltipInfo) obj;
        if (this.titleRes != streamTooltipInfo.titleRes) return false;
        if (this.textRes != streamTooltipInfo.textRes) return false;
        if (!CheckoutUtility.areEqual(this.onClose, streamTooltipInfo.onClose)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the field order used by equals. For example, ids 1 and 2 give (1*31 + 2)*31 =
        // 1023, plus the Runnable's hash.
        return this.onClose.hashCode() + (((this.titleRes * 31) + this.textRes) * 31);
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StreamTooltipInfo(titleRes=");
        sb.append(this.titleRes);
        sb.append(", textRes=");
        sb.append(this.textRes);
        sb.append(", onClose=");
        sb.append(this.onClose);
        sb.append(')');
        return sb.toString();
    }

    
    public final int getTitleResId() {
        return this.titleRes;
    }
}
