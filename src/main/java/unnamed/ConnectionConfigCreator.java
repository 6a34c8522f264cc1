/*
 * Parcelable creator that rebuilds a zzk from a safe-parcel. It first reads the object header,
 * which gives the end position. It then loops over field headers until that position, storing each
 * known field by id and skipping unknown ids. Finally it passes the four collected values to zzk's
 * constructor in the order bundle, features, int, telemetry configuration.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzk;

public final class ConnectionConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(source);
        Bundle bundle = null;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        Feature[] connectionConfigFeatures = null;

        // Fields absent from the parcel keep these defaults, so zzk receives null for the bundle,
        // features and telemetry configuration and 0 for the int.
        int value = 0;
        while (source.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    bundle = SafeParcelReader.createBundle(source, header);
                    break;
                case 2:
                    connectionConfigFeatures = SafeParcelReader.createTypedArray(source, header, Feature.CREATOR);
                    break;
                case 3:
                    value = SafeParcelReader.readInt(source, header);
                    break;
                case 4:
                    connectionTelemetryConfiguration = SafeParcelReader.createParcelable(source, header, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, header);
                    break;
            }
        }
        // Rejects the parcel if reading did not stop exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(source, validateObjectHeader);
        return new zzk(bundle, connectionConfigFeatures, value, connectionTelemetryConfiguration);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzk[size];
    }
}
