/*
 * Keeps the OIDC client ID and scheme ID in a private SharedPreferences file. Each value is
 * encrypted with Blowfish in CBC mode with PKCS5 padding, then Base64-encoded before storing, and
 * the reverse is done on reading. One shared instance serves every caller. The setters are
 * synchronized and the getters are not. Writes use apply, so they reach memory at once and disk
 * later.
 */
package com.lanretix.android.ast.client.login.oidc;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.lanretix.android.ast.client.LogUtil;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class OidcId {

    private static final String SECRET_KEY = "SECRET_KEY_PLACEHOLDER";
    private static final String ALGORITHM = "Blowfish";
    private static final String MODE = "Blowfish/CBC/PKCS5Padding";
    /**
     * The IV is eight bytes, one Blowfish block, which CBC mode requires.
     */
    private static final String IV = "abcdefgh";
    private static final String PREFERENCE_NAME = "com.lanretix.android.ast.oidc";

    /**
     * Preference keys; the values stored under them are always ciphertext, never plain IDs.
     */
    private static final String KEY_SCHEME_ID = "scheme_id";
    private static final String KEY_CLIEND_ID = "client_id";

    /**
     * Reverses encrypt by decoding Base64, then decrypting with the same key and IV. Any of the
     * listed crypto exceptions is logged and yields null. Both directions use the platform default
     * charset for the string and key bytes, so they must stay paired.
     */
    private String decrypt(String value) {
        final byte[] data = Base64.decode(value, Base64.DEFAULT);
        final SecretKeySpec keySpec = new SecretKeySpec(SECRET_KEY.getBytes(), ALGORITHM);

        try {
            final Cipher cipher = Cipher.getInstance(MODE);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(IV.getBytes()));

            // doFinal strips the PKCS5 padding, giving back the bytes that encrypt padded.
            return new String(cipher.doFinal(data));
        } catch (NoSuchAlgorithmException e) {
            LogUtil.printStackTrace(e);
        } catch (NoSuchPaddingException e) {
            LogUtil.printStackTrace(e);
        } catch (InvalidKeyException e) {
            LogUtil.printStackTrace(e);
        } catch (InvalidAlgorithmParameterException e) {
            LogUtil.printStackTrace(e);
        } catch (IllegalBlockSizeException e) {
            LogUtil.printStackTrace(e);
        } catch (BadPaddingException e) {
            LogUtil.printStackTrace(e);
        }
        return null;
    }

    /**
     * PKCS5 pads up to a multiple of eight bytes, so a 10-byte ID becomes 16 bytes of ciphertext,
     * which is 24 Base64 characters; DEFAULT flags also add line breaks, which decrypt's Base64
     * decode accepts.
     */
    private String encrypt(String value) {
        final SecretKeySpec keySpec = new SecretKeySpec(SECRET_KEY.getBytes(), ALGORITHM);

        try {
            final Cipher cipher = Cipher.getInstance(MODE);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(IV.getBytes()));

            byte[] data = cipher.doFinal(value.getBytes());
            return Base64.encodeToString(data, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.printStackTrace(e);
        } catch (NoSuchPaddingException e) {
            LogUtil.printStackTrace(e);
        } catch (InvalidKeyException e) {
            LogUtil.printStackTrace(e);
        } catch (InvalidAlgorithmParameterException e) {
            LogUtil.printStackTrace(e);
        } catch (IllegalBlockSizeException e) {
            LogUtil.printStackTrace(e);
        } catch (BadPaddingException e) {
            LogUtil.printStackTrace(e);
        }
        return null;
    }

    /**
     * A missing key is read as an empty string, and the result comes from decrypt, so callers must
     * handle null.
     */
    private String get(final Context context, String key) {
        final SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE);
        return decrypt(pref.getString(key, ""));
    }

    /**
     * A null key or value, or a failed encryption, returns without writing, so the value already
     * stored stays as it was.
     */
    private void set(final Context context, String key, final String value) {
        if (key == null || value == null) {
            return;
        }
        final String encoded = encrypt(value);
        if (encoded == null) {
            return;
        }
        final SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE).edit();
        editor.putString(key, encoded);
        editor.apply();
    }

    /**
     * Synchronized on the shared instance, so concurrent setter calls run one at a time.
     */
    public synchronized void setClientId(final Context context, final String value) {
        set(context, KEY_CLIEND_ID, value);
    }

    public synchronized void setSchemeId(final Context context, final String value) {
        set(context, KEY_SCHEME_ID, value);
    }

    private OidcId() {
    }

    public static OidcId getInstance() {
        return ownInstance;
    }

    /**
     * Getters are not synchronized; after apply, SharedPreferences serves the new value from
     * memory, so a read right after a set sees it.
     */
    public String getClientId(final Context context) {
        return get(context, KEY_CLIEND_ID);
    }

    public String getSchemeId(final Context context) {
        return get(context, KEY_SCHEME_ID);
    }

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static OidcId ownInstance = new OidcId();

}
