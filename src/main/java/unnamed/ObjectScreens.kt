package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.ixlavo.meescuta.R

/**
 * "Ensinar um objeto" (AppRoute.ObjectTeach, drawn through DispatchAction): a photo picked from
 * the phone goes to the AI, which says what the object is and what it is for; the explanation is
 * shown and said, and "Guardar" keeps it with the photo in Guardados. Questions about the photo, typed
 * or spoken, go to the AI with it (askPendingAnswer).
 */
@Composable
fun TeachObjectScreen(vm: MainViewModel) {
    val objects = vm.container.objects
    val pending by objects.pendingPhoto.collectAsState()
    val stage by objects.saveState.collectAsState()
    val message by vm.objectMessage
    val asking by vm.objectAsking
    var question by rememberSaveable { mutableStateOf("") }
    var fresh by rememberSaveable { mutableStateOf(true) } // a turn of the phone is the same visit
    val context = LocalContext.current
    // What was said on an earlier visit is not shown again.
    LaunchedEffect(Unit) { if (fresh) vm.objectMessage.value = null; fresh = false }
    // The phone's picker hands back the chosen image; a cancelled pick leaves the screen as it was.
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bitmap = uri?.let { u -> runCatching { decodeToShow(context, u) }.getOrNull() }
        if (bitmap != null) vm.teachPhoto(bitmap) else if (uri != null) MainViewModel.postAssistantMessage(vm, "Não consegui abrir essa foto.")
    }
    Column(Modifier.fillMaxSize()) {
        TopBar("Ensinar um objeto", null) { vm.goBack() }
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                "Escolha uma foto do objeto. A inteligência artificial diz o que é e para que serve, e eu guardo a explicação.",
                style = MaterialTheme.typography.bodyLarge,
            )
            ActionCard("Escolher foto", R.drawable.ic_image, { gallery.launch("image/*") })
            SetLayerAction(stage, 0).invoke(currentComposer, 0)
            pending?.let { photo ->
                PhotoOf(photo.bitmap)
                // Not yet kept, its placeholder summary ("Foto guardada.") is not shown.
                ObjectExplanation(photo.guide, showSummary = photo.savedId != null || !RemoteCommandParser.isPhotoSaved(photo.guide.summary))
                // Kept as soon as it is looked at: an explanation still missing comes later.
                if (stage != ObjectsController.ProcessStage.IDENTIFYING) {
                    if (photo.savedId == null) {
                        ActionCard("Guardar", R.drawable.ic_save, { vm.saveObject() }, containerColor = PlayColor)
                        // Kept under a name said aloud (SaveForLaterCoroutine).
                        ActionCard("Guardar com um nome", R.drawable.ic_mic, { vm.saveForLater(photo.guide.toDisplayText(), NoteSource.AI_PHOTO, photo.bitmap) })
                    } else {
                        ActionCard("Abrir o guardado", R.drawable.ic_note, { vm.navigate(AppRoute.SavedObject(photo.savedId)) })
                    }
                    // A question about this photo, kept or not (askPendingAnswer).
                    AppTextField(question, { question = it }, Modifier.fillMaxWidth(), placeholder = { Text("Pergunta sobre a foto") }, singleLine = true)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        ControlButton("Perguntar", R.drawable.ic_help, { vm.askPhoto(question) }, Modifier.weight(1f), AskColor)
                        ControlButton("Perguntar falando", R.drawable.ic_mic, { vm.askPhotoByVoice() }, Modifier.weight(1f), HighlightColor)
                    }
                }
            }
            if (asking) Caption("Olhando a foto de novo…")
            message?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
        }
    }
}

/**
 * A kept object (AppRoute.SavedObject, drawn through SetDurationAction; Guardados' "Abrir" and
 * "Perguntar"): its photo, what it is, the answers it has learned, and questions about it, typed
 * or spoken, which the AI answers by looking at the photo again; one kept before the AI explained it
 * in full can be explained now. A selected answer can be corrected by
 * voice or deleted.
 */
