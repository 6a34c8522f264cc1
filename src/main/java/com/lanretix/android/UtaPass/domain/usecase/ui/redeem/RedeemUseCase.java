/*
 * Builds the data for the billing top-up web page and hands it to the success listener. execute()
 * picks the base URL from the current API environment. If the user is logged in, it also builds a
 * form body of four fields, each encrypted with the KC1 cipher and then Base64-encoded. The body
 * is serialized to bytes and stored with the URL in one BillingWebData. The listener is always
 * notified, whether or not the user is logged in or encryption fails.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.redeem;

import com.lanretix.android.UtaPass.common.crypto.Base64;
import com.lanretix.android.UtaPass.common.crypto.Crypto;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.model.ApiEnvironment;
import com.lanretix.android.UtaPass.data.model.uidata.BillingWebData;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.io.IOException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.inject.Inject;

import okhttp3.FormBody;

import okio.Buffer;

public class RedeemUseCase extends UseCase {

    private LoginRepository loginRepository;

    @Inject
    public RedeemUseCase(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    @Override
    public void execute() {


        // Only TESTING and STAGING get their own hosts; any other environment value, including
        // ones added later, falls through to the production URL.
        String baseBillingUrl;
        if(AppManager.getApiEnvironment() == ApiEnvironment.TESTING) {
            baseBillingUrl = "https://billing-test.example/topup";
        }else if(AppManager.getApiEnvironment() == ApiEnvironment.STAGING) {
            baseBillingUrl = "https://billing-staging.example/topup";
        }
        else {
            baseBillingUrl = "https://billing.example/topup";
        }

        BillingWebData billingWebData = new BillingWebData();
        try {
            // When the user is logged out, no bytes are set, and the page data carries only the
            // URL.
            if(loginRepository.isLogin()) {


                FormBody.Builder builder = new FormBody.Builder();
                // Each value is turned into bytes, encrypted with doFinal, then Base64-encoded, so
                // the form carries only ciphertext strings.
                builder.add("au_sys_id", Base64.encodeString(Crypto.getKC1Cipher().doFinal(loginRepository.getAuSystemId().getBytes())));
                builder.add("au_user_id", Base64.encodeString(Crypto.getKC1Cipher().doFinal(TextUtil.getAccountString(loginRepository.getUid()).getBytes())));
                builder.add("type", Base64.encodeString(Crypto.getKC1Cipher().doFinal("1".getBytes())));
                // The id type is sent as its enum ordinal in decimal text, so reordering that enum
                // changes the value sent.
                builder.add("id_type", Base64.encodeString(Crypto.getKC1Cipher().doFinal(String.valueOf(loginRepository.getAuIdType().ordinal()).getBytes())));

                // Writing the built form into an okio Buffer and then reading it back out yields
                // the exact URL-encoded body bytes.
                Buffer buffer = new Buffer();
                builder.build().writeTo(buffer);
                billingWebData.setBytes(buffer.readByteArray());
            }
            billingWebData.setUrl(baseBillingUrl);
        } catch (IOException | BadPaddingException | IllegalBlockSizeException e) {
            // A cipher or write failure leaves the bytes unset, but the listener still gets the
            // URL.
            billingWebData.setUrl(baseBillingUrl);
        }

        notifySuccessListener(billingWebData);
    }

}
