package unnamed;

@dx3("SMAP\nStringUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StringUtil.kt\ncom/kddi/android/UtaPass/common/util/StringUtilKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,26:1\n1#2:27\n*E\n")
public final class StringUtilsKt2 {
    @jp2
    public static final String normalizeString(@jp2 String value) {
        String result;
        if (value != null) {
            result = Md5Hasher.instance.md5Hex(value);
        } else {
            result = null;
        }

        return result;
    }
}
