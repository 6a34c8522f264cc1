/*
 * Holds an immutable pair of optional network type and mobile subtype as a ConnectionInfo, with
 * value-based equality and a mutable Builder that assembles it. Builder setters store values in
 * public fields and return the builder for chaining; build creates a fresh instance from whatever
 * has been set, leaving unset parts null.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Connection info with network information.
 */
public final class NetworkConnectionInfo extends ConnectionInfo {
    @Nullable
    public final NetworkType networkType;

    @Nullable
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(@Nullable final NetworkType networkType,
                                 @Nullable final MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Nullable
    @Override
    public MobileSubtype getMobileSubtype() {
        return mobileSubtype;
    }

    @Nullable
    @Override
    public NetworkType getNetworkType() {
        return networkType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Equality is checked against any ConnectionInfo through its getters, so another
        // ConnectionInfo type reporting the same two values compares equal.
        if (o instanceof ConnectionInfo) {
            ConnectionInfo that = (ConnectionInfo) o;
            // A null field matches only a null value on the other side.
            return (this.networkType == null ? that.getNetworkType() == null : this.networkType.equals(that.getNetworkType()))
                    && (this.mobileSubtype == null ? that.getMobileSubtype() == null : this.mobileSubtype.equals(that.getMobileSubtype()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both fields with multiply-and-xor using 1000003, with null contributing 0, so two
        // instances with equal fields hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (networkType == null) ? 0 : networkType.hashCode();
        h$ *= 1000003;
        h$ ^= (mobileSubtype == null) ? 0 : mobileSubtype.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{"
                + "networkType=" + networkType
                + ", mobileSubtype=" + mobileSubtype
                + "}";
    }

    public static final class Builder extends ConnectionInfoBuilder {
        public NetworkType networkType;
        public MobileSubtype mobileSubtype;

        @Override
        public ConnectionInfo build() {
            // Each call returns a new instance, so the builder can be reused and later changes do
            // not affect instances already built.
            return new NetworkConnectionInfo(networkType, mobileSubtype);
        }

        @Override
        public ConnectionInfoBuilder setMobileSubtype(@Nullable MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public ConnectionInfoBuilder setNetworkType(@Nullable NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }
    }
}
