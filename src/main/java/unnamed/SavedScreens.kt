/*
 * Two Compose screens for saved notes. One is a list that loads the notes, filters them by
 * category and offers open, listen, edit and delete actions. The other is an editor that creates
 * or updates one note. Both reach storage through vm.app.documentStore, and they send navigation,
 * speech and announcements through MainViewModel. The list shows whatever the store's notes flow
 * emits, so it reflects saves and deletions made by the store. Disk work runs in
 * composition-scoped coroutines on Dispatchers.IO, and the view model is told only after that work
 * returns.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Saved notes: the list of what the user asked to keep, and the editor for a single note.

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SavedEditScreen(vm: MainViewModel, noteId: Long?) {
    val app = vm.app
    // Looked up again only when noteId changes. A null noteId gives a null existing, which turns
    // the screen into the new-note editor and hides the voice and delete controls.
    val existing = remember(noteId) { noteId?.let { app.documentStore.getNote(it) } }
    // Field state starts from the stored note or from blanks. A null category means no chip is
    // selected, and the note is saved with a null category until one is picked.
    var text by remember { mutableStateOf(existing?.text ?: "") }
    var title by remember { mutableStateOf(existing?.title ?: "") }
    var category by remember { mutableStateOf(existing?.category) }
    // Both dictation controls (the name mic and the text card) share this flag and listenJob, so
    // only one recognition runs at a time. Each control works as a toggle for whichever one is
    // active.
    var listening by remember { mutableStateOf(false) }
    var listenJob by remember { mutableStateOf<Job?>(null) }
    var saving by remember { mutableStateOf(false) }
    var confirmDelete by remember { mutableStateOf(false) }
    // The save, delete and dictation coroutines are all launched here, so they are cancelled when
    // the editor leaves composition.
    val saveScope = rememberCoroutineScope()

    Column(Modifier.fillMaxSize()) {
        // The bar title depends on whether a stored note was found, not on whether noteId was
        // given.
        TopBar(
            if (existing == null) "Nova anotação" else "Editar guardado",
            null,
            { vm.finish() }
        )

        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Caption("1. Nome")
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppTextField(
                    title,
                    { title = it },
                    Modifier.weight(1f),
                    textStyle = MaterialTheme.typography.titleMedium,
                    placeholder = { Text("Nome") },
                    singleLine = true,
                )
                Spacer(Modifier.size(8.dp))
                // Dictates the name.
                MicButton(listening) {
                    // A second tap cancels the running recognition and clears the flag at once,
                    // without waiting for the coroutine's own reset.
                    if (listening) {
                        listenJob?.cancel()
                        listening = false
                    } else {
                        listening = true
                        listenJob = saveScope.launch {
                            // Only a PartialResult supplies text. Any other result type gives
                            // null, which leaves the field unchanged.
                            val heard = (vm.listenOnce() as? RecognitionResult.PartialResult)?.text
                            // Dictation replaces the whole name rather than appending to it.
                            if (!heard.isNullOrBlank()) title = heard
                            listening = false
                        }
                    }
                }
            }

            Caption("2. O que guardar")
            AppTextField(
                text,
                { text = it },
                Modifier.fillMaxWidth().heightIn(min = 160.dp),
                textStyle = MaterialTheme.typography.bodyLarge,
                placeholder = { Text("Texto") },
                minLines = 5,
            )

            // Dictated speech is appended to the end of the text.
            ActionCard(
                title = if (listening) "Ouvindo…" else "Falar o texto",
                icon = 2131165338,
                onClick = {
                    if (listening) {
                        listenJob?.cancel()
                        listening = false
                    } else {
                        listening = true
                        listenJob = saveScope.launch {
                            val heard = (vm.listenOnce() as? RecognitionResult.PartialResult)?.text
                            if (!heard.isNullOrBlank()) {
                                // Appends with one space. For example, "Comprar pão" plus heard "e
                                // leite" gives "Comprar pão e leite", while a blank text is simply
                                // replaced by what was heard.
                                text = if (text.isBlank()) heard else "$text $heard"
                            }
                            listening = false
                        }
                    }
                },
                color = HighlightColor,
                subtitle = "O que você falar entra no fim do texto",
            )
            // The read-aloud button appears only when there is non-blank text to speak.
            if (text.isNotBlank()) {
                ControlButton(
                    "Ouvir o texto",
                    2131165346,
                    onClick = { vm.speak(text) },
                    modifier = Modifier.fillMaxWidth(),
                    color = PlayColor,
                )
            }

            Caption("3. Grupo")
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Tapping a chip selects that group. Tapping the selected chip again keeps it
                // selected, so once a group is chosen it can be changed but not cleared.
                NoteCategory.entries.forEach { c ->
                    FilterChip(
                        selected = category == c,
                        onClick = { category = c },
                        label = { Text(c.label) },
                    )
                }
            }

            // Saved notes can carry a stored AI voice.
            if (existing != null) {
                // For an existing note there are three cases: it has a stored voice (show the
                // warning), it has none and AI is configured (offer recording), or neither (show
                // nothing).
                if (existing.hasVoice) {
                    SubtitleText(
                        "Esta anotação tem a voz da IA guardada. Se você mudar o texto, essa voz é apagada e o celular lê o texto novo.",
                        InfoColor,
                    )
                } else if (app.isAiConfigured) {
                    // Passes the note as it was loaded when the screen opened, not the edits made
                    // since.
                    ActionCard(
                        title = "Gravar a voz da IA",
                        icon = 2131165346,
                        onClick = { vm.recordAiVoice(existing) },
                        color = AiColor,
                        subtitle = "Usa a internet uma vez; depois toca sem internet",
                    )
                }
            }

            SubtitleText("Senhas, códigos e números de cartão não são guardados, por segurança.", NoticeColor)
        }

        Column(
            Modifier.fillMaxWidth().background(CardColor).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ActionCard(
                title = if (saving) "Guardando…" else "Guardar",
                icon = 2131165303,
                onClick = {
                    if (!saving) {
                        // Dictation is stopped first so a late result cannot change title or text
                        // while the save is running. The saving flag makes repeated taps do
                        // nothing until the save returns.
                        listenJob?.cancel()
                        listening = false
                        saving = true
                        saveScope.launch {
                            withContext(Dispatchers.IO) {
                                // The current title and text are read when the IO block runs. A
                                // blank title becomes null. A null noteId creates a note, and an
                                // existing id updates that note. No images are attached from this
                                // editor.
                                app.documentStore.savePhotoBundle(
                                    text = text,
                                    images = emptyList(),
                                    title = title.ifBlank { null },
                                    category = category,
                                    noteId = existing?.id,
                                )
                            }
                            // The flag is cleared before the check, so the button can be used
                            // again when the editor stays open.
                            saving = false
                            // A password, a code or a card number was not kept (savePhotoBundle): said, and the editor stays.
                            if (NoteClassifier.shouldSkip(title, text)) {
                                vm.announce("Por segurança eu não guardo senha, código ou número de cartão.")
                                return@launch
                            }
                            vm.finish()
                        }
                    }
                },
                color = AccentColor,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ControlButton(
                    "Cancelar",
                    2131165304,
                    onClick = { vm.finish() },
                    modifier = Modifier.weight(1f),
                    color = MutedColor,
                )
                if (existing != null) {
                    ControlButton(
                        "Apagar",
                        2131165326,
                        onClick = { confirmDelete = true },
                        modifier = Modifier.weight(1f),
                        color = DangerColor,
                    )
                }
            }
        }
    }

    // Shown only while confirmDelete is set. The existing check is also needed because the note's
    // id and title are used inside the dialog.
    if (confirmDelete && existing != null) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete = false
                    saveScope.launch {
                        // The order matters. The file is removed on IO first, then the view model
                        // is told about the deletion, then the title is announced, and only then
                        // is the editor closed.
                        withContext(Dispatchers.IO) { app.documentStore.deleteNote(existing.id) }
                        vm.noteDeleted(existing.id)
                        vm.announce("Apaguei ${existing.title}.")
                        vm.finish()
                    }
                }) { Text("Apagar") }
            },
            dismissButton = {
                TextButton(onClick = { confirmDelete = false }) { Text("Cancelar") }
            },
            title = { Text("Apagar \"${existing.title}\"?") },
            text = { Text("Fica fora do celular e não dá para desfazer.") },
        )
    }
}

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SavedScreen(vm: MainViewModel) {
    val app = vm.app
    // The list recomposes each time the store's notes flow emits.
    val notes by app.documentStore.notes.collectAsState()
    var selectedCategory by remember { mutableStateOf<NoteCategory?>(null) }
    var pendingDelete by remember { mutableStateOf<SavedNote?>(null) }
    val scope = rememberCoroutineScope()

    // Loads the notes from disk off the main thread, then refreshes the index.
    LaunchedEffect(Unit) {
        // Any failure in loading is swallowed by runCatching, so the screen still shows whatever
        // notes the flow already holds. Once the IO block returns, the index refresh runs back on
        // the effect's own dispatcher.
        withContext(Dispatchers.IO) { runCatching { app.documentStore.loadIfEmpty() } }
        app.noteIndex().refresh()
    }

    // Only categories that have at least one note are offered as filters.
    val categories = NoteCategory.entries.filter { c -> notes.any { it.category == c } }
    // A group left with no notes (its last one deleted) no longer filters: its chip is gone.
    LaunchedEffect(categories) { if (selectedCategory !in categories) selectedCategory = null }
    // With no group selected, every note is shown.
    val visible = notes.filter { note ->
        (selectedCategory == null || note.category == selectedCategory)
    }

    Column(Modifier.fillMaxSize()) {
        TopBar(
            "Guardados",
            null,
            { vm.finish() }
        )

        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SubtitleText("Aqui fica o que você mandou guardar. Funciona sem internet. Toque na foto para abrir. Na conversa dá para falar: \"como aumento o volume?\", \"apaga o controle da TV\" ou \"anota que...\".")
            ActionCard(
                title = "Guardar uma anotação nova",
                icon = 2131165293,
                onClick = { vm.openNewNote() },
                color = AccentColor,
                subtitle = "Falando ou escrevendo",
            )
            // The objects explained from photos (Home's "Novidades": a photo of the remote, kept, then asked how to use) start here.
            ActionCard("Ensinar um objeto", 2131165310, { vm.navigate(AppRoute.ObjectTeach.INSTANCE) }, AccentColor, subtitle = "Foto de um controle ou aparelho")

            // With zero or one populated category a filter would change nothing, so the chips
            // appear only from two categories up. Tapping the selected chip clears the filter.
            if (categories.size > 1) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    categories.forEach { c ->
                        FilterChip(
                            selected = selectedCategory == c,
                            onClick = { selectedCategory = if (selectedCategory == c) null else c },
                            label = { Text(c.label) },
                        )
                    }
                }
            }

            // A chip exists only for a category that has notes, and a vanished category is reset
            // by the effect above. So this message shows when there are no notes, or for a moment
            // after the selected group loses its last note.
            if (visible.isEmpty()) {
                Text(
                    "Nada guardado ainda. Depois de ler um papel com a câmera, ou quando a IA explicar uma foto, toque em Guardar.",
                    color = MutedColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }

            visible.forEach { note ->
                val parsed = remember(note.text) { NoteText.parse(note.text) }
                // Photos and parsed notes open in their own view; plain notes are read aloud instead.
                val openable = parsed != null || note.isPhoto
                val cardModifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(CardColor)
                    .then(
                        if (openable) Modifier.clickable(onClickLabel = "Abrir") { vm.openNote(note) }
                        else Modifier
                    )
                    .padding(12.dp)

                Column(cardModifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (note.isPhoto) {
                        // Nothing is drawn while the photo is unavailable, and the card keeps its
                        // text part.
                        val image = rememberNotePhoto(vm, note.id, photoPath = note.photoPath)
                        if (image != null) {
                            Image(
                                bitmap = image,
                                contentDescription = "Foto de " + note.title,
                                modifier = Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(16.dp)),
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Each category ordinal from 0 to 10 has a drawable. Several categories
                        // share one, and an ordinal outside that range throws
                        // NoWhenBranchMatchedException.
                        val icon = when (note.category.ordinal) {
                            0, 1, 8 -> 2131165345
                            2 -> 2131165334
                            3, 5 -> 2131165305
                            4 -> 2131165322
                            6 -> 2131165332
                            7 -> 2131165310
                            9 -> 2131165330
                            10 -> 2131165337
                            else -> throw NoWhenBranchMatchedException()
                        }
                        Icon(painterResource(icon), null, Modifier.size(44.dp), tint = AccentColor)
                        Spacer(Modifier.size(12.dp))
                        Column(Modifier.weight(1f)) {
                            Text(
                                note.title,
                                color = TextColor,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleLarge,
                            )
                            // Only counts above one are shown. For example, photoCount 3 adds " ·
                            // 3 fotos" while 1 adds nothing, and a stored voice adds a further
                            // suffix after it.
                            val photos = if (note.photoCount > 1) " · ${note.photoCount} fotos" else ""
                            val voice = if (note.hasVoice) " · com a voz da IA" else ""
                            Text(
                                note.category.label + photos + voice,
                                color = MutedColor,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        if (note.isFavorite) {
                            Icon(painterResource(2131165347), "Favorito", Modifier.size(32.dp), tint = HighlightColor)
                        }
                    }

                    // A PlaybackBar is drawn only when the current playback map has an entry for
                    // this note's id.
                    vm.playback.value[note.id]?.let { PlaybackBar(it) }

                    // A parsed note shows its caption when that is non-blank. Otherwise, as for a
                    // plain note, the raw text is shown, cut to three lines with an ellipsis.
                    val shown = parsed?.caption?.takeUnless { it.isBlank() } ?: note.text
                    Text(
                        shown,
                        color = TextColor,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyLarge,
                    )

                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Openable notes get open, delete and (for parsed notes only) ask. Plain
                        // notes get listen, edit and delete instead, which makes the editor
                        // reachable only from plain notes here.
                        if (openable) {
                            ControlButton(
                                "Abrir",
                                2131165310,
                                onClick = { vm.openNote(note) },
                                modifier = Modifier.weight(1f),
                                color = PlayColor,
                            )
                            if (parsed != null) {
                                ControlButton(
                                    "Perguntar",
                                    2131165338,
                                    onClick = { vm.askAbout(note) },
                                    modifier = Modifier.weight(1f),
                                    color = AskColor,
                                )
                            }
                            ControlButton(
                                "Apagar",
                                2131165326,
                                onClick = { pendingDelete = note },
                                modifier = Modifier.weight(1f),
                                color = DangerColor,
                            )
                        } else {
                            ControlButton(
                                "Ouvir",
                                2131165346,
                                onClick = { vm.speakNote(note) },
                                modifier = Modifier.weight(1f),
                                color = PlayColor,
                            )
                            ControlButton(
                                "Editar",
                                2131165325,
                                onClick = { vm.editNote(note) },
                                modifier = Modifier.weight(1f),
                                color = HighlightColor,
                            )
                            ControlButton(
                                "Apagar",
                                2131165326,
                                onClick = { pendingDelete = note },
                                modifier = Modifier.weight(1f),
                                color = DangerColor,
                            )
                        }
                    }
                }
            }

            // The size line is skipped entirely when the list is empty.
            if (notes.isNotEmpty()) {
                // Disk space used by stored voices and photos, in MB.
                val audioBytes = remember(notes) {
                    // The files in the audio and photo folders are added up, and a folder whose
                    // listFiles returns null adds nothing. The total is divided into MB and
                    // recomputed only when notes changes. For example, 1,572,864 bytes gives 1.5.
                    var t = 0L
                    app.documentStore.audioDir.listFiles()?.forEach { t += it.length() }
                    app.documentStore.photoDir.listFiles()?.forEach { t += it.length() }
                    t / 1_048_576.0
                }
                // Totals under 0.1 MB (about 104,858 bytes) are not shown, so the line does not
                // read "0.0 MB".
                if (audioBytes >= 0.1) {
                    Text(
                        "Vozes e fotos guardadas: %.1f MB no celular.".format(audioBytes),
                        color = MutedColor,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }

        // The voice command bar stays fixed below the scrolling list, outside the weighted column.
        VoiceCommandBar(vm, Modifier.background(CardColor).padding(12.dp))
    }

    // The dialog is shown while a note is pending deletion. Confirming clears it first, so the
    // dialog closes before the IO work starts.
    pendingDelete?.let { note ->
        AlertDialog(
            onDismissRequest = { pendingDelete = null },
            confirmButton = {
                TextButton(onClick = {
                    pendingDelete = null
                    scope.launch {
                        // Unlike the editor's delete, this does not call finish, so the user stays
                        // on the list, which then drops the note when the store's flow emits.
                        withContext(Dispatchers.IO) { app.documentStore.deleteNote(note.id) }
                        vm.noteDeleted(note.id)
                        vm.announce("Apaguei ${note.title}.")
                    }
                }) { Text("Apagar") }
            },
            dismissButton = {
                TextButton(onClick = { pendingDelete = null }) { Text("Cancelar") }
            },
            title = { Text("Apagar \"${note.title}\"?") },
            text = { Text("Fica fora do celular e não dá para desfazer.") },
        )
    }
}
