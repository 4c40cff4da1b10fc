/*
 * Shows either a purchase offer or a confirmation, based on the license manager's unlocked flag
 * and its computed license status. The offer lists the trial state, a one-time purchase card, a
 * note about the 9-digit code with an account card, and a family shortcut. The confirmation offers
 * only a way back. A site price read in the background fills in the purchase card and the code
 * note once it arrives.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import br.com.ixlavo.meescuta.R

@Composable
fun UnlockScreen(viewModel: MainViewModel) {
    val container = viewModel.container
    val billing = container.licenseManager
    val context = LocalContext.current
    val unlocked by billing.unlocked.collectAsState()
    billing.pending.collectAsState()
    billing.purchaseInFlight.collectAsState()
    // Recomputed on every recomposition. Its state picks the branch below, and daysLeft feeds the
    // trial line.
    val license = LicenseManager.licenseStatus(billing)
    val status = license.state
    // Preço do site, lido uma vez fora da thread principal.
    var sitePrice by remember { mutableStateOf<SettingsStore.SitePrice?>(null) }
    // Keyed on Unit, so the read runs once while the screen stays in composition. Until it
    // finishes, or if it returns null, sitePrice stays null.
    LaunchedEffect(Unit) {
        sitePrice = withContext(Dispatchers.IO) { container.localAi.readSitePrice() }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar("Desbloquear", null) { viewModel.goBack() }
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // A true unlocked flag, or a license state of UNLOCKED or FREE, shows the confirmation
            // branch. Only the remaining states see the purchase offer.
            if (!unlocked && status != LicenseState.UNLOCKED && status != LicenseState.FREE) {
                // For example, daysLeft 1 gives the last-day line, while daysLeft 5 is written out
                // in words. States other than EXPIRED and TRIAL get the plain label.
                val trialLine = when (status) {
                    LicenseState.EXPIRED -> "O teste grátis de 7 dias terminou."
                    LicenseState.TRIAL -> if (license.daysLeft == 1) "Teste grátis: último dia"
                    else "Teste grátis: faltam ${DateValueParser.longToWords(license.daysLeft.toLong(), false)} dias"
                    else -> "Teste grátis"
                }
                SubtitleText(
                    trialLine,
                    color = if (status == LicenseState.EXPIRED) DangerColor
                    else MutedColor
                )
                SubtitleText(
                    "Pagando uma vez só, sem mensalidade, a pessoa continua com tudo: ouvir " +
                        "e responder o WhatsApp por voz, ouvir os áudios, câmera que lê papéis " +
                        "e contas, aviso de golpe e mensagens antigas.",
                    color = BodyTextColor
                )
                ActionCard(
                    title = "Liberar para sempre",
                    icon = R.drawable.ic_info,
                    subtitle =
                        "${sitePrice?.let { "${it.priceChunk} · " } ?: ""}" +
                            "pagamento único pelo site, com Pix ou cartão",
                    onClick = { viewModel.startChunkUnlock(context) },
                    color = AccentColor,
                    minHeight = 84
                )
                // A null price, null minutes or zero minutes gives an empty part, so the sentence
                // ends right after the word liberado.
                val minutesPart = sitePrice?.minutes?.takeIf { it > 0 }
                    ?.let { ", já com cerca de $it minutos da voz da Samira" } ?: ""
                SubtitleText(
                    "Quem paga recebe um código de 9 números. Digite o código aqui embaixo e " +
                        "o aplicativo fica liberado" + minutesPart + "."
                )
                AccountCard(viewModel)
                SubtitleText("Ligar para a família continua liberado, sempre.")
                ActionCard(
                    title = "Minha família",
                    icon = R.drawable.ic_users,
                    onClick = { viewModel.showFamilyChunk() },
                    color = SecondaryColor,
                    minHeight = 64
                )
            } else {
                // The confirmation branch has no trial line, price or code entry, only a note and
                // a way back.
                SubtitleText(
                    "Pronto! O Voz Mira está liberado para sempre. Em outro celular, é só " +
                        "digitar o mesmo código."
                )
                ActionCard(
                    title = "Voltar ao início",
                    icon = R.drawable.ic_back,
                    onClick = { viewModel.goBack() },
                    color = AccentColor,
                    minHeight = 72
                )
            }
        }
    }
}
