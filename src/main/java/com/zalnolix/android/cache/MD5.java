/*
 * Turns a string or byte array into the lowercase hex form of its MD5 digest, 32 characters long.
 * It returns null for null bytes or when MD5 is unavailable.
 */
package com.zalnolix.android.cache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    private static final String TAG = "MD5";

    public static String getMD5(String val) {
        // Encodes with the platform default charset, so the same text can hash differently under
        // different default charsets.
        return getMD5(val.getBytes());
    }

    public static String getMD5(byte[] val) {
        if (val == null) {
            return null;
        }

        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        md5.update(val);

        byte[] m = md5.digest();//计算摘要
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < m.length; i++) {

            int tmpInt = m[i];
            // Maps the signed byte to 0–255 and pads it to two digits, so -1 becomes 255 and then
            // "ff", and 10 becomes "0a".
            if (tmpInt < 0)
                tmpInt += 256;
            if (tmpInt < 16)
                result.append("0");

            result.append(Integer.toHexString(tmpInt));
        }
        return result.toString();
    }
}
