/*
 * Builds the contact edit screen and the family screen, plus the kinship phrase lists.
 * ContactEditScreen seeds Compose states from the stored record with the given id. Launchers for
 * the phone book, a second number picker and the image picker fill those states, and all of them
 * go to SaveContactAction on save. FamilyScreen collects the stored contacts into an adaptive
 * grid. A card tap sets selected, which opens an action dialog, and a non-null callTarget opens a
 * spoken call confirmation whose wording follows callChannel. Each AlertDialog is shown only while
 * its state holder is non-null.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Frases de parentesco. */
val kinshipPhrases: List<String> = listOf(
    "meu filho", "minha filha", "minha esposa", "meu marido", "meu neto", "minha neta",
    "meu irmão", "minha irmã", "minha mãe", "meu pai", "meu genro", "minha nora",
)

/** Opções de parentesco: rótulo mostrado e frase correspondente. */
val kinshipOptions: List<Pair<String, String>> = listOf(
    "Filho" to "meu filho",
    "Filha" to "minha filha",
    "Neto" to "meu neto",
    "Neta" to "minha neta",
    "Esposa" to "minha esposa",
    "Marido" to "meu marido",
    "Irmão" to "meu irmão",
    "Irmã" to "minha irmã",
    "Mãe" to "minha mãe",
    "Pai" to "meu pai",
    "Amigo" to "meu amigo",
    "Amiga" to "minha amiga",
    "Vizinho" to "meu vizinho",
)

