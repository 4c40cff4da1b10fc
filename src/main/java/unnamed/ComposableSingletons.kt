package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The emergency screen's fixed composable parts: the location dialog's title and text. */
object ComposableSingletons {
    /** "Usar a sua localização?" */
    @JvmField
    val DIALOG_TITLE: @Composable () -> Unit = { Text("Usar a sua localização?") }

    /** Why the permission is asked and what happens without it. */
    @JvmField
    val DIALOG_TEXT: @Composable () -> Unit = {
        Text("Para dizer onde você está, o celular vai pedir a localização. Toque em Permitir. Sem ela, a mensagem pede para te ligarem.")
    }
}
