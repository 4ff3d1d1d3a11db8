package com.game.fungame.web.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static MessageDigest digest;
    static {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException nsaex) {}
    }
    public static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    /**
     * Returns MD5 of the default-charset bytes of source as 32 uppercase hex characters. digest()
     * resets the shared instance after each call.
     */
    public static String md5(String source) {
        String itemMd5 = null;
        int exceptions = 0;
        StringBuilder str = new StringBuilder();
        byte[] bytes = source.getBytes();
        digest.update(bytes);
        byte[] digest1 = digest.digest();
        int len = digest1.length;
        int j = exceptions + len;
        for (int k = exceptions; k < j; k++) {
            byte byte0 = digest1[k];
            // High nibble first, so byte 0x3A gives "3A". Masking keeps the index within 0..15 for
            // bytes above 0x7F.
            str.append(HEX_DIGITS[(byte0 & 0xf0) >> 4]);
            str.append(HEX_DIGITS[byte0 & 0xf]);
        }

        itemMd5 = str.toString();
        return itemMd5;
    }
}