/** Tela de cadastro e edição de um contato da família. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ContactEditScreen(
    viewModel: MainViewModel,
    id: Long?,
) {
    // The edit screen reads contacts.items as a current value and does not collect it, so this
    // screen does not recompose when the stored list changes.
    val repo = viewModel.container
    val context = LocalContext.current

    // This lookup runs again only when id changes. If no stored record has this id, existing is
    // null: the title says new contact, every field starts empty or at its default, and the remove
    // button and delete dialog never appear.
    val existing: ContactRecord? = remember(id) {
        repo.contacts.items.value.firstOrNull { it.id == id }
    }
    // These remember calls have no key, so the fields are seeded from existing once, on first
    // composition. If id changed later, existing would follow, but the fields would keep their
    // current values.
    val name = remember { mutableStateOf(existing?.name ?: "") }
    val spokenName = remember { mutableStateOf(existing?.spokenName ?: "") }
    val nicknames = remember { mutableStateOf(existing?.nicknames ?: emptyList()) }
    val newNickname = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf(existing?.phone ?: "") }
    val photoPath = remember { mutableStateOf(existing?.photoPath) }
    val kind = remember { mutableStateOf(existing?.kind ?: ContactKind.UNKNOWN) }
    val trusted = remember { mutableStateOf(existing?.trusted ?: false) }
    val autoRead = remember { mutableStateOf(existing?.autoRead ?: false) }
    // The record stores a number, but the form shows a switch. Any priority above zero turns it
    // on: priority 0 or null gives false, and priority 2 gives true.
    val important = remember { mutableStateOf((existing?.priority ?: 0) > 0) }
    // Holds a just-picked image until the effect below has copied it; it is null when nothing is
    // waiting.
    val pickedPhoto = remember { mutableStateOf<Uri?>(null) }
    val favorite = remember { mutableStateOf(existing?.favorite ?: false) }
    val kinship = remember { mutableStateOf(existing?.kinship) }
    // Non-null only while the delete confirmation dialog is open.
    val confirmDelete = remember { mutableStateOf<ContactRecord?>(null) }

    // Outro contato com o mesmo nome normalizado?
    val hasDuplicateName = remember(name.value, id) {
        // Recomputed when the typed name or id changes. The record being edited is skipped by its
        // id, and a name that normalizes to empty never counts as a duplicate.
        val normalized = TextSimilarity.normalizeText(name.value)
        normalized.isNotEmpty() && repo.contacts.items.value.any { other ->
            other.id != id && TextSimilarity.normalizeText(other.name) == normalized
        }
    }

    // The handler gets the phone, name and spoken-name states so a picked contact can fill those
    // fields.
    // A contact with several numbers: the phone book's number list (ClickAction kind 2), the number picked read by PickedContactHandler.
    val numberLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        PickedContactHandler(context, phone, name, spokenName).invoke(result.data?.data)
    }
    // PickContact takes no input, hence launch(null) on the button below. The picked uri goes to a
    // PickedContactHandler that shares the phone, name and spoken-name states with the number
    // handler above.
    val contactLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickContact(),
        @Suppress("UNCHECKED_CAST")
        PickedContactHandler(context, phone, name, spokenName, ClickAction(numberLauncher, 2) as () -> Unit),
    )
    // Only stores the uri; the copy happens in the effect below, inside a coroutine.
    val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        pickedPhoto.value = uri
    }

    // Copia a foto escolhida e guarda o caminho; se falhar, mantém a anterior.
    LaunchedEffect(pickedPhoto.value) {
        // The effect is keyed on pickedPhoto, so it runs on each pick and again after the reset to
        // null; that second run ends here at once.
        val uri = pickedPhoto.value ?: return@LaunchedEffect
        // Decoding, scaling and writing the file run on the IO dispatcher, off the main thread.
        val saved = withContext(Dispatchers.IO) { ContactPhotoPicker(context, uri).call() }
        photoPath.value = saved ?: photoPath.value
        // Clearing the key lets the same image be picked twice in a row. Without this, the key
        // would not change and the effect would not run again.
        pickedPhoto.value = null
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(
            if (existing == null) "Novo contato" else "Editar contato",
            onBack = { viewModel.goBack() },
        )
        // weight(1f) gives the form the space left under the top bar, and only this inner column
        // scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            HintText("Esta tela é para quem está ajudando na configuração.")
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The preview shows a question mark until a non-blank name is typed.
                ContactCard(if (name.value.isBlank()) "?" else name.value, photoPath.value, 96, true)
                Spacer(modifier = Modifier.size(16.dp))
                BigButton(
                    "Escolher foto",
                    2131165310,
                    onClick = { photoLauncher.launch("image/*") },
                    color = AccentColor,
                    height = 64,
                )
            }
            BigButton(
                "Pegar da agenda",
                2131165306,
                onClick = { contactLauncher.launch(null) },
                color = SecondaryColor,
                height = 64,
            )
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = MaterialTheme.typography.bodyLarge,
                label = { Text("Nome") },
                supportingText = { ByteSwitchBiFunction(0).invoke(currentComposer, 0) },
            )
            OutlinedTextField(
                value = spokenName.value,
                onValueChange = { spokenName.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = MaterialTheme.typography.bodyLarge,
                label = { Text("Nome falado") },
            )
            OutlinedTextField(
                value = phone.value,
                onValueChange = { phone.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = MaterialTheme.typography.bodyLarge,
                label = { Text("Telefone") },
            )
            // This is only a warning: the repeated name is still kept in the field, and the text
            // asks for a different spoken name instead.
            if (hasDuplicateName) {
                HintText(
                    "Já existe outro contato com este mesmo nome. Eles NÃO serão misturados. Para o assistente não confundir, dê um nome falado diferente (ex.: \"Maria da igreja\").",
                    color = WarningColor,
                )
            }
            ToggleRow("★ Favorito (aparece primeiro)", favorite.value) { favorite.value = it }
            SectionTitle("Parentesco")
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // KinshipChips receives the nicknames state as well as the kinship state.
                KinshipChips(kinship, nicknames)
            }
            SectionTitle("Apelidos")
            Text(
                "Quem usa o celular pode dizer \"leia a mensagem do meu filho\".",
                style = MaterialTheme.typography.bodyMedium,
            )
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                NicknameChips(nicknames)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = newNickname.value,
                    onValueChange = { newNickname.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Novo apelido") },
                )
                // AddNicknameAction holds the state holders, not their values, so it reads the
                // typed text and the list when clicked.
                TextButton(onClick = AddNicknameAction(newNickname, nicknames)) {
                    Text("Adicionar")
                }
            }
            SectionTitle("Para o assistente falar certo")
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                ContactKindChips(kind)
            }
            ToggleRow("Contato de confiança (para ligar se aparecer um possível golpe)", trusted.value) {
                trusted.value = it
            }
            ToggleRow("Ler as mensagens dessa pessoa automaticamente quando chegarem", autoRead.value) {
                autoRead.value = it
            }
            ToggleRow("Avisar como mensagem importante", important.value) { important.value = it }
            // SaveContactAction receives existing and the state holders themselves, so a click
            // works with what the fields hold at that moment, not at the last composition.
            BigButton(
                "Salvar",
                2131165303,
                onClick = SaveContactAction(
                    viewModel, existing, name, spokenName, nicknames, phone, photoPath,
                    kind, trusted, autoRead, important, kinship, favorite,
                ),
            )
            // Removal is offered only when editing a stored record.
            if (existing != null) {
                BigButton(
                    "Remover do Voz Mira",
                    2131165326,
                    onClick = { confirmDelete.value = existing },
                    color = DangerColor,
                    height = 64,
                )
                Text(
                    "Remove só daqui. A agenda do celular e o WhatsApp não mudam.",
                    color = MutedTextColor,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }

    // Both checks are needed: confirmDelete opens the dialog, and existing supplies the name in
    // its title.
    if (confirmDelete.value != null && existing != null) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = null },
            confirmButton = { DeleteButtonLambda(viewModel, confirmDelete).invoke(currentComposer, 0) },
            dismissButton = {
                TextButton(onClick = { confirmDelete.value = null }) { Text("Cancelar") }
            },
            title = { Text("Remover ${existing.spokenName}?") },
            text = { ActionDispatcher(0).invoke(currentComposer, 0) },
        )
    }
}

/**
 * Tela da família. Ligar sempre pede confirmação.
 */
