/*
 * Hashes a string to lowercase hex MD5 text.
 */
package com.gartavan.scanning

import java.security.MessageDigest

fun String.toMd5(): String {
    // An empty string is returned as-is rather than hashed.
    if (this.isEmpty()) {
        return this
    }
    var md5: String
    val messageDigest: MessageDigest = MessageDigest.getInstance("MD5")
    val bytes = messageDigest.digest(this.toByteArray())
    val sb = StringBuilder()
    try {
        for (bt in bytes) {
            // Masking with 0xFF turns a signed byte into 0..255, e.g. -1 becomes 255 giving ff; a
            // byte 10 gives a, padded below to 0a so every digest is 32 characters.
            var hexString = Integer.toHexString(0xFF and bt.toInt())
            if (hexString.length == 1) {
                hexString = "0$hexString"
            }
            sb.append(hexString)
        }
        md5 = sb.toString()
    } catch (e: Exception) {
        md5 = ""
    }
    return md5
}
