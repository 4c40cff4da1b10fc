/*
 * Turns strings into short keyed hashes with HMAC-SHA256. The 32-byte key is stored in the
 * "meescuta_search" preferences under "k", Base64-encoded and passed through KeyCipher.
 * loadOrCreateMac builds the Mac once and caches it, and hmacHex uses it to hash UTF-8 bytes. Both
 * methods are synchronized on the instance, so the lazy key load or creation runs at most once.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import br.com.ixlavo.meescuta.MeEscutaApp;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlin.text.Charsets;

public final class SearchKeyManager {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public final KeyCipher cipher;
    public Mac mac;
    public final SharedPreferences prefs;
    public volatile boolean keyWasUsed;

    public SearchKeyManager(MeEscutaApp meEscutaApp, KeyCipher keyCipher) {
        this.cipher = keyCipher;
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = meEscutaApp.getApplicationContext().getSharedPreferences("meescuta_search", 0);
    }

    public final synchronized String hmacHex(String str) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac loadOrCreateMac;
        loadOrCreateMac = loadOrCreateMac();
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        byte[] doFinal = loadOrCreateMac.doFinal(bytes);
        // Hex of the first 8 bytes of the HMAC
        StringBuilder sb = new StringBuilder(16);
        // Eight bytes give 16 hex characters. For byte 0xA3 (int -93), (i2 >> 4) & 15 is 10,
        // giving 'a', and i2 & 15 is 3, giving '3'. The masks discard sign extension.
        for (int i = 0; i < 8; i++) {
            int i2 = doFinal[i];
            char[] cArr = HEX_DIGITS;
            sb.append(cArr[(i2 >> 4) & 15]);
            sb.append(cArr[i2 & 15]);
        }
        String sb2 = sb.toString();
        return sb2;
    }

    public final synchronized Mac loadOrCreateMac() throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = this.mac;
        if (mac != null) {
            return mac;
        }
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString("k", null);
        byte[] bArr;
        // A key is generated and stored when "k" is absent or when decrypt returns null. In both
        // cases it overwrites any stored value.
        String stored = string != null ? this.cipher.decrypt(string) : null;
        if (stored != null) {
            // Base64 flag 2 is NO_WRAP, matching the flag used when encoding below.
            bArr = Base64.decode(stored, 2);
        } else {
            bArr = new byte[32];
            new SecureRandom().nextBytes(bArr);
            this.prefs.edit().putString("k", this.cipher.encrypt(Base64.encodeToString(bArr, 2))).apply();
            // keyWasUsed takes the earlier "used" flag before the flag is set to true. It is set
            // only on this creation path, so a loaded key leaves it false.
            this.keyWasUsed = this.prefs.getBoolean("used", false);
            this.prefs.edit().putBoolean("used", true).apply();
        }
        Mac mac2 = Mac.getInstance("HmacSHA256");
        mac2.init(new SecretKeySpec(bArr, "HmacSHA256"));
        this.mac = mac2;
        return mac2;
    }
}
