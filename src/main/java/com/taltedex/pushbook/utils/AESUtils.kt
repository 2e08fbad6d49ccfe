/*
 * Turns chapter text into a storable string and back. encrypt draws a fresh IV and Base64-encodes
 * it together with the ciphertext. decrypt reads the first IV_SIZE decoded bytes back as the IV
 * and decrypts the rest with the same key. Each call builds its own Cipher, so calls share no
 * cipher state.
 */
package com.taltedex.pushbook.utils

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encryption of the chapter files the reader keeps on disk.
 *
 * The file text is Base64 of a random 16-byte IV followed by the AES/CBC/PKCS5Padding
 * ciphertext of the chapter's UTF-8 text.
 */
object AESUtils {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16

    /** The 128-bit key for the chapter cache. */
    private val KEY = SecretKeySpec("pushbook.chapter".toByteArray(Charsets.UTF_8), "AES")

    @JvmStatic
    fun encrypt(content: String): String {
        val iv = ByteArray(IV_SIZE)
        // A new random IV is drawn on every call, so encrypting the same chapter twice gives
        // different text.
        SecureRandom().nextBytes(iv)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, KEY, IvParameterSpec(iv))
        val encrypted = cipher.doFinal(content.toByteArray(Charsets.UTF_8))
        // Three bytes of text pad to one 16-byte block, so 16 + 16 = 32 bytes are written, which
        // Base64 turns into 44 characters.
        return Base64.getEncoder().encodeToString(iv + encrypted)
    }

    /**
     * Returns the plain bytes of text made by [encrypt]; throws if it was not.
     */
    @JvmStatic
    fun decrypt(data: String): ByteArray {
        // trim drops surrounding whitespace, which the basic decoder would reject. If fewer than
        // IV_SIZE bytes are decoded, building the IV spec throws.
        val bytes = Base64.getDecoder().decode(data.trim())
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, KEY, IvParameterSpec(bytes, 0, IV_SIZE))
        return cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE)
    }
}
