// Stands in for Kotlin's internal `Matcher.findNext(from, input)` (kotlin.text.RegexKt), which
// R8 left in the app's code under this name: the first match at or after [from], or null.
package unnamed

import java.util.regex.Matcher

object RegexMatches {
    /** The first match of [matcher]'s pattern in [input] from index [from], as Regex.find gives it. */
    @JvmStatic
    fun fromMatcher(matcher: Matcher, from: Int, input: CharSequence): MatchResult? =
        matcher.pattern().toRegex().find(input, from)
}
