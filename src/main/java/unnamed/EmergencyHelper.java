/*
 * Text helpers for an emergency flow: regexes that recognise requests for help, questions about
 * location and bare "lat,lng" strings, plus the Brazilian emergency numbers, coordinate formatting
 * and the help message. The patterns hold only lowercase, unaccented words and use no ignore-case
 * option, so they match only text already in that form. buildEmergencyMessage builds a Portuguese
 * message from a place text, an optional link and an optional accuracy.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class EmergencyHelper {

    /**
     * Each alternative is bounded by \b. The "chama" branch allows an optional article and an
     * optional plural "s" on bombeiro, so "chama os bombeiros" matches.
     */
    public static final Regex emergencyPattern = new Regex("\\b(socorro|emergencia|ambulancia|samu|preciso de socorro|preciso de ajuda urgente|estou passando mal|to passando mal|tou passando mal|passando muito mal|me ajuda urgente|chama (o |a |os )?(samu|ambulancia|policia|bombeiros?)|eu cai|levei um tombo|cai no chao|estou caido|estou caida|to caido|to caida)\\b");

    public static final Regex locationPattern = new Regex("\\b(onde (eu )?(estou|to|tou)|qual (e )?(o )?meu endereco|qual (e )?(a )?minha localizacao|que lugar (e esse|eu estou))\\b");

    /**
     * Matches the whole string, with surrounding whitespace allowed, for a pair like "-23.550520,
     * -46.633308". Latitude has one or two integer digits and longitude up to three, and both need
     * at least three decimals.
     */
    public static final Regex coordinatesPattern = new Regex("^\\s*-?\\d{1,2}\\.\\d{3,},\\s*-?\\d{1,3}\\.\\d{3,}\\s*$");

    /**
     * Each triple holds the dial number, the service name and a lowercase spoken name for it.
     */
    public static final List<Triple<String, String, String>> emergencyNumbers = CollectionsKt.listOf(new Triple[]{
            new Triple<>("192", "SAMU", "ambul\u00e2ncia"),
            new Triple<>("193", "Bombeiros", "bombeiros"),
            new Triple<>("190", "Pol\u00edcia", "pol\u00edcia")
    });

    /**
     * The emergency numbers as the screen lists them: number and service ("192", "SAMU"), from
     * emergencyNumbers.
     */
    public static final List<android.util.Pair<String, String>> NUMBERS = CollectionsKt.map(emergencyNumbers,
            number -> new android.util.Pair<>(number.getFirst(), number.getSecond()));

    /**
     * Locale.US forces a dot as decimal separator, the form coordinatesPattern expects. With six
     * decimals, (-23.5505, -46.6333) gives "-23.550500,-46.633300".
     */
    public static String formatCoordinates(double lat, double lng) {
        return String.format(Locale.US, "%.6f,%.6f",
                Arrays.copyOf(new Object[]{Double.valueOf(lat), Double.valueOf(lng)}, 2));
    }

    /**
     * A null textPlace gives a fixed message saying the location could not be sent, and the other
     * arguments are ignored. A null or blank link, or an accuracy that is null or outside 1..5000,
     * leaves that part empty.
     */
    public static String buildEmergencyMessage(String textPlace, String mapsLink, Integer accuracyMeters) {
        if (textPlace == null) {
            return "Preciso de ajuda. N\u00e3o consegui mandar a minha localiza\u00e7\u00e3o. Me liga, por favor. (Mensagem do Voz Mira)";
        }
        String accuracyLine = null;
        String placeNote = null;
        if (mapsLink != null && !StringsKt.isBlank(mapsLink)) {
            placeNote = MathTextUtils.concat3(" Perto de: ", mapsLink, ".");
        }
        if (placeNote == null) {
            placeNote = "";
        }
        if (accuracyMeters != null) {
            int meters = accuracyMeters.intValue();
            // Only plausible accuracies (1..5000 m) are mentioned.
            if (1 <= meters && meters < 5001) {
                accuracyLine = LayoutUtils.concatWithNumber(meters, " (precis\u00e3o de uns ", " metros)");
            }
        }
        // The pieces are joined in argument order: place, optional accuracy note, a period, then
        // the optional "Perto de" link note, followed by the closing request.
        return StringUtils2.concatAll("Preciso de ajuda. Estou aqui: ", textPlace, accuracyLine != null ? accuracyLine : "", ".", placeNote).append(" Me liga, por favor. (Mensagem do Voz Mira)").toString();
    }
}
