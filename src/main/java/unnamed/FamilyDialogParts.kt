package unnamed

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The family screen's dialogs (FamilyScreen): what to do with a contact, and the call's
// confirmation.

/**
 * What can be done with [contact]: the first commit's CallButtonsContent ("Ligar", the two
 * WhatsApp calls when [showVideo], "Mandar mensagem", "Mandar áudio", "Editar"), then "Cancelar"
 * under them. [selected] is the open contact dialog, [callChannel] and [callTarget] the call to confirm.
 */
@Composable
fun ContactActionButtons(
    contact: ContactRecord,
    showVideo: Boolean,
    viewModel: MainViewModel,
    selected: MutableState<ContactRecord?>,
    callChannel: MutableState<CallChannel>,
    callTarget: MutableState<ContactRecord?>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        CallButtonsContent(contact, showVideo, viewModel, selected, callChannel, callTarget).invoke(currentComposer, 0)
        TextButton(onClick = { selected.value = null }, modifier = Modifier.align(Alignment.End)) { Text("Cancelar") }
    }
}

/** The contact dialog's title: the contact's photo (or initial) and spoken name. */
@Composable
fun ContactDialogTitle(contact: ContactRecord) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        ContactCard(contact.name, contact.photoPath, 56)
        Spacer(modifier = Modifier.size(12.dp))
        Text(contact.spokenName, style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * The call confirmation's "Sim, ligar": MainViewModel.placeCall calls by phone ([isPhone]) or
 * WhatsApp ([isVideo] or voice); a WhatsApp call needs READ_CONTACTS: without it the permission
 * is asked first and the call waits in [pendingContact] (ContactsPermissionResult places it).
 */
@Composable
fun CallConfirmButtons(
    target: ContactRecord,
    viewModel: MainViewModel,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    callTarget: MutableState<ContactRecord?>,
    hasContactsPermission: MutableState<Boolean>,
    pendingContact: MutableState<ContactRecord?>,
    isVideo: Boolean,
    isPhone: Boolean,
) {
    TextButton(
        onClick = {
            callTarget.value = null
            if (!isPhone && !target.phone.isNullOrBlank() && !hasContactsPermission.value) {
                pendingContact.value = target
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            } else {
                viewModel.placeCall(target, if (isPhone) CallChannel.PHONE else if (isVideo) CallChannel.WHATSAPP_VIDEO else CallChannel.WHATSAPP_VOICE)
            }
        },
    ) {
        Text("Sim, ligar", style = MaterialTheme.typography.titleMedium)
    }
}
