/*
 * Turns a PackageType and four on-demand flags into fixed English labels, and also carries a
 * simple key/value string pair. The static methods describeUserType and describeSubscriber forward
 * to one shared Companion instance, which does the actual switching. userTypeLabel gives a coarse
 * expired/paid/new label, while subscriberLabel picks a detailed text whose flag precedence
 * differs per package type.
 */
package unnamed;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.login.PackageType;

public final class SubscriptionStatus {

    /**
     * Each of these constants has the same text as one return value of subscriberLabel, but
     * subscriberLabel returns string literals rather than these fields, so editing a label's text
     * must be done in both places.
     */
    public static final @NotNull String FREE_SUBSCRIBER_AU_KANTAN = "Free Subscriber by au KANTAN Settlement";

    public static final @NotNull String PAID_SUBSCRIBER_AU_KANTAN = "Paid Subscriber by au KANTAN Settlement";

    public static final @NotNull String MY_UTA_PLUS_FREE_SUBSCRIBER_AU_KANTAN = "My Uta+ Free Subscriber by au KANTAN Settlement";

    public static final @NotNull String MY_UTA_PLUS_PAID_SUBSCRIBER_AU_KANTAN = "My Uta+ Paid Subscriber by au KANTAN Settlement";

    public static final @NotNull String SMARTPASS_SUBSCRIBER_AU_KANTAN = "SmartPass Subscriber by au KANTAN Settlement";

    public static final @NotNull String NON_SUBSCRIBER = "Non Subscriber";

    public static final @NotNull String ON_DEMAND_FREE_SUBSCRIBER_AU_KANTAN = "On Demand Free Subscriber by au KANTAN Settlement";

    public static final @NotNull String ON_DEMAND_PAID_SUBSCRIBER_AU_KANTAN = "On Demand Paid Subscriber by au KANTAN Settlement";

    public static final @NotNull String ON_DEMAND_PAID_SUBSCRIBER_IAB = "On Demand Paid Subscriber by IAB";

    public static final @NotNull String ON_DEMAND_FREE_SUBSCRIBER_IAB = "On Demand Free Subscriber by IAB";

    public static final @NotNull String FREE_SUBSCRIBER_WOW_ID = "Free Subscriber by WOW!ID";

    public static final @NotNull String PAID_SUBSCRIBER_WOW_ID = "Paid Subscriber by WOW!ID";

    public static final @NotNull String MY_UTA_PLUS_FREE_SUBSCRIBER_WOW_ID = "My Uta+ Free Subscriber by WOW!ID";

    public static final @NotNull String MY_UTA_PLUS_PAID_SUBSCRIBER_WOW_ID = "My Uta+ Paid Subscriber by WOW!ID";

    public static final @NotNull String NON_SUBSCRIBER_WOW_ID = "Non Subscriber by WOW!ID";

    public static final @NotNull String PAID_SUBSCRIBER_B2B_BUNDLE = "Paid Subscriber by B2B Bundle";

    /**
     * The single Companion that the static methods delegate to; the null marker argument is
     * ignored by its constructor.
     */
    public static final @NotNull Companion COMPANION = new Companion(null);

    @NotNull
    public final String key;

    @NotNull
    public final String value;

