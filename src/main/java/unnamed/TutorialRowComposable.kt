/*
 * Draws one tutorial list row. It takes the lesson at index, finds its saved progress in the
 * observed state and turns that into a status line. The row shows an icon, the title, the status
 * and a trailing icon. Tapping it navigates to that lesson, and its semantics description joins
 * title and status.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.TutorialRowComposable(
    lessons: List<TutorialLesson>,
    viewModel: MainViewModel,
    progress: State<List<AssistantDatabase.TutorialProgress>>,
    index: Int,
) {
    val lesson = lessons[index]
    // Reading progress.value here makes the row recompose when progress loads or changes. The
    // first entry whose tutorialId matches wins.
    val items = progress.value.firstOrNull { it.tutorialId == lesson.id }
    // Order matters: outdated is checked before done, so a finished but outdated lesson shows the
    // warning. step is zero-based, so step 2 of a 5-instruction lesson reads "Parou no passo 3 de
    // 5".
    val status = when {
        items == null -> "Ainda não começou"
        items.outdated -> "A tela pode ter mudado — peça ajuda"
        items.done -> "✔ Já aprendeu"
        else -> "Parou no passo ${items.step + 1} de ${lesson.instructions.size}"
    }
    // Remembered per viewModel and lesson, so recompositions reuse the same callback instead of
    // making a new one.
    val onClick = remember(viewModel, lesson) { SelectLessonAction(viewModel, lesson) }
    // Also keyed on status, so the description updates when progress changes.
    val describe = remember(lesson, status) { SetDescriptionAction(lesson, status) }
    // With mergeDescendants false, the description set by semantics applies to this row node
    // itself.
    Row(
        Modifier
            .fillMaxWidth()
            .background(AppColors.CardBackground, RoundedCornerShape(20.dp))
            .clickable(onClickLabel = "Aprender", role = Role.Button, onClick = onClick)
            .padding(14.dp)
            .semantics(mergeDescendants = false, properties = describe),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative icon; a null contentDescription keeps screen readers from announcing it,
        // since the row describes itself.
        Icon(
            painterResource(2131165330),
            contentDescription = null,
            modifier = Modifier.size(44.dp),
            tint = AppColors.Accent,
        )
        Spacer(Modifier.size(12.dp))
        // weight(1f) lets the text column take the space left between the two icons.
        Column(Modifier.weight(1f)) {
            Text(
                lesson.title,
                color = AppColors.TextPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                status,
                color = AppColors.TextSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Icon(
            painterResource(2131165339),
            contentDescription = null,
            tint = AppColors.TextSecondary,
        )
    }
}
