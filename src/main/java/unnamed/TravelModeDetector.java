/*
 * Turns a typed or spoken Portuguese travel request into a route. parseRoute normalizes the text,
 * picks a travel mode, strips mode words and leading request phrases, then matches either a "from
 * X to Y" form or a destination-only form. resolvePlace maps each place phrase to the current
 * location, to the first saved StatusItem matching by name or alias, or to the raw text.
 * buildRouteMessage turns a RouteRequest into a confirmation sentence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class TravelModeDetector {
    /**
     * Anchored at the start, so only a leading request phrase such as "me leva", "como eu chego"
     * or "abrir o mapa" is removed. The input is expected in normalized form, with lower case and
     * no accents.
     */
    public static final Regex ROUTE_PATTERN = new Regex("^(me )?(leva|levar|leve|levo)( eu)?\\b|^(como (eu )?(chego|vou|faco para chegar|faco pra chegar|faco pra ir|faco para ir))\\b|^(rota|caminho|trajeto|mapa)\\b|^(quero ir|preciso ir)\\b|^(abre|abrir|mostra|mostrar)( o)? (mapa|maps|caminho|rota)\\b");

    /**
     * list holds the saved StatusItem places; a null list throws on the first line.
     */
    public static RouteParseResult parseRoute(String str, List list) {
        list.getClass();
        Regex greetingPattern = GreetingStripper.GREETING_PATTERN;
        String stripped = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(str));
        // The mode is read before mode words are removed, because detectMode looks for those same
        // words.
        LocationInfo mode = detectMode(stripped);
        // Mode phrases, "por favor" and "agora" become spaces so they don't end up in place names.
        // Whitespace is collapsed afterward.
        // A place's own name ("terminal de onibus") keeps its words.
        String withoutModeWords = Pattern.compile("\\b((?<!\\b(?:terminal|estacao|ponto|parada) )(?:de onibus|de metro|de trem)|de carro|a pe|andando|caminhando|de transporte publico|de bicicleta|de bike|de volta(?= (?:pra|para|pro|ao|a)\\b)|por favor|agora)\\b").matcher(stripped).replaceAll(" ");
        Pattern spacePattern = Pattern.compile("\\s+");
        spacePattern.getClass();
        String collapsed = spacePattern.matcher(withoutModeWords).replaceAll(" ");
        collapsed.getClass();
        String trimmed = StringsKt.trim(collapsed).toString();
        Regex routePattern = ROUTE_PATTERN;
        String placeText = "";
        String request = StringsKt.trim(routePattern.replace(trimmed, "")).toString();
        // "daqui até ...": from where the phone is ("aqui"), as "de aqui até ..."; "... até em casa" as "... até casa".
        request = request.replaceFirst("^daqui (?=(?:ate|para|pra|pro|ao|a) )", "de aqui ")
                .replaceFirst("^((?:da|do|de) .+? (?:ate|para|pra|pro|ao|a)) (?:em|na|no) ", "$1 ");
        // "from X to Y" form
        Pattern fromToPattern = Pattern.compile("^(?:da|do|de)\\s+(.+?)\\s+(?:ate|para|pra|pro|ao|a)\\s+(?:a |o )?(.+)$");
        fromToPattern.getClass();
        request.getClass();
        Matcher fromToMatcher = fromToPattern.matcher(request);
        fromToMatcher.getClass();
        MatchResult fromToMatch = new Regex(fromToPattern.pattern()).find(request, 0);
        // The lazy first group stops at the first connector, and an article after it is dropped.
        // "da escola para a praia" gives origin "escola" and destination "praia".
        if (fromToMatch != null) {
            DestinationState origin = resolvePlace(fromToMatch.getGroupValues().get(1), list);
            DestinationState destination = resolvePlace(fromToMatch.getGroupValues().get(2), list);
            // Only the destination is checked for blankness; the origin is used as resolved.
            if (StringsKt.isBlank(destination.name)) {
                return RouteParseResult.None.INSTANCE;
            }
            return new RouteParseResult.Route(new RouteRequest(origin, destination, mode));
        }
        // Destination only, after optional prepositions and articles
        Pattern destinationPattern = Pattern.compile("^(?:ate |para |pra |pro |ao |a |na |no |em |o |numa |num )*(.+)$");
        destinationPattern.getClass();
        Matcher destinationMatcher = destinationPattern.matcher(request);
        destinationMatcher.getClass();
        MatchResult destinationMatch = new Regex(destinationPattern.pattern()).find(request, 0);
        String group;
        String destinationText;
        if (destinationMatch != null && (group = destinationMatch.getGroupValues().get(1)) != null) {
            destinationText = StringsKt.trim(group).toString();
        } else {
            destinationText = null;
        }
        // A null match or null group leaves placeText empty, which returns None below.
        if (destinationText != null) {
            placeText = destinationText;
        }
        // The words "la", "ai" and "embora" alone are not treated as places, so "quero ir embora"
        // reduces to "embora" and returns None.
        if (!StringsKt.isBlank(placeText) && !java.util.Arrays.asList("la", "ai", "embora").contains(placeText)) {
            return new RouteParseResult.Route(new RouteRequest(null, resolvePlace(placeText, list), mode));
        }
        return RouteParseResult.None.INSTANCE;
    }

    /**
     * Returns the current-location marker for phrases meaning "here", the first saved item that
     * matches, or else a DestinationState whose name and address are both the trimmed raw text,
     * with no item.
     */
    public static DestinationState resolvePlace(String rawText, List list) {
        rawText.getClass();
        list.getClass();
        Pattern articlePattern = Pattern.compile("^(a |o |minha |meu )");
        articlePattern.getClass();
        // Compared as the saved names are: lower case, without accents ("o Posto de Saúde" finds "Posto de Saúde").
        String trimmed = rawText == null ? null : TextSimilarity.normalizeText(rawText);
        trimmed.getClass();
        // The ^ anchor strips at most one leading article or possessive, so "o meu posto" becomes
        // "meu posto".
        String withoutArticle = articlePattern.matcher(trimmed).replaceAll("");
        withoutArticle.getClass();
        String target = StringsKt.trim(withoutArticle).toString();
        // A phrase for the current location yields the label "onde você está" with no address and
        // no item.
        if (java.util.Arrays.asList("aqui", "onde estou", "onde eu estou", "daqui").contains(target)) {
            return new DestinationState("onde você está", null, null);
        }
        // Find the first saved place whose name or one of its aliases matches the text.
        Iterator iterator = list.iterator();
        Object found;
        search:
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            StatusItem statusItem = (StatusItem) found;
            // The item's name comes first, then its aliases in their stored order.
            ArrayList names = new ArrayList<>(CollectionsKt.plus(CollectionsKt.listOf(statusItem.name), statusItem.aliases));
            if (names.isEmpty()) {
                continue;
            }
            int size = names.size();
            int index = 0;
            String strippedName;
            do {
                if (index >= size) {
                    continue search;
                }
                Object name = names.get(index);
                index++;
                String normalizedName = TextSimilarity.normalizeText((String) name);
                // A name matches when its normalized form equals the target or the normalized raw
                // text. Failing both, it matches when it equals the target after its own leading
                // article is dropped, so a saved "A Padaria" matches the input "padaria".
                if (Intrinsics.areEqual(normalizedName, target) || Intrinsics.areEqual(normalizedName, TextSimilarity.normalizeText(rawText))) {
                    break;
                }
                Pattern namePattern = Pattern.compile("^(a |o |minha |meu )");
                namePattern.getClass();
                normalizedName.getClass();
                strippedName = namePattern.matcher(normalizedName).replaceAll("");
                strippedName.getClass();
            } while (!strippedName.equals(target));
            // Leaving the do-while through its condition means the stripped name matched, so the
            // current item is kept as found.
            break;
        }
        StatusItem match = (StatusItem) found;
        if (match != null) {
            return new DestinationState(match.name, match.address, match);
        }
        // With no match, rawText is only trimmed here, not normalized again, and becomes both the
        // name and the address.
        return new DestinationState(StringsKt.trim(rawText).toString(), StringsKt.trim(rawText).toString(), null);
    }

    /**
     * Checks run in priority order: walking, then transit, then bicycling, and DRIVING otherwise.
     * "a pe ate o onibus" therefore gives WALKING.
     */
    public static LocationInfo detectMode(String str) {
        str.getClass();
        Pattern walkingPattern = Pattern.compile("\\b(a pe|andando|caminhando)\\b");
        walkingPattern.getClass();
        if (walkingPattern.matcher(str).find()) {
            return LocationInfo.WALKING;
        }
        if (Pattern.compile("\\b(de onibus|onibus|transporte publico|metro|trem)\\b").matcher(str).find()) {
            return LocationInfo.TRANSIT;
        }
        return Pattern.compile("\\b(de bicicleta|bicicleta|bike)\\b").matcher(str).find() ? LocationInfo.BICYCLING : LocationInfo.DRIVING;
    }

    public static String buildRouteMessage(RouteRequest routeRequest) {
        DestinationState origin = routeRequest.origin;
        String originName;
        // A missing origin, or one with a null name, is shown as "onde você está".
        if (origin == null || (originName = origin.name) == null) {
            originName = "onde você está";
        }
        String destinationName = routeRequest.destination.name;
        String modeLabel = routeRequest.mode.label;
        return ji0.b(z9.d("Vou abrir o caminho de ", originName, " até ", destinationName, ", "), modeLabel, ". Posso abrir no Maps?");
    }
}
