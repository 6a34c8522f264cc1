/*
 * Groups consent keys by purpose: STORAGE holds ad and analytics storage, DMA holds ad user data.
 * typesOf and getConsentTypes both return the array held by the constant itself.
 */
package unnamed;

public enum ConsentType {
    STORAGE(ConsentKey.AD_STORAGE, ConsentKey.ANALYTICS_STORAGE),
    DMA(ConsentKey.AD_USER_DATA);

    public final ConsentKey[] consentTypes;

    private ConsentType(ConsentKey... consentTypes) {
        this.consentTypes = consentTypes;
    }

    public static ConsentKey[] typesOf(ConsentType type) {
        return type.getConsentTypes();
    }

    public final ConsentKey[] getConsentTypes() {
        return this.consentTypes;
    }
}
