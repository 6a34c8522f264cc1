package com.lanretix.android.UtaPass.domain.usecase.media;

import android.content.Context;

import com.lanretix.android.UtaPass.common.crypto.Crypto;
import com.lanretix.android.UtaPass.data.common.constants.DirConstants;
import com.lanretix.android.UtaPass.data.model.login.LastLoginInfo;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.inject.Inject;

public class MyUtaDecryptionUseCase extends UseCase {
    @Inject
    public MyUtaDecryptionUseCase(final Context paContext, final LoginRepository paLoginRepository) {
        this.context = paContext;
        this.loginRepository = paLoginRepository;
    }

    @Override
    public void execute() {
        final LastLoginInfo lastLoginInfo = loginRepository.getLastLoginInfo();

        if (lastLoginInfo == null) {
            notifyErrorListener(new Exception("no last login info stored"));

            return;
        }

        final String encryptedFilePath = DirConstants.getMyUtaTrackPath(
                context, lastLoginInfo.getMsno(), encryptedSongId).absoluteFilePath;

        final File encryptedFile = new File(encryptedFilePath),
                   outputFile    = new File(outputPath);

        if (!new File(encryptedFilePath).exists()) {
            throw new IllegalArgumentException("file not found");
        }

        // The stored track is RC4-encrypted with the user's msno as key
        final Cipher rc4Cipher = Crypto.getRc4Cipher(lastLoginInfo.getMsno().getBytes(),
                Cipher.DECRYPT_MODE);

        final FileOutputStream     fos;
        final FileInputStream      fis;
        final CipherInputStream    cis;

        try {
            fos = new FileOutputStream(outputFile);
        }

        catch (final FileNotFoundException ex) {
            notifyErrorListener(ex);

            return;
        }

        try {
            fis = new FileInputStream(encryptedFile);
        }

        catch (final FileNotFoundException ex) {
            notifyErrorListener(ex);

            return;
        }

        cis = new CipherInputStream(fis, rc4Cipher);

        int    iBytesRead;
        byte[] buffer = new byte[65536];

        try {
            while ((iBytesRead = cis.read(buffer, 0, buffer.length)) != -1) {
                fos.write(buffer, 0, iBytesRead);
            }

            cis.close();
            fos.close();

            notifySuccessListener();
        }

        catch (final IOException ex) {
            notifyErrorListener(ex);

            ex.printStackTrace();
        }
    }

    public void setEncryptedSongId(final String encryptedSongId) {
        this.encryptedSongId = encryptedSongId;
    }

    public void setOutputPath(final String outputPath) {
        this.outputPath = outputPath;
    }

    private String encryptedSongId, outputPath;

    private final Context        context;
    private final LoginRepository loginRepository;
}
