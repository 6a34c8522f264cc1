/*
 * Message type whose static setters each store a value and set one bit in zzd, so zzd records
 * which fields have been assigned. A single default instance is created in the static block and
 * registered with t05.A. P returns that instance, and O obtains an ha5 from it through k. The
 * dispatcher g answers the numbered requests of t05.
 */
package unnamed;

public final class pa5 extends t05 implements T35 {
    private static final pa5 zzb;
    private int zzd;
    private boolean zzk;
    private int zzm;
    private int zzl;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private long zzi = 0;
    private long zzj = 0;
    private long zzn = 0;
    private int zzh = 0;

    static {
        pa5 instance = new pa5();
        zzb = instance;
        t05.A(pa5.class, instance);
    }

    public static void E(pa5 message, int value) {
        // Each field has its own bit: M 1, N 2, K 4, G 8, H 16, I 32, L 64, E 128, F 256. Calling
        // G and then H leaves zzd at 24.
        message.zzd |= 128;
        message.zzl = value;
    }

    public static void F(pa5 message, int value) {
        message.zzd |= 256;
        message.zzm = value;
    }

    public static void G(pa5 message, int value) {
        message.zzd |= 8;
        message.zzh = value;
    }

    public static void H(pa5 message, long value) {
        message.zzd |= 16;
        message.zzi = value;
    }

    public static void I(pa5 message, long value) {
        message.zzd |= 32;
        message.zzj = value;
    }

    public static void J(pa5 message, long value) {
        message.zzd |= 512;
        message.zzn = 772604006L;
    }

    public static void K(pa5 message, String value) {
        // getClass throws NullPointerException on a null value before the bit or the field
        // changes; N has no such check.
        value.getClass();
        message.zzd |= 4;
        message.zzg = value;
    }

    public static void L(pa5 message, boolean value) {
        message.zzd |= 64;
        message.zzk = value;
    }

    public static void M(pa5 message, String value) {
        value.getClass();
        message.zzd |= 1;
        message.zze = value;
    }

    public static void N(pa5 message, String value) {
        message.zzd |= 2;
        message.zzf = value;
    }

    public static ha5 O() {
        return (ha5) zzb.k();
    }

    public static pa5 P() {
        return zzb;
    }

    @Override
    public final Object g(int i, Object obj, Object obj2) {
        // Requests are numbered from 1. Request 1 returns byte 1, 3 builds the t05.x table, 4 a
        // new pa5, 5 a new ha5 and 6 the default instance. Request 2 and any other number reach
        // throw null, which throws NullPointerException.
        int method = i - 1;
        if (method != 0) {
            if (method == 2) {
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", ""};
                return t05.x(
                        zzb,
                        "", objects);
            }
            if (method != 3) {
                if (method != 4) {
                    if (method == 5) {
                        return zzb;
                    }
                    throw null;
                }
                return new ha5(null);
            }
            return new pa5();
        }
        return (byte) 1;
    }
}
