/*
 * Turns an IBinder into a VC4. A null binder gives null, and a local object registered under the
 * certificates API descriptor that already implements VC4 is returned by cast. Any other binder is
 * wrapped in a new oC4.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CertificatesApiStub extends yI4 implements VC4 {

    public static VC4 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");

        if (iInterface instanceof VC4) {
            return (VC4) iInterface;
        }

        return new oC4(binder);
    }

    protected CertificatesApiStub() {
        super(null);
    }

}
