/*
 * Wraps android.util.Log with a fixed tag and an optional prefix. Debug calls go through
 * isLoggable, which passes when forceLogging is set, or when the tag has at most 23 characters and
 * Log reports DEBUG enabled for it. Info, warn and error calls log unconditionally, and verbose
 * does nothing. Messages go through String.format in Locale.ROOT only when arguments are given,
 * then get the prefix.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;
import javax.annotation.Nonnull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class TaggedLogger {
  public final boolean loggable;
  @Nonnull
  public final String tag;
  public boolean forceLogging;
  public String prefix;

  @KeepForSdk
  public TaggedLogger(@Nonnull String tag) {
    boolean z;
    // Rejects a null or empty tag before any field is set.
    ActionDispatcher.checkNotEmpty(tag, "The log tag cannot be null or empty.");
    this.tag = tag;
    // A tag of 24 or more characters makes loggable false, so debug output then appears only with
    // forceLogging.
    if (tag.length() <= 23) {
      z = true;
    } else {
      z = false;
    }
    this.loggable = z;
    this.forceLogging = false;
  }

  @KeepForSdk
  public void verbose(@Nonnull String message, @Nonnull Object... args) {
  }

  @KeepForSdk
  public void debug(@Nonnull String format, @Nonnull Object... args) {
    if (!isLoggable()) {
      return;
    }
    Log.d(this.tag, format(format, args));
  }

  @KeepForSdk
  public void debugThrowable(@Nonnull Throwable throwable, @Nonnull String format, @Nonnull Object... args) {
    if (!isLoggable()) {
      return;
    }
    Log.d(this.tag, format(format, args), throwable);
  }

  @KeepForSdk
  public void info(@Nonnull String format, @Nonnull Object... args) {
    Log.i(this.tag, format(format, args));
  }

  @KeepForSdk
  public void infoThrowable(@Nonnull Throwable throwable, @Nonnull String format, @Nonnull Object... args) {
    Log.i(this.tag, format(format, args), throwable);
  }

  @KeepForSdk
  public void warn(@Nonnull String format, @Nonnull Object... args) {
    Log.w(this.tag, format(format, args));
  }

  @KeepForSdk
  public void warnThrowable(@Nonnull Throwable throwable, @Nonnull String format, @Nonnull Object... args) {
    Log.w(this.tag, format(format, args), throwable);
  }

  @KeepForSdk
  public void error(@Nonnull String format, @Nonnull Object... args) {
    Log.e(this.tag, format(format, args));
  }

  @KeepForSdk
  public void errorThrowable(@Nonnull Throwable throwable, @Nonnull String format, @Nonnull Object... args) {
    Log.e(this.tag, format(format, args), throwable);
  }

  public final boolean isLoggable() {
    if (this.forceLogging) {
      return true;
    }
    // Level 3 is Log.DEBUG.
    return this.loggable && Log.isLoggable(this.tag, 3);
  }

  @Nonnull
  public final String format(@Nonnull String message, @Nonnull Object... args) {
    // Skipping String.format when there are no arguments keeps a literal % in the message from
    // being parsed as a format code.
    if (args.length != 0) {
      message = String.format(Locale.ROOT, message, args);
    }
    // With prefix "[net] ", message "x" becomes "[net] x"; an empty message yields the prefix
    // alone.
    if (!TextUtils.isEmpty(this.prefix)) {
      String valueOf = String.valueOf(this.prefix);
      String valueOf2 = String.valueOf(message);
      if (valueOf2.length() != 0) {
        return valueOf.concat(valueOf2);
      }
      return new String(valueOf);
    }
    return message;
  }

  public final void setForceLogging(boolean forceLogging) {
    this.forceLogging = forceLogging;
  }

  public final void setPrefix(@Nonnull String prefix) {
    // Stores the prefix already formatted, so "net" becomes "[net] ". An empty or null prefix sets
    // it to null, and format then adds nothing.
    this.prefix = !TextUtils.isEmpty(prefix) ? String.format("[%s] ", new Object[]{prefix}) : null;
  }
}
