/*
 * Two-argument callback that does one of three jobs, chosen by a kind byte. It can emit an action
 * card composable, emit the settings home screen for a view model, or find the earliest occurrence
 * of any listed string in a char sequence from a start index. The payload's type must match the
 * kind: a callback, the view model, or a list of strings. The composable kinds take a Composer and
 * changed flags and return Unit. The search kind returns a pair of index and match length, or
 * null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

public final class FunctionDispatch implements Function2 {
    public final Object payload;
    /**
     * 0 renders the card, 1 the settings screen, and any other value runs the string search.
     */
    public final byte kind;

    public FunctionDispatch(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The marker argument is ignored; this constructor always selects kind 1.
     */
    public FunctionDispatch(MainViewModel payload, int marker) {
        this.kind = 0x01;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0x00:
                Function0 callback = (Function0) this.payload;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // Passes whether the low two bits differ from 2, together with the lowest bit.
                // When shouldExecute says no, the group's previous output is kept by skipping to
                // its end.
                if (composer.shouldExecute((intValue & 0x03) != 0x02, intValue & 0x01)) {
                    ComponentsKt.ActionCard("Continuar", 2131165303, callback, null, 0L, 0L, null, 0x40, null, false, composer, 12582918, 888);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 0x01:
                MainViewModel chatViewModel = (MainViewModel) this.payload;
                Composer composer2 = (Composer) first;
                // The incoming changed flags are not used here; fixed flags from
                // updateChangedFlags are passed instead.
                SettingsScreensKt.SettingsHome(chatViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                // Search mode: first is the text and second the start index; matching is
                // case-sensitive throughout.
                List collection = (List) this.payload;
                CharSequence charSequence = (CharSequence) second == null ? (CharSequence) first : (CharSequence) first;
                int j = (Integer) second;
                Pair match = null;
                // A one-element list reduces to a plain indexOf from j.
                if (collection.size() == 0x01) {
                    String single = (String) CollectionsKt.single(collection);
                    int x = StringsKt.indexOf(charSequence, single, j, false);
                    if (x >= 0) {
                        match = new Pair<>(Integer.valueOf(x), single);
                    }
                } else {
                    // A negative start clamps to 0. The progression runs up to the text length
                    // inclusive, so the scan also tries the position just past the last character.
                    int coerceAtLeast = j < 0 ? 0 : j;
                    IntProgression textRange = new IntProgression(coerceAtLeast, charSequence.length(), 0x01);
                    if (charSequence instanceof String) {
                        int e = textRange.getLast();
                        int f2 = textRange.getStep();
                        // Skips the scan entirely when the start is past the end, for example j =
                        // 10 on a 4-character text.
                        if ((f2 > 0 && coerceAtLeast <= e) || (f2 < 0 && e <= coerceAtLeast)) {
                            while (true) {
                                // At each position the list entries are tried in order and the
                                // first match wins. Earlier positions beat later ones, and at the
                                // same position earlier entries win. Example: list [b, ab] on xab
                                // from 0 fails at 0; at 1, b fails and ab matches, giving (1, ab).
                                Iterator it = collection.iterator();
                                String str2 = null;
                                while (it.hasNext()) {
                                    String str = (String) it.next();
                                    if (str.regionMatches(0x00, (String) charSequence, coerceAtLeast, str.length())) {
                                        str2 = str;
                                        break;
                                    }
                                }
                                if (str2 != null) {
                                    match = new Pair<>(Integer.valueOf(coerceAtLeast), str2);
                                    break;
                                }
                                if (coerceAtLeast == e) {
                                    break;
                                }
                                coerceAtLeast += f2;
                            }
                        }
                    } else {
                        int e2 = textRange.getLast();
                        int f3 = textRange.getStep();
                        if ((f3 > 0 && coerceAtLeast <= e2) || (f3 < 0 && e2 <= coerceAtLeast)) {
                            while (true) {
                                Iterator it2 = collection.iterator();
                                String str3 = null;
                                while (it2.hasNext()) {
                                    String next2 = (String) it2.next();
                                    if (StringsKt.regionMatchesImpl(next2, 0x00, charSequence, coerceAtLeast, next2.length(), false)) {
                                        str3 = next2;
                                        break;
                                    }
                                }
                                if (str3 != null) {
                                    match = new Pair<>(Integer.valueOf(coerceAtLeast), str3);
                                    break;
                                }
                                if (coerceAtLeast == e2) {
                                    break;
                                }
                                coerceAtLeast += f3;
                            }
                        }
                    }
                }
                // Report the match as (index, length of the matched string)
                if (match != null) {
                    return new Pair<>(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
                }
                // Null when nothing matches, which includes an empty list.
                return null;
        }
    }
}