@Composable
fun FamilyScreen(
    viewModel: MainViewModel,
) {
    val repo = viewModel.container
    // The application object from the container serves as the Context for the package and
    // permission checks.
    val context = repo.app

    // Unlike the edit screen, this screen collects the list, so the grid and the empty hint follow
    // changes to the stored contacts.
    val records by repo.contacts.items.collectAsState()
    val selected = remember { mutableStateOf<ContactRecord?>(null) }
    // Holds the contact whose call waits for confirmation; the last dialog on this screen is shown
    // while it is non-null.
    val callTarget = remember { mutableStateOf<ContactRecord?>(null) }
    // Starts as a phone call; the channel chooses the wording of the spoken question.
    val callChannel = remember { mutableStateOf(CallChannel.PHONE) }
    // Checked once on first composition, so a package installed while this screen stays composed
    // is not noticed.
    val whatsAppAvailable = remember { IntentHelper.findWhatsAppPackage(context) != null }
    // Starts from the current permission. ContactsPermissionResult receives this state, with
    // pendingContact and callChannel, to handle the request's answer.
    val hasContactsPermission = remember {
        mutableStateOf(IntentHelper.hasPermission(context, "android.permission.READ_CONTACTS"))
    }
    val pendingContact = remember { mutableStateOf<ContactRecord?>(null) }
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ContactsPermissionResult(viewModel, hasContactsPermission, pendingContact, callChannel),
    )

    Column(modifier = Modifier.fillMaxSize()) {
        TopBar("Minha família", onBack = { viewModel.goBack() })
        Column(
            modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Shown only while the stored list is empty; the import button still appears below it.
            if (records.isEmpty()) {
                HintText(
                    "Ainda não tem ninguém aqui. Peça a alguém da família para cadastrar as pessoas com foto e apelido, como \"meu filho\".",
                )
            }
            BigButton(
                "Importar contatos",
                2131165323,
                onClick = { viewModel.openContactImport() },
                color = SecondaryColor,
                subtitle = "Trazer da agenda do celular",
                height = 64,
            )
            // This button disappears once hasContactsPermission becomes true.
            if (!hasContactsPermission.value) {
                BigButton(
                    "Permitir ver a agenda",
                    2131165323,
                    onClick = RequestContactsPermission(viewModel, permissionLauncher),
                    color = AccentColor,
                    subtitle = "Achar as pessoas pelo nome, sem cadastrar",
                    height = 64,
                )
            }
        }
        // Adaptive fits as many columns of at least 160 dp as the width allows. A 336 dp wide grid
        // gives two columns, since three would need 3 × 160 + 2 × 12 = 504 dp.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(160.dp),
            modifier = Modifier
                .weight(1f)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Keys come from record.id, so each card keeps its state when the list changes order.
            // Compose requires these keys to be unique, so two records with the same id would
            // fail. contentType is always null.
            items(
                count = records.size,
                key = ListItemMapper({ record: ContactRecord -> record.id }, records),
                contentType = ListIndexIgnorer(records),
            ) { index ->
                ContactGridItem(records, index, viewModel, selected)
            }
        }
    }

    // Copied to a local val so the non-null check smart-casts inside the dialog.
    val contact = selected.value
    if (contact != null) {
        // ContactActionButtons gets selected, callChannel and callTarget, the holders behind this
        // dialog and the call confirmation below.
        AlertDialog(
            onDismissRequest = { selected.value = null },
            confirmButton = {
                ContactActionButtons(contact, whatsAppAvailable, viewModel, selected, callChannel, callTarget)
            },
            dismissButton = {
                // "Cancelar" ends ContactActionButtons' column: here, beside the tall column, Material3 drew it over "Mandar mensagem".
            },
            title = { ContactDialogTitle(contact) },
            text = { Text("O que você quer fazer?") },
        )
    }

    val target = callTarget.value
    if (target != null) {
        val targetName = target.spokenName
        val isPhone = callChannel.value == CallChannel.PHONE
        val isVideo = callChannel.value == CallChannel.WHATSAPP_VIDEO
        // PHONE asks for a plain call, WHATSAPP_VIDEO asks for a video call, and any other channel
        // asks for a voice call through the messaging app. For example, PHONE with spoken name X
        // gives "Ligar para X?".
        val question = if (isPhone) {
            "Ligar para $targetName?"
        } else if (isVideo) {
            "Fazer chamada de vídeo com $targetName pelo WhatsApp?"
        } else {
            "Ligar para $targetName pelo WhatsApp?"
        }
        // Keyed on the target id and channel, the question is spoken once when the dialog opens
        // and again only if the target or channel changes, not on each recomposition.
        LaunchedEffect(target.id, callChannel.value) {
            viewModel.speak(question)
        }
        // isVideo and isPhone are passed already worked out, so the buttons use the same channel
        // as the spoken question.
        AlertDialog(
            onDismissRequest = { callTarget.value = null },
            confirmButton = {
                CallConfirmButtons(
                    target, viewModel, permissionLauncher, callTarget,
                    hasContactsPermission, pendingContact, isVideo, isPhone,
                )
            },
            dismissButton = {
                TextButton(onClick = { callTarget.value = null }) { Text("Cancelar") }
            },
            title = { Text(question) },
        )
    }
}
