/*
 * A Function1 with two kinds: kind 0 takes a placement scope, places nothing and returns Unit; any
 * other kind rewrites a regex match.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.Placeable;

public final class StringFormatter
implements Function1 {
    public final byte kind;

    public StringFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.kind) {
            default: {
                MatchResult matchResult = (MatchResult)object;
                // Drops the match's last two characters and appends "aí": "abcd" becomes "abaí",
                // and a match under two characters becomes just "aí".
                return StringsKt.dropLast(matchResult.getValue(), 2).concat("aí");
            }
            case 0: 
        }
        Placeable.PlacementScope info = (Placeable.PlacementScope)object;
        return Unit.INSTANCE;
    }
}
