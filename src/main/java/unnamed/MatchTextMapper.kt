package unnamed

/** A regex match's matched text (ScamMessageClassifier maps the links it finds with it). */
class MatchTextMapper : (MatchResult) -> String {
    override fun invoke(match: MatchResult): String = match.value
}
