/*
 * A Function1 whose behaviour is chosen by the kind byte. Kind 0 rewrites a match before
 * normalizing it with PortugueseNumberWords. Kind 1 returns Unit for a placement scope. Kind 2
 * yields a FlowItem title. Kind 3 formats two captured integers. Any other kind reads a
 * LabelHolder label.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class LabelMapper implements Function1 {
    public final byte kind;

    public LabelMapper(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.kind) {
            case 0 -> {
                MatchResult matchResult = (MatchResult) obj;
                Map<String, Integer> wordValues = PortugueseNumberWords.wordValues;
                String value = matchResult.getValue();
                // "1p5" -> "1,5"
                Pattern compile = Pattern.compile("(\\d)p(\\d)");
                String replaceAll = compile.matcher(value).replaceAll("$1,$2");
                yield PortugueseNumberWords.normalize(replaceAll);
            }
            case 1 -> {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                yield Unit.INSTANCE;
            }
            case 2 -> {
                FlowItem flowItem = (FlowItem) obj;
                yield flowItem.title;
            }
            case 3 -> {
                MatchResult matchResult = (MatchResult) obj;
                // Groups 1 and 2 of the match are parsed as ints. If a group is not a decimal
                // number, Integer.parseInt throws NumberFormatException.
                int parseInt = Integer.parseInt((String) matchResult.getGroupValues().get(1));
                int parseInt2 = Integer.parseInt((String) matchResult.getGroupValues().get(2));
                // For example, groups "3" and "0" yield PluralFormatter.append(3, " horas"), while
                // groups "3" and "15" yield "3 e 15".
                yield parseInt2 == 0
                    ? PluralFormatter.append(parseInt, " horas")
                    : parseInt + " e " + parseInt2;
            }
            default -> {
                yield ((LabelHolder) obj).label;
            }
        };
    }
}
