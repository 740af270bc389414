package com.elrafen.Functions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reversible text encryption (AES-128/CBC, Base64 text) used to keep the package check string in
 * Ini.packageName, and a description of the app's signing certificate for the settings screen.
 */
public class Security {

    private static final String PHRASE = "com.elrafen.Functions.Security";

    /**
     * Returns the Base64 text of the AES encryption of value, or "" if it cannot be encrypted.
     */
    public static String getEncrypted(String value) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(value.getBytes("UTF-8"));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reverses getEncrypted. Returns "" for null or text that getEncrypted did not produce, so a
     * caller's equals check simply fails.
     */
    public static String getDecrypted(String value) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.NO_WRAP));
            return new String(out, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The key is the first 16 bytes of the SHA-256 of a fixed phrase, the IV the last 16.
     */
    private static Cipher cipher(int mode) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(PHRASE.getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(hash, 0, 16, "AES"), new IvParameterSpec(hash, 16, 16));
        return cipher;
    }

    /**
     * Returns "SHA-1: " and the colon-separated hex fingerprint of each signing certificate of this
     * app, one per line, or "No signature" when the package reports none.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static String checkSign(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "No signature";
            }
            StringBuilder text = new StringBuilder();
            for (Signature signature : signatures) {
                byte[] digest = MessageDigest.getInstance("SHA-1").digest(signature.toByteArray());
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append("SHA-1: ");
                for (int i = 0; i < digest.length; i++) {
                    if (i > 0) {
                        text.append(':');
                    }
                    text.append(String.format("%02X", digest[i]));
                }
            }
            return text.toString();
        } catch (Exception e) {
            return "No signature";
        }
    }
}
