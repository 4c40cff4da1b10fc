package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The activation code on the unlock screen: a field for the code of 9 numbers the site gives,
 * "Ativar código", which sends it (MainViewModel.activateCode) unless a request is still running,
 * and under them the app's last message (MainViewModel.message): how the code or a purchase went.
 * Every screen's answer goes there (showMessage), so an earlier one is dropped when the card opens.
 */
@Composable
fun AccountCard(viewModel: MainViewModel) {
    var code by rememberSaveable { mutableStateOf("") }
    val busy by viewModel.busy
    val message by viewModel.message
    LaunchedEffect(Unit) { viewModel.message.value = null }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        OutlinedTextField(
            value = code,
            onValueChange = { typed -> code = typed.filter(Char::isDigit).take(9) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Código de ativação") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
        ActionCard(
            title = if (busy) "Conferindo o código…" else "Ativar código",
            icon = null,
            onClick = { if (!busy && code.isNotEmpty()) viewModel.activateCode(code) },
            color = PrimaryColor,
            minHeight = 64,
        )
        message?.let { SubtitleText(it) }
    }
}
