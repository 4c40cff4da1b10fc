// Stands in for two private members of Compose foundation 1.9.4's TextFieldSelectionManager that its
// copy/cut coroutine calls (createTextFieldValue and setHandleState): Kotlin cannot call them
// (private), so this reaches the library's own synthetic access$ accessors by reflection and runs
// the library's code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.lang.reflect.Method

// The library class by its full name: a plain import loses to the stub unnamed.TextFieldSelectionManager.
private typealias SelectionManager = androidx.compose.foundation.text.selection.TextFieldSelectionManager

internal object SelectionManagerCalls {
    private val createValue: Method by lazy {
        ReflectiveCalls.method(
            SelectionManager::class.java, "access\$createTextFieldValue-FDrldGo",
            SelectionManager::class.java, AnnotatedString::class.java, Long::class.javaPrimitiveType
        )
    }
    private val handleState: Method by lazy {
        ReflectiveCalls.method(
            SelectionManager::class.java, "access\$setHandleState",
            SelectionManager::class.java, HandleState::class.java
        )
    }

    /**
     * A TextFieldValue of [annotatedString] with [selection] made by [manager]'s own
     * createTextFieldValue (which also keeps the value's composition out).
     */
    fun createTextFieldValue(
        manager: SelectionManager,
        annotatedString: AnnotatedString,
        selection: TextRange
    ): TextFieldValue =
        ReflectiveCalls.invoke(createValue, null, manager, annotatedString, selection.packedValue) as TextFieldValue

    /** Sets [manager]'s handle state (which handles and toolbar show) to [state]. */
    fun setHandleState(manager: SelectionManager, state: HandleState) {
        ReflectiveCalls.invoke(handleState, null, manager, state)
    }
}

/** [SelectionManagerCalls.setHandleState] on this manager. */
internal fun SelectionManager.setHandleState(state: HandleState) =
    SelectionManagerCalls.setHandleState(this, state)
