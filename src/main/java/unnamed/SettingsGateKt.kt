/*
 * Shows a protected settings screen that posts a message on entry; a press on the bar starts a
 * HoldTimerLauncher whose timer fills the shared hold state, which widens the fill box on
 * recomposition. Releasing early resets the bar, while holding for three seconds unlocks through
 * the view model. Both the TopBar back action and the Voltar card call goBack.
 */
package unnamed

import br.com.ixlavo.meescuta.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

@Composable
fun SettingsGate(viewModel: MainViewModel) {
    // Progress in 0..1 shared by the gesture handler, the timer and the fill width; remembered so
    // it survives recomposition.
    val hold = remember { mutableFloatStateOf(0f) }
    // Scope tied to this composition, so a running timer is cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current

    // Keyed on Unit, so the message is posted once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.postMessage(
            "Os ajustes estão protegidos. Se precisar mudar alguma coisa, peça para alguém da família."
        )
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(
            title = "Ajustes protegidos",
            onConfigure = null,
            onBack = { viewModel.goBack() },
        )

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            SubtitleText(
                text = "Os ajustes estão protegidos para não mudarem sem querer.\n\nFamília: segure o botão abaixo por 3 segundos, até encher.",
            )

            // Hold-to-unlock bar: fills while pressed, unlocks when full.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .clip(RoundedCornerShape(28.dp))
                    .background(HoldTrackColor, RectangleShape)
                    .semantics { role = Role.Button }
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onPress = {
                                val launcher = HoldTimerLauncher(scope, hold, haptic, viewModel, this)
                                launcher.run()
                            },
                        )
                    },
                contentAlignment = Alignment.CenterStart,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(hold.floatValue)
                        .background(HoldFillColor, RectangleShape)
                )
                // The full-width centered label is drawn over the fill, since Box stacks later
                // children on top.
                Text(
                    "Segure aqui (família)",
                    modifier = Modifier.fillMaxWidth(),
                    color = HoldLabelColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
            }

            ActionCard(
                title = "Voltar",
                icon = R.drawable.baseline_arrow_back_24,
                onClick = { viewModel.goBack() },
                containerColor = BackButtonColor,
                minHeight = 72,
            )
        }
    }
}
