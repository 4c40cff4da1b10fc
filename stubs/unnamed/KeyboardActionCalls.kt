// Stands in for Compose foundation's KeyboardActionRunner.runAction-KlQnJC8 (an internal member taking
// the ImeAction value class), a name javac cannot call; TextFieldStateHolder's IME-action lambdas
// (the first commit's copy of LegacyTextFieldState) run the served runner through it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package unnamed

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.ui.text.input.ImeAction

object KeyboardActionCalls {
    /** Runs the boxed [imeAction] through [runner]; true when an action handled it. */
    @JvmStatic
    fun runAction(runner: KeyboardActionRunner, imeAction: Any): Boolean = runner.runAction(imeAction as ImeAction)
}
