package unnamed

/** What SearchKeyManager needs of a cipher: it keeps its search key encrypted with one (FieldCipher). */
interface KeyCipher {
    fun encrypt(plain: String?): String?

    fun decrypt(stored: String?): String?
}
