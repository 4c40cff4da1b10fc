package unnamed

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The host's part of the Android keystore, which Robolectric does not provide: a JCA provider named
 * "AndroidKeyStore" holding AES keys in memory, made by KeyGenerator from a KeyGenParameterSpec as
 * on a phone. FieldCipher (the stores' `_enc` columns, the account token, the AI keys) runs on it.
 */
object TestKeyStore {
    /**
     * Shared by Generator and Store, and kept by the object rather than by any test, so a key made
     * in one test is still found by the next one in the same JVM.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    fun install() {
        // The lookup by name makes repeated calls, such as one from each test's setup, add the
        // provider only once.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeyStoreProvider())
    }

    class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory Android keystore for tests") {
        init {
            // The JCA reads these "Type.Algorithm" entries and creates the named class by
            // reflection, so both SPI classes stay public nested classes with no-argument
            // constructors.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null

        /**
         * Only the spec form of init is accepted; initialising by key size or by random source
         * alone throws.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Only the alias is taken from the spec, and its purposes, modes and key size are
            // ignored; any other spec type fails the cast.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        override fun engineGenerateKey(): SecretKey {
            // The key is always 32 random bytes (AES-256), and a second key generated under the
            // same alias replaces the first.
            val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
            // If generateKey runs before the spec init, the alias is still null and the !! throws
            // NullPointerException.
            return SecretKeySpec(bytes, "AES").also { keys[alias!!] = it }
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        /**
         * Because load and store do nothing, KeyStore.load(null), which a KeyStore needs before
         * any other call, succeeds and leaves the map as it is.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }
}
