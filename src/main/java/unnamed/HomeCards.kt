@file:JvmName("HomeCards")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The contents HomeScreenKt's lambdas draw inside its cards, buttons and foot bar.

private fun packed(color: Long) = Color(color.toULong())

/** Inside Home's "Ativar WhatsApp" card. */
@Composable
fun ActivateWhatsAppContent() {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(2131165345), contentDescription = null, tint = packed(AppColors.text), modifier = Modifier.size(32.dp))
        Spacer(Modifier.width(12.dp))
        Column {
            Text("Ativar WhatsApp", color = packed(AppColors.text), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text("Para eu ler em voz alta as mensagens que chegam", color = packed(AppColors.text), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** Inside the messages card: the list, and in the menu ([enabled]) how to hear one. */
@Composable
fun MessageCardContent(enabled: Boolean) {
    Icon(painterResource(2131165302), contentDescription = null, modifier = Modifier.size(28.dp))
    Spacer(Modifier.width(12.dp))
    Column {
        Text("Lista de mensagens", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        if (enabled) Text("Toque no nome para ouvir", style = MaterialTheme.typography.bodyMedium)
    }
}

/** Inside the unread button: the count in words ("Nenhuma mensagem nova", "1 mensagem nova"...). */
@Composable
fun UnreadCardContent(unread: Int) {
    Text(
        HomeScreenKt.unreadText(unread),
        Modifier.fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 20.dp, vertical = 14.dp),
        color = packed(AppColors.text),
        style = MaterialTheme.typography.titleLarge,
        fontWeight = FontWeight.Bold,
    )
}

/** The trial banner's text. */
@Composable
fun BannerText(message: String) {
    Text(message, color = packed(AppColors.alert), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
}

/**
 * Home's foot bar: "Mais opções" unfolds the menu (MenuContent) in place of the bar; "Fechar"
 * folds it again.
 */
@Composable
fun MenuSheet(vm: MainViewModel) {
    var open by rememberSaveable { mutableStateOf(false) }
    // Back folds the open menu, as "Fechar" does; held for 3 seconds the button says its text.
    BackHandler(open) { open = false }
    val (interactionSource, onPress) = buildDialogState(if (open) "Fechar" else "Mais opções", null) { open = !open }
    Column(Modifier.fillMaxWidth()) {
        TextButton(onClick = onPress, modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp), interactionSource = interactionSource) {
            Text(if (open) "Fechar" else "Mais opções", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        }
        if (open) HomeScreenKt.MenuContent(vm, currentComposer, 0)
    }
}