@Composable
fun SavedObjectScreen(vm: MainViewModel, noteId: Long) {
    val notes by vm.container.documentStore.notes.collectAsState()
    val note = notes.filterIsInstance<Note>().firstOrNull { it.id == noteId }
    val kept = remember(note?.text) { note?.let { RemoteCommandParser.parseNote(it.text) } }
    // The guide on screen is the open object's (ObjectsController.openNote), which the full
    // explanation refreshes when it arrives.
    val objects = vm.container.objects
    val open by objects.openNote.collectAsState()
    LaunchedEffect(noteId, kept) { objects.openNote.value = kept?.let { ObjectsController.OpenNote(noteId, it) } }
    DisposableEffect(noteId) { onDispose { objects.openNote.value = null } }
    val guide = open?.takeIf { it.noteId == noteId }?.content ?: kept
    val stage = objects.stageById.collectAsState().value[noteId]
    val photo = remember(noteId, note?.updatedAt) {
        note?.let { ObjectsController.loadPhoto(vm.container.objects, noteId) }
    }
    val message by vm.objectMessage
    val asking by vm.objectAsking
    var question by rememberSaveable { mutableStateOf("") }
    var shownId by rememberSaveable { mutableStateOf<Long?>(null) } // a turn of the phone is the same visit
    // Another object's answer or selection is not shown here.
    LaunchedEffect(noteId) {
        if (shownId == noteId) return@LaunchedEffect
        shownId = noteId
        vm.objectMessage.value = null
        vm.selectedItem = null
    }
    // Asked to tap the photo ("Marcar na foto"), the screen goes back up to it.
    val scroll = rememberScrollState()
    val marking by vm.pendingPlace.collectAsState()
    LaunchedEffect(marking) { if (marking != null) scroll.animateScrollTo(0) }
    Column(Modifier.fillMaxSize()) {
        TopBar(note?.title ?: "Guardado", null) { vm.goBack() }
        Column(
            Modifier.weight(1f).verticalScroll(scroll).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (note == null) {
                Text("Esse guardado não existe mais.", style = MaterialTheme.typography.bodyLarge)
                return@Column
            }
            // The chosen answer's place pulses on the photo (PulseComposables), and a tap on the photo
            // marks the place of the answer chosen with "Marcar na foto" (SavePlaceAction).
            photo?.let { bitmap ->
                val image = remember(bitmap) { bitmap.asImageBitmap() }
                val place = guide?.items?.firstOrNull { it.question == vm.selectedItem?.question }?.region?.takeIf { it.photoIndex == 1 }
                PulseComposables.drawPulsingWave(image, place, Modifier, 280, "Foto", @Suppress("UNCHECKED_CAST") (SavePlaceAction(vm, noteId, 1) as (Float, Float) -> Unit), currentComposer, 0, 0)
            }
            // Photos 2 to 6 of the object, each taught to the AI (addPhotoCoroutine).
            val context = LocalContext.current
            val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                uri?.let { runCatching { decodeToShow(context, it) }.getOrNull() }?.let { vm.addObjectPhoto(noteId, it) }
            }
            if (guide != null) ActionCard("Adicionar foto", R.drawable.ic_image, { gallery.launch("image/*") })
            if (guide != null) ObjectExplanation(guide, note.title) else Text(note.text, style = MaterialTheme.typography.bodyLarge)
            // A text kept from a paper with its photo ("Guardar este texto · Para ouvir depois"): heard as a plain note is.
            if (guide == null) ControlButton("Ouvir", R.drawable.ic_volume_up, { vm.speakNote(note) }, Modifier.fillMaxWidth(), PlayColor)
            // Kept before the AI explained it in full: the explanation is asked for again.
            if (guide?.pending == true) {
                if (stage == ObjectsController.ProcessStage.LEARNING) SetLayerAction(stage, 0).invoke(currentComposer, 0)
                else ActionCard("Explicar agora", R.drawable.ic_lightbulb, { RetryAction(vm, noteId).invoke() }, containerColor = AiColor)
            }
            // Questions are answered from an object's explanation: a kept paper has none, and is heard instead.
            if (guide != null) {
                Caption("Perguntar sobre ${note.title}")
                AppTextField(question, { question = it }, Modifier.fillMaxWidth(), placeholder = { Text("Pergunta") }, singleLine = true)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    ControlButton("Perguntar", R.drawable.ic_help, { vm.askObject(noteId, question) }, Modifier.weight(1f), AskColor)
                    ControlButton("Perguntar falando", R.drawable.ic_mic, { vm.askObjectByVoice(noteId) }, Modifier.weight(1f), HighlightColor)
                }
            }
            if (asking) Caption("Olhando a foto de novo…")
            message?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
            guide?.items?.takeIf { it.isNotEmpty() }?.let { items ->
                Caption("O que eu já sei")
                items.forEach { item ->
                    val selected = vm.selectedItem == item
                    Column(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
                            .background(if (selected) BubbleColor else CardColor)
                            .clickable(onClickLabel = "Escolher") { vm.selectedItem = if (selected) null else item }
                            .padding(12.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // The question as PulseComposables' button ("Ouvir a resposta"): the answer is said and chosen,
                        // its place then pulsing on the photo ("Mostra na foto" when it has one).
                        PulseComposables.showListenButton(item, selected, { vm.selectedItem = item; vm.speak(item.answer) }, currentComposer, 0)
                        Text(item.answer)
                        if (selected) {
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                ControlButton("Corrigir falando", R.drawable.ic_mic, { vm.fixAnswer(noteId, item.answer) },
                                    Modifier.weight(1f), HighlightColor)
                                ControlButton("Apagar resposta", R.drawable.ic_delete, { DeleteResponseAction(vm, noteId, item).invoke() },
                                    Modifier.weight(1f), DangerColor)
                            }
                            ControlButton("Marcar na foto", R.drawable.ic_image, @Suppress("UNCHECKED_CAST") (MessageTask(vm, item, 1) as () -> Unit), Modifier.fillMaxWidth(), HighlightColor)
                        }
                    }
                }
            }
        }
    }
}

