/*
 * A cached flag for long values; its key and default Long are passed to CachedFlag.
 */
package unnamed;

public final class LongSetting extends CachedFlag {
    public LongSetting(String str, Long l) {
        super(str, l);
    }

    @Override // unnamed.CachedFlag
    public final Object readFlagValue(String str) {
        ActionDispatcher.check(null);
        Long l = (Long) this.defaultValue;
        throw null;
    }
}
