package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * "Não ouvir mensagens de grupos" (the settings' Groups section and the Groups screen).
 * Turned on, it asks first: "Bloquear todos os grupos?" (ConfirmActionDispatcher kind 0), with
 * "Bloquear todos os grupos" (BlockAllGroupsHandler) and "Cancelar" (CancelButtonAction); turned
 * off, it applies at once.
 */
@Composable
fun BlockAllGroupsToggle(vm: MainViewModel, on: Boolean) {
    var asking by remember { mutableStateOf(false) }
    ToggleRow("Não ouvir mensagens de grupos", on) { turnOn -> if (turnOn) asking = true else vm.setBlockAllGroups(false) }
    if (asking) {
        AlertDialog(
            onDismissRequest = { asking = false },
            title = { ConfirmActionDispatcher(0).invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = { asking = false; vm.setBlockAllGroups(true) }) { BlockAllGroupsHandler().invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { asking = false }) { CancelButtonAction().invoke(this, currentComposer, 0) } },
        )
    }
}
