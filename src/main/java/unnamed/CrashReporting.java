/*
 * Registers two feature callbacks at startup, and returns at once without registering anything
 * when com.facebook.b.l() is false. When its callback reports enabled, CrashReport runs WY.a.
 * ErrorReport runs Lw0.a in the same case.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CrashReporting {
    public static void init() {
        if (!com.facebook.b.l()) {
            return;
        }
        MF0.a(MF0.d.CrashReport, new MF0.c() {
            @Override // unnamed.MF0.c
            public void a(boolean enabled) {
                if (enabled) {
                    WY.a();
                    // CrashShield and ThreadCheck are checked only inside the enabled CrashReport
                    // branch, so neither runs while crash reporting is off.
                    if (MF0.g(MF0.d.CrashShield)) {
                        Px0.a();
                        XY.a();
                    }
                    if (MF0.g(MF0.d.ThreadCheck)) {
                        hR3.a();
                    }
                }
            }
        });
        MF0.a(MF0.d.ErrorReport, new MF0.c() {
            @Override // unnamed.MF0.c
            public void a(boolean enabled) {
                if (enabled) {
                    Lw0.a();
                }
            }
        });
    }
}
