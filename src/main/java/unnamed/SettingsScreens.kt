/*
 * Builds the Compose settings screens of the assistant: which apps' notifications may be read,
 * which message groups to hear, what the assistant has stored and how to erase it, the privacy
 * text, and a home screen of collapsible topics. Each screen collects the settings state flow from
 * the view model's container, plus other flows it needs, and redraws whenever they emit. User
 * actions never change those values in place; they call MainViewModel methods or the settings
 * update function and wait for the flows to emit again. SettingsHome holds one saveable key for
 * the topic that is open, and every SettingsRow compares that key to its own. Shared helpers such
 * as SegmentedChoice, SettingsRow and formatMinutes hold the layout and formatting rules that
 * these screens reuse.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.ixlavo.meescuta.R
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ─── Aplicativos autorizados — escolher de quais aplicativos ler os avisos ──
@Composable
fun AuthorizedAppsSection(vm: MainViewModel) {
    // Lists every known app except banks and authenticators, each with a toggle bound to whether
    // its package is in enabledPackages. Toggling goes through vm.setPackageEnabled, so the row
    // changes only after the settings flow emits the new set.
    val container = vm.container
    val state by container.settings.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        TopBar("Aplicativos autorizados", null) { vm.goBack() }
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The hint says banking and security-code apps are off, but the filter below leaves
            // them out of the list entirely, so this screen can never turn them on.
            HintText("Escolha de quais aplicativos o assistente pode ler os avisos. Aplicativos de banco e de códigos de segurança ficam desligados por proteção.")
            // Bancos e autenticadores nunca aparecem na lista
            val apps = KnownApps.all.filter { it.category != AppCategory.BANK && it.category != AppCategory.AUTHENTICATOR }
            // The install check runs for each app on every recomposition of this column.
            apps.forEach { app ->
                val installed = Packages.isPackageInstalled(container.app, app.packageName)
                // An app that is not installed still gets a working toggle, with " (não
                // instalado)" added to its label, so it can be enabled ahead of installation.
                val label = app.name + if (!installed) " (não instalado)" else ""
                ToggleRow(label, state.enabledPackages.contains(app.packageName)) { vm.setPackageEnabled(app.packageName, it) }
            }
            // Reading security codes aloud is a separate flag from the package list and applies to
            // every enabled app.
            SectionTitle("Conteúdo sensível")
            ToggleRow("Ler códigos de verificação e senhas em voz alta (não recomendado)", state.readSecurityCodes) { vm.setReadSecurityCodes(it) }
        }
    }
}

// ─── Grupos ──────────────────────────────────────────────────────────────────
@Composable
fun <T> SegmentedChoice(options: List<Pair<String, T>>, selected: T, onSelect: (T) -> Unit) {
    // No máximo duas opções por linha
    val perRow = options.size.coerceIn(1, 2)
    // Lays out the options as equal-width filter chips, at most two per row, and marks the chip
    // whose value equals selected. With five options perRow is 2 and chunked gives rows of 2, 2
    // and 1. With one option perRow is 1, and with an empty list nothing is drawn. If selected
    // matches no option, no chip is highlighted.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Chunk order keeps the caller's option order, reading left to right and then down.
        options.chunked(perRow).forEach { rowItems ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each chip gets weight 1f, so the chips in a row split its width evenly, with a
                // 56 dp minimum height as a touch target.
                rowItems.forEach { (label, value) ->
                    FilterChip(
                        selected = selected == value,
                        onClick = { onSelect(value) },
                        label = { Text(label) },
                        modifier = Modifier.weight(1f).heightIn(min = 56.dp),
                    )
                }
                // Pads a short final row with weighted spacers. In the five-option case the last
                // row holds one chip plus one spacer, so the lone chip keeps half the width
                // instead of stretching across the row.
                repeat(perRow - rowItems.size) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Shows every group that has sent a message, with a listen toggle each. A group's state comes from
 * explicit per-group choices over the block-all default. The group list reloads whenever the
 * message store's version changes.
 */
