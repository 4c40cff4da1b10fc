/*
 * HostnameVerifier that accepts a TLS peer only when the requested host matches a subject
 * alternative name (SAN) of the first peer certificate. verify rejects hosts that are not ASCII
 * and then hands that certificate to matchesHostname. matchesHostname uses getSubjectAltNames to
 * fetch IP-address SANs (type 7) for literal IP hosts and DNS-name SANs (type 2) for all other
 * hosts. IP hosts are compared in canonical form. DNS names are lowercased, given a trailing dot
 * and matched either exactly or against a single leading wildcard label. The class keeps no state,
 * and INSTANCE is a shared instance.
 */
package unnamed;

import okhttp3.internal.HostnamesKt;

import okhttp3.internal.Util;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        if (!isAscii(str)) {
            return false;
        } else {
            // Only the first peer certificate is checked. An SSLException from
            // getPeerCertificates, such as the one thrown for an unverified peer, yields false.
            try {
                return matchesHostname(str, (X509Certificate) sSLSession.getPeerCertificates()[0]);
            } catch (SSLException unused) {
                return false;
            }
        }
    }

    /**
     * Collects the string values of SAN entries whose type tag equals i, where each entry is a
     * [type, value] list. A parse failure and a certificate without SANs both give an empty list.
     * Entries with fewer than two elements, or with a null value, are skipped.
     */
    public static List getSubjectAltNames(X509Certificate x509Certificate, int i) {
        Collection<List<?>> subjectAlternativeNames;
        try {
            subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException unused) {
            return EmptyList.INSTANCE;
        }
        if (subjectAlternativeNames == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (List<?> list : subjectAlternativeNames) {
            if (list != null && list.size() >= 2 && Intrinsics.areEqual(list.get(0), Integer.valueOf(i))) {
                Object obj = list.get(1);
                if (obj == null) {
                    continue;
                } else {
                    String str = (String) obj;
                    arrayList.add(str);
                }
            }
        }
        return arrayList;
    }

    // The UTF-8 byte count equals the char count only for pure ASCII text.
    public static boolean isAscii(String str) {
        int length = str.length();
        int length2 = str.length();
        if (length2 < 0) {
            t20.c(yj0.c(length2, "endIndex < beginIndex: ", " < 0"));
            return false;
        }
        if (length2 > str.length()) {
            StringBuilder builder = go4.a(length2, "endIndex > string.length: ", " > ");
            n20.a(str.length(), builder);
            return false;
        }
        // Sums the UTF-8 bytes each char needs: 1 below 128, 2 below 2048 and 3 otherwise. A high
        // surrogate followed by a low surrogate counts 4 and advances two chars.
        long j2 = 0;
        int i = 0;
        while (i < length2) {
            long j;
            char charAt = str.charAt(i);
            if (charAt < 128) {
                j = 1;
            } else if (charAt < 2048) {
                j = 2;
            } else if (55296 <= charAt && charAt < 57344) {
                int i2 = i + 1;
                char charAt2 = i2 < length2 ? str.charAt(i2) : (char) 0;
                // An unpaired or reversed surrogate counts as one byte, and the loop moves on by
                // one char.
                if (charAt > 56319 || 56320 > charAt2 || charAt2 >= 57344) {
                    j2 += 1;
                    i = i2;
                    continue;
                }
                j2 += 4;
                i += 2;
                continue;
            } else {
                j = 3;
            }
            j2 += j;
            i++;
        }
        // Example: "café" has 4 chars but needs 5 bytes, so 4 != 5 gives false, while "a.com"
        // gives 5 == 5 and true.
        return length == ((int) j2);
    }

    public static boolean matchesHostname(String str, X509Certificate x509Certificate) {
        // Literal IP hosts match only IP SANs, and both sides are canonicalised, so two spellings
        // of one address still match.
        if (Util.canParseAsIpAddress(str)) {
            String d = HostnamesKt.toCanonicalHost(str);
            List subjectAltNames = getSubjectAltNames(x509Certificate, 7);
            if (subjectAltNames.isEmpty()) {
                return false;
            }
            Iterator it = subjectAltNames.iterator();
            do {
                if (!it.hasNext()) {
                    return false;
                }
            } while (!Intrinsics.areEqual(d, HostnamesKt.toCanonicalHost((String) it.next())));
            return true;
        } else {
            if (isAscii(str)) {
                // Lowercasing with Locale.US keeps case folding the same on every device locale.
                Locale locale = Locale.US;
                str = str.toLowerCase(locale);
            }
            List subjectAltNames2 = getSubjectAltNames(x509Certificate, 2);
            if (subjectAltNames2.isEmpty()) {
                return false;
            }
            Iterator it2 = subjectAltNames2.iterator();
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                // A SAN is skipped when either the host or the SAN is empty, starts with a dot or
                // ends with two dots.
                if (str.length() != 0 && !StringsKt.startsWith(str, ".", false) && !StringsKt.endsWith(str, "..", false) && str2 != null && str2.length() != 0 && !StringsKt.startsWith(str2, ".", false) && !StringsKt.endsWith(str2, "..", false)) {
                    // Both sides get a trailing dot, so "a.com" and "a.com." compare equal.
                    if (!StringsKt.endsWith(str, ".", false)) {
                        str = str.concat(".");
                    }
                    if (!StringsKt.endsWith(str2, ".", false)) {
                        str2 = str2.concat(".");
                    }
                    if (isAscii(str2)) {
                        Locale locale2 = Locale.US;
                        str2 = str2.toLowerCase(locale2);
                    }
                    if (!StringsKt.contains(str2, "*", false)) {
                        if (!str.equals(str2)) {
                            continue;
                        }
                        return true;
                    } else if (!StringsKt.startsWith(str2, "*.", false) || StringsKt.indexOf(str2, '*', 1, false) != -1 || str.length() < str2.length() || "*.".equals(str2)) {
                        continue;
                    } else {
                        // The suffix keeps its leading dot, e.g. "*.example.com." gives
                        // ".example.com.".
                        String substring = str2.substring(1);
                        if (!StringsKt.endsWith(str, substring, false)) {
                            continue;
                        } else {
                            // The part of the host before the suffix must contain no dot, so the
                            // wildcard covers exactly one label. Host "a.example.com." leaves the
                            // prefix "a" and matches. "b.a.example.com." leaves "b.a", and the dot
                            // that lastIndexOf finds there rejects it.
                            int length = str.length() - substring.length();
                            if (length > 0) {
                                int i = length - 1;
                                if (StringsKt.lastIndexOf(str, '.', i, false) != -1) {
                                    continue;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }
}
