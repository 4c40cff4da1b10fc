/*
 * URL matching data for spotting links. It holds a case-insensitive regex for web addresses with
 * an optional scheme and www prefix, and fixed sets of shortener domains, top-level domains,
 * keywords and official domains. A helper reduces a URL to its lower-case host.
 */
package unnamed;

import kotlin.collections.SetsKt;
import java.util.Locale;
import java.util.Set;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class UrlPatterns {

    /**
     * Group 1 is the whole match and group 2 the host, which needs at least one dot.
     * "Example.com:8080/a" gives group 2 "Example.com", while a bare "localhost" does not match.
     */
    public static final Regex URL_REGEX = new Regex("(?i)\\b((?:https?://)?(?:www\\.)?([a-z0-9-]+(?:\\.[a-z0-9-]+)+)(?::\\d+)?(?:/[^\\s]*)?)");

    /**
     * Entries are lower case with no scheme, the same form extractHost returns.
     */
    public static final Set<String> SHORTENER_DOMAINS = SetsKt.setOf(new String[]{"bit.ly", "tinyurl.com", "cutt.ly", "is.gd", "rb.gy", "shorturl.at", "s.id", "tiny.cc", "ow.ly", "goo.su", "t.ly", "encurtador.com.br", "abre.ai", "bl.ink", "t.co", "x.gd", "u.to", "v.gd", "lnkd.in", "rebrand.ly"});

    /**
     * Entries carry no leading dot.
     */
    public static final Set<String> SUSPICIOUS_TLDS = SetsKt.setOf(new String[]{"xyz", "top", "click", "icu", "buzz", "rest", "online", "site", "live", "work", "monster", "cyou", "sbs", "cfd", "lol", "fun", "store", "shop", "info", "life", "space"});

    public static final Set<String> BANK_KEYWORDS = SetsKt.setOf(new String[]{"caixa", "bradesco", "itau", "nubank", "santander", "bancodobrasil", "bb", "inter", "sicoob", "sicredi", "gov", "govbr", "receita", "correios", "inss", "serasa", "detran", "mercadolivre", "magalu", "pix", "whatsapp", "picpay", "mercadopago", "enel", "cemig", "copasa", "sabesp", "neoenergia", "claro", "vivo", "tim"});

    public static final Set<String> BANK_DOMAINS = SetsKt.setOf(new String[]{"caixa.gov.br", "gov.br", "bb.com.br", "bradesco.com.br", "itau.com.br", "nubank.com.br", "santander.com.br", "bancointer.com.br", "sicoob.com.br", "sicredi.com.br", "correios.com.br", "serasa.com.br", "mercadolivre.com.br", "magazineluiza.com.br", "whatsapp.com", "wa.me", "picpay.com", "mercadopago.com.br", "cemig.com.br", "copasa.com.br", "sabesp.com.br", "neoenergia.com", "enel.com.br", "claro.com.br", "vivo.com.br", "tim.com.br", "inss.gov.br", "receita.economia.gov.br"});

    public static String extractHost(String url) {
        // Locale.ROOT keeps the lower-casing independent of the device language; a null url throws
        // NullPointerException here.
        String lower = url.toLowerCase(Locale.ROOT);
        lower.getClass();
        // drop scheme and "www." prefixes, then cut at the first path, port or query separator
        return SubstringOutline.before(SubstringOutline.before(SubstringOutline.before(StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.removePrefix(lower, "https://"), "http://"), "www."), '/'), ':'), '?');
    }
}