@Composable
fun GroupsScreen(vm: MainViewModel) {
    val container = vm.container
    val settings by container.settings.state.collectAsState()
    val messagesVersion by container.messages.version.collectAsState()
    // produceState is keyed on messagesVersion, so a new message restarts the load. The list is
    // empty until the first load finishes, which briefly shows the empty-state hint.
    val groups by produceState(emptyList<GroupInfo>(), messagesVersion) {
        // loadGroups runs on the IO dispatcher so the read stays off the main thread.
        value = withContext(Dispatchers.IO) { vm.loadGroups() }
    }
    // These three values are read once per recomposition and used by every row below, so all rows
    // judge against the same snapshot.
    val blockAll = settings.blockAllGroups
    val allowedGroups = settings.allowedGroups
    val blockedGroups = settings.blockedGroups
    Column(Modifier.fillMaxSize()) {
        TopBar("Grupos", null) { vm.goBack() }
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The block-all toggle only changes the default. Groups with an explicit choice keep
            // it, as the when block below shows.
            BlockAllGroupsToggle(vm, settings.blockAllGroups)
            HintText(
                if (settings.blockAllGroups) "Ligue só os grupos que quer continuar ouvindo, como o grupo da família."
                else "Desligue os grupos que você não quer ouvir. O assistente não avisa, não lê e não guarda as mensagens deles.",
            )
            SectionTitle("Grupos que mandaram mensagem")
            // Groups appear only after a message arrives from them, so a group that never sent one
            // cannot be configured here ahead of time.
            if (groups.isEmpty()) HintText("Os grupos aparecem aqui depois que chegar alguma mensagem deles.", color = AppColors.Gray)
            // The key is 64 lowercase hex characters: 32 digest bytes, two digits each. The same
            // group id always gives the same key, so stored choices follow the id and not the
            // display name.
            groups.forEach { group ->
                // Chave do grupo: SHA-256 de "grupo|id" em hexadecimal
                val key = MessageDigest.getInstance("SHA-256")
                    .digest("grupo|${group.id}".toByteArray())
                    .joinToString("") { "%02x".format(it) }
                // Precedence is blocked first, then allowed, then the default. A key in both sets
                // counts as blocked. With blockAll on and no explicit choice the group is off, and
                // with blockAll off it is on.
                val allowed = when {
                    blockedGroups.contains(key) -> false
                    allowedGroups.contains(key) -> true
                    else -> !blockAll
                }
                // The precomputed key is passed along so the toggle stores its choice under the
                // same key the lookup above used.
                CheckItemToggle(group.name, allowed, vm, key)
            }
            // The reset button appears only while at least one explicit allow or block choice
            // exists. Resetting returns every group to the block-all default.
            if (allowedGroups.size + blockedGroups.size > 0) {
                TextButton(onClick = { vm.resetGroupChoices() }) { Text("Voltar ao padrão") }
            }
        }
    }
}

/**
 * Wraps ToggleRow with an "Ouvir" label and sends the new value to vm.setGroupAllowed under the
 * group's hashed key.
 */
@Composable
private fun CheckItemToggle(name: String, allowed: Boolean, vm: MainViewModel, key: String) {
    ToggleRow("Ouvir $name", allowed) { vm.setGroupAllowed(key, it) }
}

