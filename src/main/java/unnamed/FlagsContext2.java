/*
 * Value holder that pairs an Android Context with an optional Supplier. Equality, hashing and the
 * text form use both fields, so two instances with equal contexts and equal or both-null suppliers
 * behave as the same key.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

public final class FlagsContext2 extends AppDependencies {
  public final Context context;
  @Nullable public final Supplier hermeticFileOverrides;

  public FlagsContext2(Context context, @Nullable Supplier hermeticFileOverrides) {
    this.context = context;
    this.hermeticFileOverrides = hermeticFileOverrides;
  }

  @Override
  public final Context getContext() {
    return this.context;
  }

  @Nullable
  @Override
  public final Supplier getConfig() {
    return this.hermeticFileOverrides;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares through getContext and getConfig, so any AppDependencies implementation with
    // matching values counts as equal, not only this class.
    if (obj instanceof AppDependencies) {
      AppDependencies that = (AppDependencies) obj;
      if (this.context.equals(that.getContext())) {
        Supplier overrides = this.hermeticFileOverrides;
        if (overrides == null ? that.getConfig() == null : overrides.equals(that.getConfig())) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hash is (contextHash ^ 1000003) * 1000003, XORed with the supplier's hash, or with 0 when
    // the supplier is null.
    int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
    Supplier overrides = this.hermeticFileOverrides;
    return hashCode ^ (overrides == null ? 0 : overrides.hashCode());
  }

  @Override
  public final String toString() {
    String valueOf = this.context.toString();
    String valueOf2 = String.valueOf(this.hermeticFileOverrides);
    // The capacity is only a sizing hint; the builder grows if the strings need more room.
    StringBuilder sb = new StringBuilder(valueOf.length() + 69 + valueOf2.length());
    sb.append("FlagsContext{context=");
    sb.append(valueOf);
    sb.append(", hermeticFileOverrides=");
    sb.append(valueOf2);
    sb.append("}");
    return sb.toString();
  }
}