    /**
     * Fails at once, naming the parameter, if key or value is null, so both fields are always
     * non-null after construction.
     */
    public SubscriptionStatus(@NotNull String key, @NotNull String value) {
        super();
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    /**
     * Static entry for Java callers; returns exactly what userTypeLabel returns for the same
     * package type.
     */
    @JvmStatic
    @NotNull
    public static final String describeUserType(@NotNull PackageType packageType) {
        return COMPANION.userTypeLabel(packageType);
    }

    /**
     * Forwards the four flags in the same order, so callers must pass them as free, B2B bundle,
     * WOW ID, IAB.
     */
    @JvmStatic
    @NotNull
    public static final String describeSubscriber(@NotNull PackageType packageType, boolean onDemandSubscriberFree, boolean onDemandSubscriberB2BBundle, boolean onDemandSubscriberWowId, boolean onDemandSubscriberIAB) {
        return COMPANION.subscriberLabel(packageType, onDemandSubscriberFree, onDemandSubscriberB2BBundle, onDemandSubscriberWowId, onDemandSubscriberIAB);
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {

        public Companion() {}

        /**
         * The marker parameter is not used; this overload just runs the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final String userTypeLabel(@NotNull PackageType packageType) {
            Intrinsics.checkNotNullParameter(packageType, "packageType");
            // EXPIRED gives "Expired user", BASIC_PLAN and MY_UTA_PLUS_PLAN give "Paid user", and
            // any other type, including SMART_PASS and HIGH_TIER, falls through to "New user".
            switch (packageType) {
                case EXPIRED:
                    return "Expired user";
                case BASIC_PLAN:
                case MY_UTA_PLUS_PLAN:
                    return "Paid user";
                default:
                    return "New user";
            }
        }

        @JvmStatic
        @NotNull
        public final String subscriberLabel(@NotNull PackageType packageType,
                                            boolean onDemandSubscriberFree,
                                            boolean onDemandSubscriberB2BBundle,
                                            boolean onDemandSubscriberWowId,
                                            boolean onDemandSubscriberIAB) {
            Intrinsics.checkNotNullParameter(packageType, "packageType");
            // Each package type reads a different subset of flags: BASIC_PLAN reads free, B2B and
            // WOW ID; MY_UTA_PLUS_PLAN reads free and WOW ID; SMART_PASS reads none; HIGH_TIER
            // reads IAB and free; the default branch reads only WOW ID.
            switch (packageType) {
                case BASIC_PLAN:
                    // Free is checked before the B2B bundle flag, so BASIC_PLAN with free=true,
                    // B2B=true, WOW ID=false yields "Free Subscriber by au KANTAN Settlement", not
                    // the B2B label.
                    if (onDemandSubscriberFree) {
                        if (onDemandSubscriberWowId)
                            return "Free Subscriber by WOW!ID";
                        return "Free Subscriber by au KANTAN Settlement";
                    }
                    // B2B bundle wins over WOW ID for paid users: B2B=true with WOW ID=true still
                    // gives "Paid Subscriber by B2B Bundle".
                    if (onDemandSubscriberB2BBundle)
                        return "Paid Subscriber by B2B Bundle";
                    if (onDemandSubscriberWowId)
                        return "Paid Subscriber by WOW!ID";
                    return "Paid Subscriber by au KANTAN Settlement";
                case MY_UTA_PLUS_PLAN:
                    if (onDemandSubscriberFree) {
                        if (onDemandSubscriberWowId)
                            return "My Uta+ Free Subscriber by WOW!ID";
                        return "My Uta+ Free Subscriber by au KANTAN Settlement";
                    }
                    // The B2B bundle and IAB flags are not read for this plan, so a paid My Uta+
                    // user is labelled only by WOW ID or the au KANTAN fallback.
                    if (onDemandSubscriberWowId)
                        return "My Uta+ Paid Subscriber by WOW!ID";
                    return "My Uta+ Paid Subscriber by au KANTAN Settlement";
                case SMART_PASS:
                    return "SmartPass Subscriber by au KANTAN Settlement";
                case HIGH_TIER:
                    // IAB is checked first and WOW ID and B2B are ignored here; for example,
                    // HIGH_TIER with IAB=false and free=true gives "On Demand Free Subscriber by
                    // au KANTAN Settlement".
                    if (onDemandSubscriberIAB) {
                        if (onDemandSubscriberFree)
                            return "On Demand Free Subscriber by IAB";
                        return "On Demand Paid Subscriber by IAB";
                    }
                    if (onDemandSubscriberFree)
                        return "On Demand Free Subscriber by au KANTAN Settlement";
                    return "On Demand Paid Subscriber by au KANTAN Settlement";
                // Any remaining package type, including EXPIRED, is labelled a non-subscriber, and
                // only the WOW ID flag changes the text.
                default:
                    if (onDemandSubscriberWowId)
                        return "Non Subscriber by WOW!ID";
                    return "Non Subscriber";
            }
        }
    }
}