// ─── O que o assistente sabe ────────────────────────────────────────────────
@Composable
fun KnowledgeScreen(vm: MainViewModel) {
    // Lists what the assistant has stored: contacts and nicknames, preferences, reminders and
    // places, learned items, usage counts and message retention. It also offers the erase actions,
    // two of which need confirmation in dialogs drawn after the main column.
    val container = vm.container
    val memory = container.memory
    val s by container.settings.state.collectAsState()
    val contacts by container.vocabStore.entries.collectAsState()
    val unheard by container.messages.unheardCount.collectAsState()
    // The clear-all flag is kept as a MutableState object, not only a delegated var, because
    // ClearUserData receives the object itself.
    val confirmClearAllFlag = remember { mutableStateOf(false) }
    var confirmClearAll by confirmClearAllFlag
    var confirmClearMemory by remember { mutableStateOf(false) }
    val learned by memory.learned.collectAsState()
    val places by memory.places.collectAsState()
    val reminders by container.reminders.items.collectAsState()
    // Usage counts are read once for the life of this composition, so they do not refresh while
    // the screen is open. Any exception turns into an empty map, which hides the usage line.
    val usage = remember { runCatching { memory.usageCounts() }.getOrElse { emptyMap() } }
    val bodyStyle = MaterialTheme.typography.bodyLarge

    Column(Modifier.fillMaxSize()) {
        TopBar("O que o assistente sabe", null) { vm.goBack() }
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The hint switches on aiEnabled, so turning AI on or off changes this text the next
            // time settings emit.
            HintText(
                if (s.aiEnabled)
                    "Tudo fica só neste celular, guardado de forma protegida. " +
                        "Com a IA ligada, só o que você fala no \"Conversar com IA\" e as fotos que pedir para a IA descrever vão para o Google (Gemini). As mensagens do WhatsApp nunca vão."
                else
                    "Tudo fica só neste celular, guardado de forma protegida. Nada é enviado para a internet e nada é usado para treinar inteligência artificial.",
            )

            SectionTitle("Pessoas e apelidos")
            if (contacts.isEmpty()) Text("Nenhum contato cadastrado.", style = bodyStyle)
            // A contact with nicknames shows as "• name — a, b". A contact without nicknames shows
            // only the name.
            contacts.forEach { Text("• ${it.name}" + if (it.nicknames.isNotEmpty()) " — " + it.nicknames.joinToString(", ") else "", style = bodyStyle) }

            SectionTitle("Preferências")
            // The rate is shown with one decimal digit, so 1.25 appears as 1.3. String.format uses
            // the default locale, so the decimal separator follows the device language.
            Text("• Velocidade da fala: ${"%.1f".format(s.speechRate)}", style = bodyStyle)
            // Only whether a voice was chosen is shown, never its stored name.
            Text("• Voz: " + (s.voiceName?.let { "escolhida por você" } ?: "padrão do celular"), style = bodyStyle)
            // Quiet hours are stored as minutes from midnight and shown through formatMinutes, so
            // a start of 1320 reads "22:00".
            Text("• Silêncio à noite: " + if (s.quietEnabled) "${formatMinutes(s.quietStart)} às ${formatMinutes(s.quietEnd)}" else "desligado", style = bodyStyle)
            // Each enabled package shows its known app name, or the raw package name when it is
            // not in KnownApps.
            Text(
                "• Aplicativos: " + s.enabledPackages.joinToString(", ") { pkg ->
                    KnownApps.all.firstOrNull { it.packageName == pkg }?.name ?: pkg
                },
                style = bodyStyle,
            )

            SectionTitle("Lembretes e lugares")
            // The count picks the singular word only for exactly 1, so 0 reads "0 lembretes".
            Text("• ${reminders.size} ${if (reminders.size == 1) "lembrete" else "lembretes"} (título e anotação guardados de forma protegida)", style = bodyStyle)
            // Each saved place name follows on its own indented line after the count.
            Text(
                "• ${places.size} ${if (places.size == 1) "lugar salvo" else "lugares salvos"}" +
                    places.joinToString("") { "\n   – ${it.name}" },
                style = bodyStyle,
            )

            SectionTitle("O que eu aprendi")
            if (learned.isEmpty()) Text("Nada por enquanto.", style = bodyStyle)
            // Confirmed items get the soft green background and all others gray. Each row offers
            // confirm and forget, and both go straight to the view model with no dialog.
            learned.forEach { item ->
                Row(
                    Modifier.fillMaxWidth()
                        .background(if (item.confirmed) AppColors.GreenSoft else AppColors.Gray, RoundedCornerShape(14.dp))
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The text depends on the enum ordinal: 6 and 7 get fixed texts and every
                    // other type uses description(). Reordering or inserting constants in that
                    // enum changes which items get these texts.
                    val text = when (item.type.ordinal) {
                        6 -> "Guardado: " + item.title
                        // The arrow separates the stored title from its body, for example a word
                        // and what it maps to.
                        7 -> "Palavra aprendida: \"" + item.title + "\" → " + item.body
                        else -> item.description()
                    }
                    Text(text, Modifier.weight(1f), style = bodyStyle)
                    TextButton(onClick = { vm.confirmLearned(item) }) { Text("Confirmar") }
                    TextButton(onClick = { vm.forgetLearned(item) }) { Text("Apagar") }
                }
            }

            // The toggle only stores suggestionsEnabled. The once-a-day and not-at-night limits in
            // its label are not applied here.
            ToggleRow("Sugestões pela rotina (no máximo uma por dia, nunca à noite)", s.suggestionsEnabled) { vm.setSuggestionsEnabled(it) }
            HintText(
                "Com as sugestões ligadas, eu posso perguntar coisas como \"Você costuma ligar para sua filha à tarde. Quer um lembrete?\". Eu só pergunto: nunca ligo, mando mensagem ou mudo nada sozinho, e nunca falo de saúde, religião ou dinheiro.",
                color = AppColors.Tip,
            )
            // The usage line is hidden when the map is empty, which also covers a failed read.
            if (usage.isNotEmpty()) {
                Text(
                    "Uso (só contagem, sem conteúdo): " + usage.entries.joinToString(", ") { "${it.key}: ${it.value}" },
                    color = AppColors.Subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // Unlike history erase, this button only opens the memory confirmation dialog. The
            // erase itself runs from the dialog.
            TextButtonAction(
                "Apagar a memória do assistente", 2131165326,
                onClick = { confirmClearMemory = true }, color = AppColors.Red, height = 60,
            )

            SectionTitle("Mensagens guardadas")
            // The day count uses integer division, so 72 hours reads 3 and 36 hours would read 1.
            Text("${unheard} ainda não ouvidas. As mensagens são apagadas sozinhas depois de ${s.retentionHours / 24} dia(s).", style = bodyStyle)
            // The options are in hours, so choosing "7 dias" stores 168. A stored value not in
            // this list leaves every chip unselected.
            SegmentedChoice(
                listOf(
                    "1 dia" to 24, "3 dias" to 72,
                    "7 dias" to 168, "15 dias" to 360, "30 dias" to 720,
                ),
                s.retentionHours,
            ) { vm.setRetentionHours(it) }
            ToggleRow("Memória ligada (lembrar preferências e guardar mensagens até ouvir)", s.memoryEnabled) { vm.setMemoryEnabled(it) }
            // This warning shows only while memory is off.
            if (!s.memoryEnabled) HintText("Com a memória desligada, cada mensagem é apagada assim que é ouvida e mudanças de velocidade pedidas por voz não ficam salvas.", color = AppColors.Gray)
            // History is erased at once, with no confirmation dialog.
            TextButtonAction(
                "Apagar histórico de mensagens", 2131165304,
                onClick = { vm.clearHistory() }, color = AppColors.Red, height = 64,
            )
            // This only opens the clear-all dialog. The wipe itself runs from that dialog's
            // confirm button.
            TextButtonAction(
                "Apagar tudo (mensagens, contatos e ajustes)", 2131165304,
                onClick = { confirmClearAll = true }, color = AppColors.Red, height = 64,
            )
        }
    }

    // The dialogs are composed after the main column, so they appear above it. Dismissing,
    // cancelling or confirming all reset the flag.
    if (confirmClearMemory) {
        // Confirming calls clearMemory before closing the dialog. Outside taps and Cancel only
        // close it.
        AlertDialog(
            onDismissRequest = { confirmClearMemory = false },
            confirmButton = {
                TextButton(onClick = { vm.clearMemory(); confirmClearMemory = false }) { Text("Apagar") }
            },
            dismissButton = {
                TextButton(onClick = { confirmClearMemory = false }) { Text("Cancelar") }
            },
            title = { Text("Apagar a memória?") },
            text = { Text("O assistente vai esquecer o que aprendeu.") },
        )
    }
    // Confirming runs vm.clearBeforeWipe first and then ClearUserData with the flag holder. The
    // handler itself never sets confirmClearAll to false.
    if (confirmClearAll) {
        AlertDialog(
            onDismissRequest = { confirmClearAll = false },
            confirmButton = {
                TextButton(onClick = { vm.clearBeforeWipe(); ClearUserData(vm, confirmClearAllFlag).invoke() }) { Text("Apagar") }
            },
            dismissButton = {
                TextButton(onClick = { confirmClearAll = false }) { Text("Cancelar") }
            },
            title = { Text("Apagar tudo?") },
            text = { Text("Mensagens, contatos e ajustes serão apagados.") },
        )
    }
}

/**
 * Shows a status line with a check or cross and green or red color, plus a button labelled "Ver"
 * when checked and "Ativar" otherwise. Both labels call the same onClick, so the caller decides
 * what each state does.
 */
@Composable
fun CheckItem(label: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().heightIn(min = 60.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            if (checked) "✔ $label" else "✖ $label",
            Modifier.weight(1f),
            color = if (checked) AppColors.Green else AppColors.Red,
            style = MaterialTheme.typography.bodyLarge,
        )
        TextButton(onClick = onClick) { Text(if (checked) "Ver" else "Ativar") }
    }
}

