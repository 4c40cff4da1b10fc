package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * A replacement for a regex match, one of R8's merged lambdas (by kind). Kind 3: SpokenTextNormalizer's
 * object pronoun, when no one else is named in a dictated message: "esperando ela" is said to the
 * person the message goes to, so the verb keeps its place and "ele"/"ela" becomes "você".
 */
public final class RegexMatchHandler implements Function1<MatchResult, CharSequence> {
    /** Index of this lambda in R8's group (the call site passes it). */
    public final byte kind;

    public RegexMatchHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        return match.getGroupValues().get(1) + " você";
    }
}
