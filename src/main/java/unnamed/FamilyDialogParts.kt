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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Issue 19: the family screen's dialogs (FamilyScreen): what to do with a contact, and the call's
// confirmation.

/**
 * What can be done with [contact]: "Ligar" when it has a phone (then the call is confirmed), the
 * two WhatsApp calls when it has a phone and WhatsApp is installed ([showVideo]), "Mandar
 * mensagem", "Mandar áudio" and "Editar". [selected] is the open contact dialog, [callChannel]
 * and [callTarget] the call to confirm.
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
    val hasPhone = !contact.phone.isNullOrBlank()
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (hasPhone) {
            ActionCard(
                "Ligar", 2131165341,
                { PermissionOrSourceAction(contact, selected, callChannel, callTarget).invoke() },
                minHeight = 64,
            )
        }
        if (hasPhone && showVideo) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ControlButton(
                    "Ligar no WhatsApp", 2131165341,
                    { ResetVoiceStateAction(contact, selected, callChannel, callTarget).invoke() },
                    Modifier.weight(1f), containerColor = WhatsAppColor, minHeight = 68,
                )
                ControlButton(
                    "Vídeo no WhatsApp", 2131165301,
                    VideoCallAction(contact, selected, callChannel, callTarget),
                    Modifier.weight(1f), containerColor = WhatsAppColor, minHeight = 68,
                )
            }
        }
        ActionCard("Mandar mensagem", 2131165338, SendMessageAction(contact, viewModel, selected), containerColor = MessageColor, minHeight = 64)
        ActionCard("Mandar áudio", 2131165338, SendAudioAction(contact, viewModel, selected), containerColor = AudioColor, minHeight = 64)
        ActionCard("Editar", 2131165345, EditAction(contact, viewModel, selected), containerColor = EditColor, minHeight = 56)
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