// ─── Privacidade ────────────────────────────────────────────────────────────
@Composable
fun PrivacyScreen(vm: MainViewModel) {
    // Shows a button that plays a spoken summary, followed by the full privacy text as one
    // scrollable block.
    Column(Modifier.fillMaxSize()) {
        TopBar("Privacidade", null) { vm.goBack() }
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The spoken summary comes from the view model and is separate from the text shown
            // below.
            TextButtonAction("Ouvir resumo", R.drawable.icon_done, onClick = { vm.playPrivacySummary() }, height = 64)
            // trimIndent removes the shared leading indentation and the first and last blank
            // lines, so the text starts at the left margin.
            Text(
                """
Política de Privacidade — Voz Mira (versão 1.4, dezembro de 2026 — app 2.0.13)

Controlador: Empresa Exemplo (CNPJ 00.000.000/0000-00), Cidade Exemplo/UF. Contato: contato@empresa.example

1. O que o app lê
O Voz Mira usa o "Acesso a notificações" do Android, que só funciona depois que o dono do aparelho liga essa opção. O app lê apenas o que aparece nas notificações dos aplicativos escolhidos (por padrão, só o WhatsApp): quem mandou, o grupo, o texto mostrado e a foto de perfil do aviso. Ele não acessa o banco de dados do WhatsApp, não usa engenharia reversa e não lê conversas que não chegaram como notificação.
Pasta de mídia do WhatsApp (opcional): só se a família liberar pelo seletor do Android. O app apenas toca os áudios e lê o texto das fotos e PDFs dali, no próprio celular; nada é copiado nem enviado.
PDFs e imagens que você abrir ou compartilhar com o Voz Mira são lidos no próprio celular e não ficam guardados.
Agenda de contatos (opcional): só se você permitir, para importar as pessoas que escolher (nome, telefone e foto). O app só lê; nunca muda a agenda. Sem essa permissão, dá para escolher um contato por vez pelo seletor do Android.

2. O que fica guardado e por quanto tempo
Tudo fica só neste celular. Lembretes (título, anotação e foto que você tirar), lugares salvos para rotas, o que o assistente aprendeu (só o que você disse ou confirmou; palpites pelo uso aparecem marcados como palpite), as explicações e textos que você tocou em Guardar (na tela Guardados, com a voz da IA quando você guarda com ela), a dose do remédio que você cadastrou (cifrada), as palavras que você corrigiu e contadores de uso sem conteúdo ficam no celular, protegidos, até você apagar em "O que o assistente sabe" ou em Guardados. Localização: só é usada quando você toca em Emergência, "Onde estou" ou "Salvar onde estou agora"; não fica guardada (só o lugar que você salvar) e só sai do celular na mensagem de ajuda que você mesmo enviar. Para dizer o nome da rua, o Android pode consultar o serviço de endereços do Google. Previsão do tempo: "Usar minha cidade" usa a localização aproximada uma vez, só para descobrir o nome da cidade; fica guardado só o nome. Para buscar a previsão, vai ao serviço MET Norway (Instituto Meteorológico da Noruega) só o ponto central da cidade escolhida — nunca o lugar exato onde você está, nem o seu nome, nem mensagens. A lupa só mostra a imagem ao vivo: nada é fotografado nem guardado. O app nunca envia mensagem sozinho: abre a mensagem pronta e você toca em enviar. Mensagens, nomes e telefones são cifrados com uma chave do Android Keystore. As mensagens são apagadas sozinhas após o prazo escolhido (1, 3, 7, 15 ou 30 dias; o padrão é 7). Áudios gravados em "Mandar áudio" são apagados do app em 24 horas. As cópias da voz humanizada (até 30 MB) e todo o resto podem ser apagados em "O que o assistente sabe", "Apagar tudo".

3. O que sai do celular
Não há anúncios e nós não vendemos dados. Só sai do celular o que estiver ligado:
- Modo "Inteligente": o reconhecimento de fala usa o serviço de voz do Google do aparelho, que pode processar o áudio na internet. No modo "Econômico", o app pede reconhecimento no próprio aparelho quando o celular oferece.
- Vozes do celular marcadas "(internet)" usam a rede para gerar a fala.
- Créditos da voz da Samira (opcional): quem ativa o código do site ou compra créditos usa o servidor da Empresa Exemplo (creditos.example).
  • Voz humanizada: o texto que vai ser falado passa pelo nosso servidor e pelo provedor de voz (Google Gemini; se ele estiver fora do ar, a OpenAI) só para virar voz. Em "Textos do app e da câmera", vão só as frases do app e o texto lido pela câmera. Em "Tudo", o texto das mensagens recebidas também vai.
  • Fotos com IA (por exemplo, explicar um controle remoto, um micro-ondas ou uma máquina de lavar): a foto que você pedir para explicar passa pelo nosso servidor e pelo Google só para gerar a explicação.
  • O servidor não guarda o texto, o áudio nem a foto. Guarda só o aparelho ligado à conta (modelo e um código do app), o saldo, quanto foi usado por dia e os dados de quem comprou (nome, e-mail e WhatsApp), para cobrar certo e avisar quando o saldo estiver acabando.
  • Quando os créditos acabam, o app volta sozinho para a voz do celular e continua funcionando.
- Chave própria antiga (só se a família tinha colocado uma antes): a conversa com IA e as fotos vão direto ao provedor da chave (Google ou OpenAI), conforme os termos dessa chave. No plano gratuito do Google AI Studio, o Google pode usar o conteúdo para melhorar os produtos dele.
  Fora da opção "Tudo", as mensagens do WhatsApp nunca vão para a IA. A IA não envia mensagens nem liga: isso volta para o app, que sempre pede confirmação.
- Rotas: quando você confirma, o destino é enviado para o aplicativo Google Maps, que calcula o caminho saindo de onde você está. O Voz Mira só usa a sua localização quando você toca em "Onde estou agora" ou "Salvar onde estou agora".
- Professor Digital: os tutoriais vêm dentro do app e funcionam sem internet.
- Teste grátis uma vez por celular: na primeira vez que o app abre com internet, ele envia ao nosso servidor um código embaralhado do aparelho (não revela quem é a pessoa, o número nem o modelo) e a data em que o teste começou. Serve só para o teste de 7 dias valer uma vez por celular, mesmo que o app seja instalado de novo.
- Relatórios de falha: se o app fechar por um erro, ele envia ao nosso servidor só o motivo técnico (o trecho do programa que falhou), a versão do app, o modelo do celular e a versão do Android, para corrigirmos o defeito. Não vão mensagens, contatos, fotos nem textos lidos; e-mails e números longos que apareçam no erro são apagados antes.
- Compra do desbloqueio: o pagamento é feito pela Google Play. O app não vê dados de cartão nem de pagamento; recebe só a confirmação de que a compra foi feita.

4. Microfone e câmera
O microfone só liga numa conversa que você começou (Conversar, Conversar com IA, Responder, Mandar áudio ou busca por voz). Não existe escuta contínua. A câmera só é usada na tela de leitura.

5. Segurança
Mensagens recebidas são tratadas como dados, nunca como comandos. O app nunca envia mensagem nem liga sem você confirmar. Códigos de verificação e senhas não são lidos em voz alta por padrão. Nenhuma chave de IA vem dentro do aplicativo: a voz e as fotos dos créditos passam pelo nosso servidor, com conexão protegida. Se houver chave própria antiga, ela fica cifrada no celular.

6. Seus direitos (LGPD)
Você pode consultar, corrigir e apagar seus dados no próprio app. Para desligar tudo: Configurações do Android > Notificações > Acesso a notificações > Voz Mira.

7. Treinamento de IA
Nós não usamos suas mensagens para treinar inteligência artificial e não vendemos dados.
                """.trimIndent(),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

// ─── Tela principal de Ajustes ──────────────────────────────────────────────
@Suppress("DEPRECATION")
@Composable
fun SettingsHome(vm: MainViewModel) {
    // Ajustes home screen: a scrollable list of SettingsRow topics, of which at most one is open,
    // each drawing its section only while expanded. The voice-picker dialog is drawn over
    // everything while showVoiceDialog is true.
    val container = vm.container
    val state by container.settings.state.collectAsState()
    val context = LocalContext.current
    // There are three separate permission launchers, each refreshing the permission state when its
    // request returns, and all three are handed to PermissionsSection.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { vm.refreshPermissions() }
    val secondPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { vm.refreshPermissions() }
    val thirdPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { vm.refreshPermissions() }
    var showVoiceDialog by remember { mutableStateOf(false) }
    // The bound update function is shared by several sections, so all of them write through the
    // same settings store.
    val update = container.settings::update
    val mediaFolder by container.media.folder.collectAsState()
    // The tree picker's result, including null when the user cancels, goes straight to
    // vm.setMediaFolder.
    val mediaFolderLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri -> vm.setMediaFolder(uri) }
    // Assunto aberto no momento (só um por vez)
    val openSectionState = rememberSaveable { mutableStateOf<String?>(null) }
    // Each row's expanded flag compares openSection to its own key, and each plain toggle sets the
    // key or clears it when it already matches. Opening one topic therefore closes any other, and
    // the saved key survives configuration changes.
    var openSection by openSectionState

    Column(Modifier.fillMaxSize()) {
        TopBar("Ajustes", null) { vm.goBack() }
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            HintText("Toque num assunto para abrir. Na dúvida, deixe como está: o aplicativo já vem pronto para usar.")
            // The voice section opens the picker dialog by setting showVoiceDialog and does not
            // draw the dialog itself.
            SettingsRow("Voz e volume", "Volume, velocidade e qual voz fala", R.drawable.icon_done, openSection == "voz", { openSection = if (openSection == "voz") null else "voz" }) {
                VoiceSection(update, vm, state) { showVoiceDialog = true }
            }
            SettingsRow("Voz da Samira com IA e créditos", "Voz natural, explicar fotos de aparelhos e saldo", R.drawable.icon_brain, openSection == "ia", { openSection = if (openSection == "ia") null else "ia" }) {
                // The natural voice's minutes left and the card to the AI settings (VoiceSettingsAction kind 2).
                VoiceSettingsAction(vm, rememberUpdatedState(state), 0, 2).invoke(currentComposer, 0)
                // The credits section follows the natural-voice card and gets the current state
                // value, not a State holder.
                AiCreditsSection(vm, state)
            }
            // This row and the group, microphone and media rows below toggle through helper
            // objects that receive openSectionState itself, together with a number, and not an
            // inline lambda.
            SettingsRow("Avisos das mensagens", "Quando falar sozinho, silêncio à noite e golpes", R.drawable.caution, openSection == "avisos", { QuirkOrPermissionAction(openSectionState, 3).invoke() }) {
                // rememberUpdatedState hands the content a State that always holds the latest
                // settings, and the content is invoked with the current composer.
                SilenceSettingsContent(update, vm, rememberUpdatedState(state)).invoke(currentComposer, 0)
            }
            SettingsRow("Grupos do WhatsApp", "Ouvir ou não as mensagens de grupo", R.drawable.friends, openSection == "grupos", { openSection = if (openSection == "grupos") null else "grupos" }) {
                // The group options here sit inside Ajustes, apart from the full GroupsScreen.
                GroupsSection(update, vm, state)
            }
            // As with the alerts row, this row's toggle goes through a helper holding the shared
            // open-section state.
            SettingsRow("Microfone e conversa", "Como o microfone abre e a paciência para ouvir", R.drawable.conversation, openSection == "conversa", { PayloadThunk(openSectionState, 4).invoke() }) {
                ConversationSection(update, state)
            }
            SettingsRow("Tela e botões", "Tela simples, legenda e câmera", R.drawable.touch, openSection == "tela", { openSection = if (openSection == "tela") null else "tela" }) {
                ScreenSection(update, vm, state)
            }
            // The media section receives the folder launcher, so the folder picker is started from
            // inside it.
            SettingsRow("Áudios, fotos e PDFs do WhatsApp", "Ouvir áudios e ler fotos que chegam", R.drawable.message_icon, openSection == "midia", { EmergencyActions(openSectionState, 0).invoke() }) {
                MediaSection(mediaFolder, vm, mediaFolderLauncher)
            }
            SettingsRow("Permissões do celular", "O que o aplicativo pode usar", R.drawable.city, openSection == "perm", { openSection = if (openSection == "perm") null else "perm" }) {
                // The context is passed along with the launchers so the section can check or open
                // system settings.
                PermissionsSection(vm, context, permissionLauncher, secondPermissionLauncher, thirdPermissionLauncher)
            }
            SettingsRow("Trava e privacidade", "Travar os ajustes e o que o assistente sabe", R.drawable.settings, openSection == "familia", { openSection = if (openSection == "familia") null else "familia" }) {
                // Same pattern as the alerts row: a State holder for the latest settings and an
                // explicit composer.
                SettingsSectionLambda(update, vm, rememberUpdatedState(state)).invoke(currentComposer, 0)
            }
            SettingsRow("Área técnica", "Internet, diagnóstico e configuração guiada", R.drawable.logotipo_app, openSection == "tecnica", { openSection = if (openSection == "tecnica") null else "tecnica" }) {
                TechnicalSection(update, vm, state)
            }

            // The version is read once per composition. A lookup exception or a null versionName
            // both give an empty string, so the footer never shows "null".
            val version = remember {
                try { context.packageManager.getPackageInfo(context.packageName, 0).versionName } catch (_: Throwable) { null }.orEmpty()
            }
            Text("Voz Mira $version — Empresa Exemplo", Modifier.padding(top = 12.dp), style = MaterialTheme.typography.bodySmall)
        }
    }

    // The dialog sits outside the scroll column so it is not clipped or scrolled with the list.
    if (showVoiceDialog) BottomSheetHost(vm, onDismiss = { showVoiceDialog = false })
}

/**
 * A rounded card with a clickable header, made of icon, title, subtitle and a plus or minus sign.
 * The content is composed only while expanded, so anything remembered inside it is dropped when
 * the card closes.
 */
@Composable
fun SettingsRow(
    title: String, subtitle: String, iconRes: Int,
    expanded: Boolean, onToggle: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth().background(AppColors.CardBackground, RoundedCornerShape(20.dp))) {
        // The whole header is one clickable button. Its click label says "Abrir" or "Fechar" to
        // match the action a tap performs.
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = 72.dp)
                .clickable(onClickLabel = if (expanded) "Fechar" else "Abrir", role = Role.Button, onClick = onToggle)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description because the title text beside it already names
            // the topic.
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(36.dp), tint = AppColors.Primary)
            Spacer(Modifier.size(12.dp))
            // Weight 1f lets the text take the space left over, keeping the sign at the right
            // edge.
            Column(Modifier.weight(1f)) {
                Text(title, color = AppColors.Title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                Text(subtitle, color = AppColors.Subtitle, style = MaterialTheme.typography.bodyMedium)
            }
            Text(if (expanded) "−" else "+", color = AppColors.Primary, style = MaterialTheme.typography.headlineMedium)
        }
        if (expanded) {
            Column(
                Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Content goes in a padded column with 10 dp spacing, so sections do not add their
                // own outer padding.
                content()
            }
        }
    }
}

