/*
 * Message with three number-coded fields: platform type, eligibility and event type. The static
 * setters write a field and set its presence bit in bitField, the getters map stored numbers back
 * through the matching forNumber and fall back to a default, and handleMethod hands the message
 * runtime the default instance, new instances, builders and field metadata. DEFAULT_INSTANCE is
 * created and registered when the class loads, and newBuilder starts from it.
 */
package unnamed;

public final class UploadEligibilityMessage extends GeneratedMessageBase implements MessageOrBuilder {
    /**
     * Presence bits: 0x1 platform type, 0x2 eligibility, 0x4 event type.
     */
    private int bitField;
    private int eligibility;
    private int eventType;
    private int platformType;
    private static final UploadEligibilityMessage DEFAULT_INSTANCE;

    public static UploadEligibilityMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UploadEligibilityMessage defaultInstance() {
        return getDefaultInstance();
    }

    // Answers the message runtime's requests by number.
    @Override
    public final Object handleMethod(int method, final Object arg, final Object extraArg) {
        switch (method) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                return GeneratedMessageBase.newMessageInfo(
                                UploadEligibilityMessage.DEFAULT_INSTANCE,
                                "",
                                new Object[] { "", "", PlatformTypeVerifier.INSTANCE, "", EligibilityVerifier.INSTANCE, "", EventTypeVerifier.INSTANCE });
            }
            case 4: {
                return new UploadEligibilityMessage();
            }
            case 5: {
                return new UploadEligibilityBuilder(null);
            }
            case 6: {
                return UploadEligibilityMessage.DEFAULT_INSTANCE;
            }
        }
        // Any other number reaches throw null, which raises a NullPointerException.
        throw null;
    }

    public static void setPlatformType(UploadEligibilityMessage message, int platformType) {
        // Stored one lower than passed, e.g. setPlatformType(m, 3) stores 2; the getter passes the
        // stored value to forNumber.
        message.platformType = (platformType - 1);
        message.bitField |= 0x1;
    }

    public static void setEligibility(UploadEligibilityMessage message, ClientUploadEligibility eligibility) {
        // Unlike the other two setters, the enum's number is stored without shifting.
        message.eligibility = eligibility.getNumber();
        message.bitField |= 0x2;
    }

    public static void setEventType(UploadEligibilityMessage message, int eventType) {
        message.eventType = (eventType - 1);
        message.bitField |= 0x4;
    }

    public static UploadEligibilityBuilder newBuilder() {
        return (UploadEligibilityBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    static {
        final UploadEligibilityMessage message;
        message = new UploadEligibilityMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(UploadEligibilityMessage.class, message);
    }

    public final int getEventType() {
        int value = EventTypeValues.forNumber(this.eventType);
        // When forNumber yields 0, 1 is reported instead, so this getter never returns 0.
        return (value == 0) ? 1 : value;
    }

    public final int getPlatformType() {
        int value = PlatformTypeValues.forNumber(this.platformType);
        return (value == 0) ? 1 : value;
    }

    public final ClientUploadEligibility getEligibility() {
        ClientUploadEligibility value = ClientUploadEligibility.forNumber(this.eligibility);
        // A null from forNumber is replaced by CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN, so this getter
        // never returns null.
        return (value != null) ? value : ClientUploadEligibility.CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN;
    }
}
