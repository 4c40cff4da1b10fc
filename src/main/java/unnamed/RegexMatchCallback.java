package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * A replacement for a regex match, one of R8's merged lambdas (by kind). Kind 1: SpokenTextNormalizer's
 * "mas"/"porém" between two parts of a sentence gets its comma in front (", mas "); a comma that was
 * already there is collapsed afterwards (",," to ",").
 */
public final class RegexMatchCallback implements Function1<MatchResult, CharSequence> {
    /** Index of this lambda in R8's group (the call site passes it). */
    public final byte kind;

    public RegexMatchCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        return ", " + match.getGroupValues().get(1) + " ";
    }
}