/**
 * Turns minutes from midnight into zero-padded HH:MM with integer division and remainder, so 450
 * gives "07:30". There is no wrap past a day, so 1500 gives "25:00".
 */
fun formatMinutes(minutes: Int): String =
    "%02d:%02d".format(minutes / 60, minutes % 60)

// ─── Voz ─────────────────────────────────────────────────────────────────────

// Diálogo para escolher a voz
@Composable
fun BottomSheetHost(vm: MainViewModel, onDismiss: () -> Unit) {
    // Voice-picker dialog. It lists the voices offered for the current operation mode and marks
    // the stored voice, or the engine default when none is stored. Every way of closing it stops
    // any running preview first.
    val container = vm.container
    val state by container.settings.state.collectAsState()
    val context = LocalContext.current
    // The voice list is read once, for the mode at first composition, so changing the mode while
    // the dialog is open does not reload it.
    val voices = remember { container.tts.voiceInfos(state.operationMode == OperationMode.INTELIGENTE) }
    val selectedVoice = state.voiceName ?: remember { container.tts.defaultVoice() }
    // Outside taps and the Fechar button both use this lambda, so a preview never keeps playing
    // after the dialog closes.
    val dismiss = { vm.stopVoicePreview(); onDismiss() }

    // The picker content receives a State holder for the settings and is invoked with the current
    // composer, like the section lambdas on the home screen.
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = { TextButton(onClick = dismiss) { Text("Fechar") } },
        title = { Text("Escolher voz") },
        text = { VoicePickerContent(vm, context, voices, rememberUpdatedState(state), selectedVoice).invoke(currentComposer, 0) },
    )
}
