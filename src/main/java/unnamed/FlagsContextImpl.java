/*
 * Holds an Android Context and an optional set of hermetic file overrides, and returns both
 * through the FlagsContext getters. equals, hashCode and toString are value-based.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

public final class FlagsContextImpl extends FlagsContext
{
    public final Context context;
    /**
     * May be null. equals, hashCode and toString each handle null explicitly.
     */
    public final HermeticFileOverrides hermeticOverrides;

    public FlagsContextImpl(final Context context, @Nullable final HermeticFileOverrides hermeticFileOverrides) {
        this.context = context;
        this.hermeticOverrides = hermeticFileOverrides;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    @Nullable
    public final HermeticFileOverrides getHermeticOverrides() {
        return this.hermeticOverrides;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any FlagsContext is accepted, not only this class, because the comparison goes through
        // the getters. Null overrides match only null.
        if (o instanceof FlagsContext) {
            final FlagsContext flagsContext = (FlagsContext)o;
            if (this.context.equals(flagsContext.getContext()) && (this.hermeticOverrides == null ? flagsContext.getHermeticOverrides() == null : this.hermeticOverrides.equals(flagsContext.getHermeticOverrides()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than XOR, so this computes ((context hash ^ 0xF4243) *
        // 1000003) ^ overrides hash, with 0 used for null overrides.
        return (this.context.hashCode() ^ 0xF4243) * 1000003 ^ (this.hermeticOverrides == null ? 0 : this.hermeticOverrides.hashCode());
    }

    @Override
    public final String toString() {
        // String.valueOf prints "null" for absent overrides instead of throwing.
        return "FlagsContext{context=" + this.context.toString() + ", hermeticFileOverrides=" + String.valueOf(this.hermeticOverrides) + "}";
    }
}
