/*
 * Builds the data the unsubscribe web page is opened with: the URL stored under the "unsubscribe"
 * key plus a form-encoded body of four fields, each encrypted with the KC1 cipher and
 * Base64-encoded. execute reads the IDs from the login repository, serializes the form into bytes
 * through an okio Buffer, and passes a single BillingWebData to the success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.unsubscribe;

import com.lanretix.android.UtaPass.common.crypto.Base64;
import com.lanretix.android.UtaPass.common.crypto.Crypto;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.manager.URLManager;
import com.lanretix.android.UtaPass.data.model.uidata.BillingWebData;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.io.IOException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.inject.Inject;

import okhttp3.FormBody;

import okio.Buffer;

public class GetUnsubscribeUIDataUseCase extends UseCase {
    private LoginRepository loginRepository;
    private URLManager urlManager;

    @Inject
    public GetUnsubscribeUIDataUseCase(LoginRepository loginRepository,
                                       URLManager urlManager) {
        this.loginRepository = loginRepository;
        this.urlManager = urlManager;
    }

    @Override
    public void execute() {
        String url = urlManager.getURL("unsubscribe");
        BillingWebData billingWebData = new BillingWebData();
        try {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("au_sys_id", Base64.encodeString(Crypto.getKC1Cipher().doFinal(loginRepository.getAuSystemId().getBytes())));
            builder.add("au_user_id", Base64.encodeString(Crypto.getKC1Cipher().doFinal(TextUtil.getAccountString(loginRepository.getUid()).getBytes())));
            builder.add("type", Base64.encodeString(Crypto.getKC1Cipher().doFinal("1".getBytes())));
            // The ID type is sent as its enum ordinal in decimal text, so the first constant
            // becomes "0" and reordering that enum changes what the server receives.
            builder.add("id_type", Base64.encodeString(Crypto.getKC1Cipher().doFinal(String.valueOf(loginRepository.getAuIdType().ordinal()).getBytes())));
            Buffer buffer = new Buffer();
            builder.build().writeTo(buffer);
            byte[] byteArray = buffer.readByteArray();
            billingWebData.setUrl(url);
            billingWebData.setBytes(byteArray);

        } catch (IOException | BadPaddingException | IllegalBlockSizeException e) {
            billingWebData.setUrl(url);
        }
        notifySuccessListener(billingWebData);
    }
}
