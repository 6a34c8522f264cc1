/*
 * Builds the request for a subscription page and delivers it as a DownloadedContent through
 * notifySuccess. The option picks a URL key, and the source supplies the "from" field. Each form
 * value is encrypted on its own by encryptParam before it is added. The encoded form is then
 * written into a buffer whose bytes go into the result. Both setSource and setOption must be
 * called before onExecute, because their getters throw until the fields are set. If no URL matches
 * the option, nothing is delivered. If encryption or writing fails, the result carries only the
 * URL.
 */
package unnamed;

import java.io.IOException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import okhttp3.FormBody;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.model.SubscribeOption;
import com.lanretix.android.UtaPass.data.model.SubscribeSource;

public final class GetSubscribeUIDataUseCase extends BaseUseCase {

    /**
     * Read through getSource, which throws until setSource has run; onExecute uses its getFrom
     * value as the "from" field.
     */
    public SubscribeSource source;

    /**
     * Read through getOption, which throws until setOption has run; getSubscribeUrl switches on
     * it.
     */
    public SubscribeOption option;

    @NotNull
    public final AppManager appManager;

    @NotNull
    public final UrlConfig urlManager;

    @NotNull
    public final LoginRepository loginRepository;

    /**
     * Rejects null collaborators at once, so the later calls on these final fields can assume they
     * are present.
     */
    @Inject
    public GetSubscribeUIDataUseCase(@NotNull AppManager appManager, @NotNull UrlConfig urlManager, @NotNull LoginRepository loginRepository
    ) {
        Intrinsics.checkNotNullParameter(appManager, "appManager");
        Intrinsics.checkNotNullParameter(urlManager, "urlManager");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");

        this.appManager = appManager;
        this.urlManager = urlManager;
        this.loginRepository = loginRepository;
    }

    @NotNull
    public final SubscribeSource getSource() {
        SubscribeSource source = this.source;
        if (source != null) {
            return source;
        } else {
            // This call throws, so the following return null is never reached; reading source
            // before setSource fails here.
            Intrinsics.throwUninitializedPropertyAccessException("source");
            return null;
        }
    }

    public final void setSource(@NotNull SubscribeSource source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    @NotNull
    public final SubscribeOption getOption() {
        SubscribeOption option = this.option;
        if (option != null) {
            return option;
        } else {
            // Same rule as getSource: reading option before setOption throws here.
            Intrinsics.throwUninitializedPropertyAccessException("option");
            return null;
        }
    }

    public final void setOption(@NotNull SubscribeOption option) {
        Intrinsics.checkNotNullParameter(option, "<set-?>");
        this.option = option;
    }

    @Override
    public void onExecute() {
        String url = this.getSubscribeUrl();
        // A null URL means the option had no matching case, and in that case no result is
        // delivered at all.
        if (url != null) {
            DownloadedContent result = new DownloadedContent();
            try {
                Buffer buffer = new Buffer();
                FormBody.Builder builder = new FormBody.Builder();

                // Each field value is encrypted separately, so a single cipher failure abandons
                // the whole form and jumps to the catch.
                builder.add("au_sys_id", this.encryptParam(loginRepository.getSysId()));
                String userId = StringUtils2.getAccountString(loginRepository.getAccount());
                builder.add("au_user_id", this.encryptParam(userId));
                builder.add("type", this.encryptParam("1"));
                builder.add("from", this.encryptParam(this.getSource().getFrom()));
                // Sends the enum position as text, for example ordinal 2 becomes "2", and that
                // text is encrypted.
                builder.add("id_type", this.encryptParam(String.valueOf(loginRepository.getIdType().ordinal())));

                // The referral field is present only while appManager.referralEnabled is true;
                // otherwise the form has five fields.
                if (appManager.referralEnabled) {
                    builder.add("referral", this.encryptParam("imp"));
                }

                // The bytes are taken from the buffer only after the whole form has been written
                // into it.
                builder.build().writeTo(buffer);
                result.setUrl(url);
                result.setBytes(buffer.J1());
            } catch (IOException | BadPaddingException | IllegalBlockSizeException e) {
                // On failure the result keeps the URL but gets no bytes, and it is still delivered
                // below.
                result.setUrl(url);
            }
            // Reached on both the success path and the failure path once a URL exists.
            this.notifySuccess(result);
        }
    }

    public final String getSubscribeUrl() {
        // Maps each of the seven known options to its config key; any other option value yields
        // null.
        switch (this.getOption()) {
            case SUBSCRIBE_PREMIUM :
                return this.urlManager.getUrl("subscribe_premium");
            case SUBSCRIBE_BASIC :
                return this.urlManager.getUrl("subscribe_basic");
            case SUBSCRIBE_HIGH_TIER :
                return this.urlManager.getUrl("subscribe_high_tier");
            case SUBSCRIBE_UPGRADE_PREMIUM :
                return this.urlManager.getUrl("subscribe_upgrade_premium");
            case SUBSCRIBE_DOWNGRADE_BASIC :
                return this.urlManager.getUrl("subscribe_downgrade_basic");
            case SUBSCRIBE_UPGRADE_HIGH_TIER :
                return this.urlManager.getUrl("subscribe_upgrade_high_tier");
            case SUBSCRIBE_DOWNGRADE_PREMIUM :
                return this.urlManager.getUrl("subscribe_downgrade_premium");
            default :
                return null;
        }
    }

    /**
     * Takes a cipher from CipherFactory on each call, turns the string into bytes, encrypts them
     * with doFinal and returns the bytes encoded as a string through StringCodec. Cipher failures
     * propagate to the caller.
     */
    public final String encryptParam(String param) throws BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = CipherFactory.getCipher();
        byte[] bytes = param.getBytes(Charsets.b);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");

        byte[] encryptedDataBytes = cipher.doFinal(bytes);
        String encryptedData = StringCodec.encodeString(encryptedDataBytes);
        Intrinsics.checkNotNullExpressionValue(encryptedData, "encodeString(...)");

        return encryptedData;
    }
}
