/*
 * Builds an unsubscribe request and passes it on through notifySuccess instead of sending it.
 * execute reads the URL from the endpoint config and fills a form with four encrypted values taken
 * from the login repository. It then serializes the form to bytes and stores the URL and bytes on
 * a DownloadedContent.
 */
package unnamed;

import java.io.IOException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import okhttp3.FormBody;
import javax.inject.Inject;

public class UnsubscribeRequestTask extends BaseUseCase {
    public UrlConfig endpoints;
    public LoginRepository userSession;

    @Inject
    public UnsubscribeRequestTask(LoginRepository loginRepository, UrlConfig urlConfig) {
        this.userSession = loginRepository;
        this.endpoints = urlConfig;
    }

    @Override
    public void execute() {
        String url = this.endpoints.getUrl("unsubscribe");
        DownloadedContent request = new DownloadedContent();
        try {
            // Each form value is encrypted and encoded before the body is serialized.
            FormBody.Builder builder = new FormBody.Builder();
            // getBytes() with no argument uses the platform default charset.
            builder.add("au_sys_id", StringCodec.encode(CipherProvider.getCipher().doFinal(this.userSession.getSystemAuId().getBytes())));
            builder.add("au_user_id", StringCodec.encode(CipherProvider.getCipher().doFinal(StringUtils2.stripDoubleColonPrefix(this.userSession.getUserId()).getBytes())));
            builder.add("type", StringCodec.encode(CipherProvider.getCipher().doFinal("1".getBytes())));
            // The id type is sent as its enum ordinal, so reordering that enum's constants changes
            // the value sent.
            builder.add("id_type", StringCodec.encode(CipherProvider.getCipher().doFinal(String.valueOf(this.userSession.getIdType().ordinal()).getBytes())));
            Buffer2 buffer2 = new Buffer2();
            // Writing the form into a buffer and reading it back gives the exact encoded body
            // bytes.
            builder.build().writeTo(buffer2);
            byte[] bArrReadByteArray = buffer2.readByteArray();
            request.setUrl(url);
            request.setBytes(bArrReadByteArray);
        } catch (IOException | BadPaddingException | IllegalBlockSizeException unused) {
            // After an encoding or cipher failure the request has only the URL and no body.
            request.setUrl(url);
        }
        // Reached on both paths, so a failed build is still reported as success.
        notifySuccess(request);
    }
}
