/*
 * Kotlin-style data holder for one paging cursor, bound to the JSON field next_cursor through
 * Gson. The constructor, copy and setter reject null through Intrinsics.checkNotNullParameter, and
 * equals and hashCode depend on the cursor alone.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PageBean {

    @SerializedName("next_cursor")
    @NonNull
    private String nextCursor;

    public PageBean(@NonNull String nextCursor) {
        Intrinsics.checkNotNullParameter(nextCursor, "nextCursor");
        this.nextCursor = nextCursor;
    }

    /**
     * Bit 0 of mask means the cursor argument was omitted, so the current cursor is kept. Other bits
     * and the marker argument are ignored.
     */
    public static PageBean copy$default(PageBean pageBean, String nextCursor, int mask, Object marker) {
        // For example mask 3 keeps the current cursor, while mask 2 uses the passed argument.
        if ((mask & 1) != 0) {
            nextCursor = pageBean.nextCursor;
        }
        return pageBean.copy(nextCursor);
    }

    @NonNull
    public final String getNextCursor() {
        return this.nextCursor;
    }

    /**
     * Always returns a new instance, even when the cursor is unchanged.
     */
    @NonNull
    public final PageBean copy(@NonNull String nextCursor) {
        Intrinsics.checkNotNullParameter(nextCursor, "nextCursor");
        return new PageBean(nextCursor);
    }

    @NonNull
    public final String component1() {
        return this.nextCursor;
    }

    /**
     * Changing the cursor changes hashCode, so a PageBean held in a hash-based collection must not
     * be changed in place.
     */
    public final void setNextCursor(@NonNull String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.nextCursor = string;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (object instanceof PageBean) {
            object = (PageBean)object;
            return Intrinsics.areEqual(this.nextCursor, ((PageBean)object).nextCursor);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.nextCursor.hashCode();
    }

    /**
     * A cursor abc gives PageBean(nextCursor=abc).
     */
    @Override
    @NonNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("PageBean(nextCursor=");
        stringBuilder.append(this.nextCursor);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
