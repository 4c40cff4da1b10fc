package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The identification's views on the text-read screen (ReadingScreensKt.ResultScreen). The
// identification itself (MainViewModel.identification) comes with the objects issue.

/**
 * Under the photo the text was read from: once the photo's identification was kept
 * ([Identification.Result.savedEntry]), the screen says where it is. Nothing otherwise.
 */
@Composable
fun PhotoActions(vm: MainViewModel) {
    val result = vm.identification ?: return
    if (result.savedEntry != null) {
        InfoText("Foto guardada. Está na tela Guardados (no início).", AppColors.positive)
    }
}

/** What the AI identified in the photo: its name as a title and what it says of it, on a panel. */
@Composable
fun IdentificationCard(vm: MainViewModel, result: Identification.Result) {
    val details = result.details
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        if (details.name.isNotBlank()) {
            Text(
                details.name,
                color = Color(AppColors.text.toULong()),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        if (details.summary.isNotBlank()) {
            InfoPanel(details.summary)
        }
    }
}
