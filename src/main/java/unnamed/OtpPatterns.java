/*
 * Four precompiled regexes for scanning message text: code keywords, the code itself, do-not-share
 * warnings and password mentions.
 */
package unnamed;

import kotlin.text.Regex;

public final class OtpPatterns {
    public static final Regex otpCodePattern;
    public static final Regex otpKeywordPattern;
    public static final Regex passwordPattern;
    public static final Regex privacyWarningPattern;

    static {
        final String p0 = "\\b(codigo|code|cod|token|otp|pin|chave de acesso|verificacao|verification|confirmacao de acesso)\\b";
        otpKeywordPattern = new Regex(p0);
        // A code is 4 to 8 digits, or 3 and 3 digits split by a dash or space, and must not touch
        // other digits or separators. "1234" matches; "3.1415" does not.
        final String p2 = "(?<![\\d.,/:-])(\\d{4,8}|\\d{3}[- ]\\d{3})(?![\\d,/:]|\\.\\d)";
        otpCodePattern = new Regex(p2);
        final String p3 = "\\b(nao (compartilhe|informe|passe|repasse)|never share|nunca (compartilhe|informe))\\b";
        privacyWarningPattern = new Regex(p3);
        final String p4 = "\\b(senha|password|pass)\\b\\s*(e|eh|:|=)?\\s*\\S{4,}";
        passwordPattern = new Regex(p4);
    }
}
