/*
 * Hashes a string's UTF-8 bytes with the supplied MessageDigest and accepts it only when the first
 * bits bits of the digest, read from the most significant bit of each byte, are all zero.
 */
package com.gartatro.android.app.features.auth.pow

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.BitSet

@Suppress("MagicNumber")
class SHA1Helper(private val messageDigest: MessageDigest) {

    fun isValid(value: String, bits: Int): Boolean {
        val hashBitSet = BitSet.valueOf(calculateHash(value))
        return checkBits(hashBitSet, bits)
    }

    /**
     * BitSet.valueOf numbers bits from each byte's least significant bit, so index 0 maps to 7 and
     * 9 to 14; bits 12 needs a zero first byte and zero high nibble of the second, and bits 0
     * always passes.
     */
    private fun checkBits(hash: BitSet, bits: Int): Boolean {
        (0 until bits).forEach { index -> if (hash[invertBitIndex(index)]) return false }
        return true
    }

    private fun calculateHash(value: String): ByteArray =
        messageDigest.digest(value.toByteArray(StandardCharsets.UTF_8))

    /* Invert EveryByte[7..0] -> EveryByte[0..7] */
    private fun invertBitIndex(bitIndex: Int): Int = bitIndex / 8 * 8 + (7 - bitIndex % 8)

}
