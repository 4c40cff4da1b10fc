/*
 * Holds one page: a title shown as its heading, plus text that is both displayed and spoken.
 */
package unnamed

data class OnboardingStep(val title: String, val spoken: String)
