package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

public abstract class AdIdManager2 {

    @Gm2
    public static final AdIdManagerFactory factory = new AdIdManagerFactory(null);

    public static final class AdIdManagerFactory {
        public AdIdManagerFactory() {
        }

        @Pn1
        @jp2
        @SuppressLint({"NewApi", "ClassVerificationFailure"})
        public final AdIdManager2 createManager(@Gm2 Context context) {
            Eg1.p(context, "context");
            r7 adServicesInfo = r7.a_6;
            // The first check wins when both qualify. When neither does, the result is null, so
            // callers of create must handle null.
            if (adServicesInfo.a() >= 4) {
                return new b6(context);
            }
            if (adServicesInfo.b() >= 9) {
                return wu.a.a(context, "AdIdManager", new AdIdManagerFactoryLambda(context));
            }
            return null;
        }

        /**
         * The marker is ignored. The static field passes null only to reach this constructor.
         */
        public AdIdManagerFactory(Qb0 marker) {
            this();
        }
    }

    @e43("android.permission.ACCESS_ADSERVICES_AD_ID")
    @jp2
    public abstract Object getAdvertisingIdInfo(@Gm2 qX<? super V5> continuation);

    @jp2
    @Pn1
    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final AdIdManager2 create(@Gm2 Context context) {
        // May return null, as createManager does.
        return factory.createManager(context);
    }
}
