/*
 * Rebuilds a TextTrackStyle from a parcel in the SafeParcel layout. After the object header gives
 * the end position, it reads field headers one by one, routes each by field id into a local
 * variable, and finally checks it stopped exactly at the end before calling the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextTrackStyleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends. The loop below reads until it
        // reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0 for numbers and null for strings.
        float fontScale = 0.0f;
        int foregroundColor = 0;
        int backgroundColor = 0;
        int edgeColor = 0;
        int edgeType = 0;
        int windowColor = 0;
        int windowType = 0;
        int windowRoundedCornerRadius = 0;
        String fontFamily = null;
        int fontStyle = 0;
        int fontGenericFamily = 0;
        String language = null;
        // For example, a parcel carrying only fields 3 and 10 sets foregroundColor and fontFamily,
        // and every other argument stays at its default.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    fontScale = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    foregroundColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    backgroundColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    edgeColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    edgeType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    windowColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    windowType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    windowRoundedCornerRadius = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    fontFamily = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    fontStyle = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    fontGenericFamily = SafeParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    language = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped over rather than rejected, so a parcel with extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading finished anywhere other than the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextTrackStyle(fontScale, foregroundColor, backgroundColor, edgeColor, edgeType, windowColor, windowType, windowRoundedCornerRadius, fontFamily, fontStyle, fontGenericFamily, language);
    }

    @Override
    public final Object[] newArray(int size) {
        // Needed by the Parcelable.Creator contract to allocate typed arrays.
        return new TextTrackStyle[size];
    }
}