/** A photo across the screen's width. */
@Composable
private fun PhotoOf(bitmap: Bitmap, modifier: Modifier = Modifier) {
    val image = remember(bitmap) { bitmap.asImageBitmap() }
    Image(image, "Foto", Modifier.fillMaxWidth().heightIn(max = 280.dp).then(modifier).clip(RoundedCornerShape(20.dp)), contentScale = ContentScale.Fit)
}

/** What the AI said an object is: its name (a kept one's, as renamed), the summary with its brand and model, and a tip for a better photo. */
@Composable
private fun ObjectExplanation(guide: ObjectRecord, name: String = guide.name, showSummary: Boolean = true) {
    if (name.isNotBlank()) Text(name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
    if (showSummary) Text(guide.summarize(), style = MaterialTheme.typography.bodyLarge)
    if (guide.photoTip.isNotBlank()) Text("Para eu ver melhor: ${guide.photoTip}", color = MutedColor)
}

/**
 * What is being done with an object's photo (drawn through SetLayerAction): looking at it, learning
 * its full explanation or keeping it; nothing when no work is under way.
 */
@Composable
fun LoadingPhotoIndicator(stage: ObjectsController.ProcessStage?) {
    when (stage) {
        ObjectsController.ProcessStage.IDENTIFYING -> Caption("Olhando a foto…")
        ObjectsController.ProcessStage.LEARNING -> Caption("Aprendendo sobre a foto…")
        ObjectsController.ProcessStage.SAVING -> Caption("Guardando…")
        else -> {}
    }
}

/** Photo [index] of the kept object [noteId], or null when it has none. */
private fun photoOf(viewModel: MainViewModel, noteId: Long, index: Int) =
    viewModel.container.documentStore.getPhotoFile(index, noteId)?.inputStream()?.use { BitmapFactory.decodeStream(it) }?.asImageBitmap()

/**
 * Command.ChooseObject (SessionUiState.choices): the kept objects the session asks about, each its
 * photo and name; a tap answers with the name, as saying it does (ReportSelectionAction). Named as the first commit's
 * KindedBiFunction restarts it (ObjectScreensKt.ChooseObjectScreen).
 */
@Composable
fun ChooseObjectScreen(viewModel: MainViewModel, choices: List<Choice>) {
    Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        choices.forEach { choice ->
            Column(
                Modifier.weight(1f).background(CardSurface, RoundedCornerShape(16.dp))
                    .clickable(onClickLabel = "Escolher") { ReportSelectionAction(viewModel, choice.item).invoke() }
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                remember(choice) { photoOf(viewModel, choice.noteId, 1) }?.let {
                    Image(it, null, Modifier.fillMaxWidth().aspectRatio(1f), contentScale = ContentScale.Crop)
                }
                Text(choice.label, color = TextStrong, textAlign = TextAlign.Center)
            }
        }
    }
}
