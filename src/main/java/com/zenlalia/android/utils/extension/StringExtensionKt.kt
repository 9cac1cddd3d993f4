@file:JvmName("StringExtensionKt")

package com.zenlalia.android.utils.extension

import java.security.MessageDigest

fun String?.isHttpUrl(): Boolean {
    if (this.isNullOrEmpty()) {
        return false
    }
    return this.startsWith("http://") || this.startsWith("https://")
}

fun String.md5() = "MD5".let {
    val digest = MessageDigest.getInstance(it)
    val result = digest.digest(toByteArray())
    var sb = ""
    result.forEach {
        // Masking maps negative bytes to 0..255, and single digits get a leading zero. The result
        // is always 32 lowercase hex characters.
        val conv = Integer.toHexString(it.toInt() and 0xFF)
        if (conv.length == 1){
            sb += "0"
        }
        sb += conv
    }
    sb
}
