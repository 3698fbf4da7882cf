/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex digits.
 */
package com.gartavan.scanning.common.view;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    public static String md5(String str){
        byte[] bytes;
        try {
            MessageDigest instance = MessageDigest.getInstance("md5");
             // getBytes() uses the platform default charset, so non-ASCII text hashes by that
             // encoding.
             bytes = instance.digest(str.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有md5这个算法！");
        }
        // Signum 1 reads the digest as non-negative, so no minus sign appears, but toString drops
        // leading zero digits.
        BigInteger big = new BigInteger(1,bytes);
        String s = big.toString(16);

        // left-pad with zeros to 32 hex digits
        int padding = 32 - s.length();
        for (int i = 0; i < padding; i++) {
            s = 0 + s;
        }
        return s;
    }
}
