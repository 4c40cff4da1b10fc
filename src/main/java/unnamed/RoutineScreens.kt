/*
 * Builds the reminder screens: a card for each reminder with its photo or category icon, a summary
 * and action buttons; a form that creates or edits a reminder; and the list screen that shows
 * every reminder followed by today's occurrences and their statuses. The form keeps each field in
 * its own MutableState and rebuilds a Reminder from all of them through buildReminder on every
 * recomposition. That one Reminder feeds validation, the written and spoken review summary and the
 * save call, so all of them see the same values. buildDose and fillDose turn the dose fields into
 * a DoseInfo and back, so both must keep the "strength space unit" shape of the unit text.
 * Deleting goes through a confirmation dialog, and the deleted reminder is then kept in state for
 * ten seconds.
 */
package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import unnamed.FormType as DoseUnit
import unnamed.MedicationDose as DoseInfo
import unnamed.MonthEndRule as ShortMonthPolicy
import unnamed.ReminderUtils.describeRecurrence as describeReminder
import unnamed.ReminderUtils.describeReminder as summarizeReminder
import unnamed.ReminderUtils.describeTimes
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import br.com.ixlavo.meescuta.routine.ReminderAlarmActivity
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Renders one reminder as a card. Listen, edit, pause or activate, and skip call the view model
 * directly. Delete is handed back through onDelete, so the caller decides what happens; the list
 * screen opens a confirmation dialog. Pause and skip are suspending calls, so they run in the
 * card's own coroutine scope.
 */
@Composable
fun ReminderCard(viewModel: MainViewModel, r: Reminder, onDelete: () -> Unit) {
    val scope = rememberCoroutineScope()
    val path = r.photoPath
    val lKind = r.category
    val lVal = r.enabled
    // The preview flag is keyed on the photo path, so a change of photo closes an open preview.
    // The dialog opens only while a path exists.
    var show by remember(path) { mutableStateOf(false) }
    if (show && path != null) {
        PhotoPreviewDialog(path, r.title, onDismiss = { show = false })
    }
    // Downsampled preview of the attached photo; any decoding failure just hides it
    val photo = remember(path) {
        if (path != null) {
            runCatching {
                // inSampleSize 4 decodes at a quarter of the width and height, so a 4000×3000
                // photo becomes about 1000×750 pixels, which is plenty for a 72 dp thumbnail. A
                // file that decodeFile cannot read gives null, and the category icon is shown
                // instead.
                val opts = android.graphics.BitmapFactory.Options().apply { inSampleSize = 4 }
                BitmapFactory.decodeFile(path, opts)?.asImageBitmap()
            }.getOrNull()
        } else null
    }
    var cap = describeReminder(r)
    if (cap.isNotEmpty()) cap = cap.substring(0, 1).uppercase() + cap.substring(1)
    cap = cap + ", " + describeTimes(r.times)
    Column(
        Modifier
            .fillMaxWidth()
            .background(if (lVal) AppColors.CardActive else AppColors.CardPaused, RoundedCornerShape(20.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (photo != null) {
                Image(
                    photo,
                    "Ampliar foto do lembrete",
                    Modifier.size(72.dp).clip(RoundedCornerShape(14.dp)).clickable { show = true },
                    contentScale = ContentScale.Crop
                )
            } else {
                // Without a decoded photo, the card shows the category's icon tinted with the
                // success color. iconFor picks the drawable from the category.
                Icon(
                    painterResource(ReminderAlarmActivity.ReminderIntents.iconFor(lKind)),
                    null,
                    Modifier.size(56.dp),
                    tint = AppColors.Success
                )
            }
            Spacer(Modifier.size(12.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    r.title,
                    color = AppColors.Title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                // The dose line appears only for medicine reminders. A dose stored on any other
                // category is not shown.
                val dose = r.dose?.takeIf { lKind == ReminderCategory.MEDICINE }
                if (dose != null) {
                    Text(
                        dose.shortText(),
                        color = AppColors.DoseText,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                // The line reads category label, then recurrence and times, and adds " · pausado"
                // when the reminder is disabled.
                Text(
                    lKind.label + " · " + cap + if (!lVal) " · pausado" else "",
                    color = AppColors.Muted,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ActionButton("Ouvir", 2131165346, { viewModel.speakReminder(r) }, Modifier.weight(1f), AppColors.Listen, height = 68)
            ActionButton("Editar", 2131165325, { viewModel.editReminder(r) }, Modifier.weight(1f), AppColors.Primary, height = 68)
            ActionButton("Excluir", 2131165326, onDelete, Modifier.weight(1f), AppColors.Danger, height = 68)
        }
        // The toggle sends !lVal, the enabled value read when the card was composed. Its label and
        // icon follow the same value, so "Pausar" disables the reminder and "Ativar" enables it.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ActionButton(
                if (lVal) "Pausar" else "Ativar",
                if (lVal) 2131165340 else 2131165342,
                { scope.launch { viewModel.setReminderActive(r, !lVal) } },
                Modifier.weight(1f),
                AppColors.Muted,
                height = 68
            )
            // "Pular a próxima" appears only for a reminder that repeats and is enabled. For a
            // one-off or a paused reminder the row holds just the toggle.
            if (r.recurrence != Recurrence.Once.INSTANCE && lVal) {
                ActionButton(
                    "Pular a próxima",
                    2131165317,
                    { scope.launch { viewModel.skipNext(r) } },
                    Modifier.weight(1f),
                    AppColors.Skip,
                    height = 68
                )
            }
        }
    }
}

/**
 * Form for a new reminder (id null) or an existing one (id of a stored reminder). For a new
 * reminder, type picks the starting category by enum name, and an unknown or null name falls back
 * to OTHER. The remember blocks have no keys, so their starting values are worked out once, from
 * edit and the first category. Switching category later does not reset defaults such as the
 * recurrence or the advance warning.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ReminderFormScreen(viewModel: MainViewModel, id: Long?, type: String?) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    // The stored reminder is looked up again only when id changes. A missing id leaves edit null,
    // and the form behaves as "Novo lembrete".
    val edit = remember(id) { id?.let { viewModel.container.reminderStore.findById(it) } }
    val category = remember {
        mutableStateOf(
            edit?.category
                ?: type?.let { t -> ReminderCategory.entries.firstOrNull { it.name == t } }
                ?: ReminderCategory.OTHER
        )
    }
    val label = remember {
        // New alarm reminders start with the title "Despertador". Every other new reminder starts
        // with an empty title.
        mutableStateOf(edit?.title ?: if (category.value == ReminderCategory.ALARM) "Despertador" else "")
    }
    val note = remember { mutableStateOf(edit?.note ?: "") }
    val photo = remember { mutableStateOf<String?>(edit?.photoPath) }
    val times = remember { mutableStateOf(edit?.times ?: listOf(LocalTime.of(8, 0))) }
    // Default recurrence for a new reminder: a bill repeats monthly on today's day of the month,
    // so a form opened on the 15th gives Monthly(15); an appointment happens once; everything else
    // repeats daily.
    val repeat = remember {
        mutableStateOf<Recurrence>(
            edit?.recurrence ?: when (category.value) {
                ReminderCategory.BILL -> Recurrence.Monthly(LocalDate.now().dayOfMonth)
                ReminderCategory.APPOINTMENT -> Recurrence.Once.INSTANCE
                else -> Recurrence.Daily.INSTANCE
            }
        )
    }
    val dateDay = remember { mutableStateOf(edit?.startDate ?: LocalDate.now()) }
    val advance = remember {
        // New appointments start with a 60-minute warning. Every other category starts with 0.
        mutableStateOf(edit?.warningMinutes ?: if (category.value == ReminderCategory.APPOINTMENT) 60 else 0)
    }
    val speak = remember { mutableStateOf(edit?.voice ?: true) }
    val onlyNext = remember { mutableStateOf(false) }
    val listening = remember { mutableStateOf(false) }
    val doseKind = remember { mutableStateOf(edit?.dose?.kind) }
    // The stored amount is shown through formatNumber, and the field is empty when the dose has no
    // amount.
    val doseAmount = remember {
        mutableStateOf(edit?.dose?.amount?.let { DoseParser.formatNumber(it) } ?: "")
    }
    // A stored unit text of "50 mg" splits into strength "50" and, below, unit "mg". Text without
    // a space becomes the whole strength, and the unit then falls back to "mg".
    val doseStrength = remember {
        mutableStateOf(edit?.dose?.unitText?.substringBefore(' ')?.trim() ?: "")
    }
    val doseUnit = remember {
        mutableStateOf(
            edit?.dose?.unitText?.substringAfter(' ', "")?.trim()?.takeIf { !it.isBlank() } ?: "mg"
        )
    }
    val doseListening = remember { mutableStateOf(false) }
    val voiceMessage = remember { mutableStateOf<String?>(null) }
    // The save lambda is remembered per context, so the camera and gallery callbacks reuse the
    // same one.
    val savePhoto: (Bitmap) -> String? = remember(ctx) { { bitmap -> saveReminderPhoto(ctx, bitmap) } }
    // TakePicturePreview returns a small Bitmap, or null when the user cancels. On null the
    // current photo is left unchanged.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) photo.value = savePhoto(bitmap)
    }
    // The phone's camera app is refused to an app that lists the camera permission without holding it: asked first.
    val askCamera = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) camera.launch(null) }
    val takePhoto = {
        if (ctx.checkSelfPermission(android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED) camera.launch(null)
        else askCamera.launch(android.Manifest.permission.CAMERA)
    }
    // GetContent returns null when the user cancels. Otherwise the stream is decoded on the IO
    // dispatcher, and after withContext returns the bitmap is saved in the form's scope. A stream
    // that cannot be opened or decoded gives null and keeps the previous photo.
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                runCatching { ctx.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
            }
            if (bitmap != null) photo.value = savePhoto(bitmap)
        }
    }
    // Validation runs on a freshly built Reminder at every recomposition. The review section and
    // the Save button both read this same list, so the summary and saving are allowed only
    // together.
    val problems = validateReminder(
        buildReminder(edit, label, category, note, photo, times, repeat, dateDay, advance, speak, doseKind, doseAmount, doseStrength, doseUnit)
    )
    Column(Modifier.fillMaxSize()) {
        TopBar(if (edit == null) "Novo lembrete" else "Editar lembrete", onBack = { viewModel.goBack() })
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            SectionTitle("1. Que tipo?")
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The category chips also receive the title state, since picking a category can
                // affect the title field.
                CategoryChoices(category, label)
            }
            if (category.value == ReminderCategory.MEDICINE) {
                InfoBox(
                    "Cadastre a dose exatamente como o médico passou. O Voz Mira só guarda e repete o que foi cadastrado: não sugere, não calcula e não muda dose.",
                    AppColors.Warning
                )
            }
            SectionTitle("2. O que lembrar?")
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = label.value,
                    onValueChange = { label.value = it },
                    modifier = Modifier.weight(1f),
                    textStyle = MaterialTheme.typography.titleMedium,
                    label = { Text(category.value.label) }
                )
                Spacer(Modifier.size(8.dp))
                // While the voice fill runs, listening stays true. Its result, which may be null,
                // replaces any earlier voice message and is shown in the box below the title.
                StatusIcon(listening.value, onToggle = {
                    scope.launch {
                        listening.value = true
                        voiceMessage.value = viewModel.fillReminderByVoice(
                            label, category, doseKind, doseAmount, doseStrength, doseUnit, times, repeat, dateDay
                        )
                        listening.value = false
                    }
                })
            }
            voiceMessage.value?.let { InfoBox(it) }
            if (category.value == ReminderCategory.MEDICINE) {
                SectionTitle("Como tomar (como o médico passou)")
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    DoseKindChoices(doseKind)
                }
                // With no form chosen yet, the OTHER form's settings decide the unit label and
                // whether the amount moves in halves.
                val unitKind = doseKind.value ?: DoseUnit.OTHER
                // Units that can be split step by halves
                val step = if (unitKind.allowsHalf) 0.5 else 1.0
                Text("Quanto de cada vez (" + unitKind.unitLabel + ")", style = MaterialTheme.typography.titleMedium)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ActionButton(
                        "−",
                        2131165294,
                        {
                            // Minus treats a value parseNumber cannot read as 0 and never goes
                            // below 0. So "1" with a half step gives 0.5, and a step from 0.5
                            // gives 0.0 rather than a negative amount.
                            doseAmount.value = DoseParser.formatNumber(
                                maxOf(0.0, (DoseParser.parseNumber(doseAmount.value) ?: 0.0) - step)
                            )
                        },
                        Modifier.weight(1f),
                        AppColors.Muted,
                        height = 60,
                        contentDescription = "Diminuir"
                    )
                    OutlinedTextField(
                        value = doseAmount.value,
                        onValueChange = { doseAmount.value = it },
                        modifier = Modifier.weight(1.3f),
                        textStyle = MaterialTheme.typography.headlineSmall,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine = true
                    )
                    ActionButton(
                        "+",
                        2131165339,
                        {
                            // Plus also starts an unreadable or empty field from 0. With whole
                            // steps, an empty field therefore becomes 1.
                            doseAmount.value = DoseParser.formatNumber(
                                (DoseParser.parseNumber(doseAmount.value) ?: 0.0) + step
                            )
                        },
                        Modifier.weight(1f),
                        AppColors.Muted,
                        height = 60,
                        contentDescription = "Aumentar"
                    )
                }
                Text("Força (está escrita na caixa)", style = MaterialTheme.typography.titleMedium)
                // The field takes the whole width and the units go below it: beside four chips it had none left.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    itemVerticalAlignment = Alignment.CenterVertically
                ) {
                    OutlinedTextField(
                        value = doseStrength.value,
                        onValueChange = { doseStrength.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = MaterialTheme.typography.headlineSmall,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine = true
                    )
                    // Each chip sets the unit text. A stored unit other than these four stays in
                    // doseUnit and is saved, but no chip shows as selected.
                    for (u in listOf("mg", "mcg", "g", "mg/ml")) {
                        FilterChip(
                            selected = doseUnit.value == u,
                            onClick = { doseUnit.value = u },
                            label = { Text(u) },
                            modifier = Modifier.heightIn(min = 52.dp)
                        )
                    }
                }
                BigButton(
                    if (doseListening.value) "Ouvindo…" else "Falar a dose",
                    2131165338,
                    onClick = {
                        scope.launch {
                            doseListening.value = true
                            val heard = viewModel.listenForDose()
                            doseListening.value = false
                            // The category is checked again after the suspending listen, because
                            // it may have changed while listening. A null result, or one that
                            // arrives after leaving the medicine category, leaves the dose fields
                            // untouched.
                            if (heard != null && category.value == ReminderCategory.MEDICINE) {
                                fillDose(doseKind, doseAmount, doseStrength, doseUnit, heard)
                            }
                        }
                    },
                    color = AppColors.Primary,
                    subtitle = "Ex.: 1 comprimido de 50 miligramas · 20 gotas",
                    height = 64
                )
                // The preview is built by the same buildDose that saving uses, so the text shown
                // is what will be stored. Nothing is shown while the dose is empty.
                val dose = buildDose(category, doseKind, doseAmount, doseStrength, doseUnit)
                if (dose != null) {
                    InfoBox("Dose cadastrada: " + dose.fullText() + ". Confira com a receita.", AppColors.DoseHint)
                }
            }
            SectionTitle("3. Foto (se quiser)")
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val path = photo.value
                // The form's thumbnail is decoded the same way as the card's: downsampled by 4,
                // and decoded again only when the path changes.
                val picture = remember(path) {
                    if (path != null) {
                        runCatching {
                            val opts = BitmapFactory.Options().apply { inSampleSize = 4 }
                            BitmapFactory.decodeFile(path, opts)?.asImageBitmap()
                        }.getOrNull()
                    } else null
                }
                if (picture != null) {
                    Image(
                        picture,
                        "Foto escolhida",
                        Modifier.size(84.dp).clip(RoundedCornerShape(16.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
                ActionButton("Tirar foto", 2131165301, takePhoto, Modifier.weight(1f), AppColors.Primary, height = 68)
                ActionButton("Da galeria", 2131165310, { gallery.launch("image/*") }, Modifier.weight(1f), AppColors.Primary, height = 68)
                // "Tirar" only clears the path held by the form. The reminder is saved without a
                // photo when the user taps Salvar.
                if (photo.value != null) {
                    ActionButton("Tirar", 2131165304, { photo.value = null }, Modifier.weight(0.8f), AppColors.Muted, height = 68)
                }
            }
            SectionTitle("4. Que horas?")
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                TimeChoices(times)
            }
            // The time picker opens at 08:00 in 24-hour mode. The picked time is merged in,
            // duplicates are dropped and the list is sorted, so [08:00, 20:00] plus 12:00 gives
            // [08:00, 12:00, 20:00], and adding 08:00 again changes nothing.
            BigButton(
                "Adicionar horário",
                2131165293,
                onClick = {
                    TimePickerDialog(ctx, { _, h, m ->
                        times.value = (times.value + LocalTime.of(h, m)).distinct().sorted()
                    }, 8, 0, true).show()
                },
                color = AppColors.Success,
                height = 60
            )
            SectionTitle("5. Repetir?")
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                RecurrenceChoices(repeat, dateDay)
            }
            // Extra controls depend on the recurrence: weekdays for weekly, the day of the month
            // for monthly and the interval for every-N-days. Daily, once and yearly add nothing
            // here.
            when (val rep = repeat.value) {
                is Recurrence.Weekly -> FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    WeekdayChoices(rep, repeat)
                }
                is Recurrence.Monthly -> Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ActionButton("−", 2131165294, { DispatchingAction(rep, repeat, 2).invoke() }, Modifier.weight(1f), AppColors.Muted, height = 56)
                        Text(
                            "Dia " + rep.day,
                            Modifier.weight(1.4f).padding(horizontal = 8.dp),
                            style = MaterialTheme.typography.headlineSmall
                        )
                        ActionButton("+", 2131165339, { ActionWrapper(rep, repeat, 1).invoke() }, Modifier.weight(1f), AppColors.Muted, height = 56)
                    }
                    // Only days past 28 can be missing in some months
                    if (rep.day > 28) {
                        Text(
                            "Nos meses que não têm o dia " + rep.day + ":",
                            style = MaterialTheme.typography.titleMedium
                        )
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            FilterChip(
                                selected = rep.shortMonth == ShortMonthPolicy.LAST_DAY,
                                onClick = { CallbackRunnable(rep, repeat, 1).invoke() },
                                label = { Text(ShortMonthPolicy.LAST_DAY.label) },
                                modifier = Modifier.weight(1f).heightIn(min = 52.dp)
                            )
                            FilterChip(
                                selected = rep.shortMonth == ShortMonthPolicy.SKIP,
                                onClick = { repeat.value = rep.copy(shortMonth = ShortMonthPolicy.SKIP) },
                                label = { Text(ShortMonthPolicy.SKIP.label) },
                                modifier = Modifier.weight(1f).heightIn(min = 52.dp)
                            )
                        }
                    }
                }
                is Recurrence.EveryDays -> FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    IntervalChoices(rep, repeat)
                }
                else -> {}
            }
            // The date button appears only for once, every-N-days and yearly. The other
            // recurrences still save dateDay as the start date, even though it is not shown for
            // them.
            val current = repeat.value
            if (current == Recurrence.Once.INSTANCE || current is Recurrence.EveryDays || current is Recurrence.Yearly) {
                val date = dateDay.value
                // The label pads day and month to two digits, so day 5 of month 3 shows as
                // "05/03". DatePickerDialog counts months from 0, which is why the month is passed
                // in minus one and read back plus one: picking March returns m = 2, stored as
                // month 3.
                BigButton(
                    String.format("Data: %02d/%02d/%d", date.dayOfMonth, date.monthValue, date.year),
                    2131165318,
                    onClick = {
                        DatePickerDialog(ctx, { _, y, m, d ->
                            dateDay.value = LocalDate.of(y, m + 1, d)
                            // "Todo ano" takes its day from the date, as when its chip was tapped.
                            if (repeat.value is Recurrence.Yearly) repeat.value = Recurrence.Yearly(m + 1, d)
                        }, date.year, date.monthValue - 1, date.dayOfMonth).show()
                    },
                    color = AppColors.Primary,
                    height = 60
                )
            }
            // Other categories hide this section but keep the current advance value, which is
            // saved only for these (buildReminder): a medicine made from the Consulta form rings at its time.
            if (category.value == ReminderCategory.APPOINTMENT || category.value == ReminderCategory.BILL || category.value == ReminderCategory.OTHER) {
                SectionTitle("6. Avisar antes?")
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The chosen advance is written to advance and shown only for these three
                    // categories.
                    AdvanceChoices(advance)
                }
            }
            SectionTitle("Anotação (opcional)")
            OutlinedTextField(
                value = note.value,
                onValueChange = { note.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = MaterialTheme.typography.bodyLarge
            )
            // The switch sets the voice flag that buildReminder copies into the reminder.
            SwitchRow("Falar o lembrete em voz alta", speak.value, { speak.value = it })
            // Changing only the next occurrence applies only when editing a reminder that repeats and is on (a paused one has none).
            if (edit != null && edit.recurrence != Recurrence.Once.INSTANCE && edit.enabled) {
                // The switch value goes to saveReminder together with the built reminder. A new
                // reminder always sends false.
                SwitchRow("Mudar só a próxima vez (o resto continua igual)", onlyNext.value, { onlyNext.value = it })
            }
            SectionTitle("Revisar")
            // With no problems, the review shows the text summary of the same built reminder, and
            // the button reads that summary aloud. Otherwise each problem's message is listed in
            // its own box.
            if (problems.isEmpty()) {
                InfoBox(
                    summarizeReminder(
                        buildReminder(edit, label, category, note, photo, times, repeat, dateDay, advance, speak, doseKind, doseAmount, doseStrength, doseUnit)
                    )
                )
                BigButton(
                    "Ouvir o resumo",
                    2131165346,
                    onClick = {
                        viewModel.speakText(
                            summarizeReminder(
                                buildReminder(edit, label, category, note, photo, times, repeat, dateDay, advance, speak, doseKind, doseAmount, doseStrength, doseUnit)
                            )
                        )
                    },
                    color = AppColors.Listen,
                    height = 60
                )
            } else {
                for (problem in problems) {
                    InfoBox(problem.message, AppColors.Problem)
                }
            }
            // Save does nothing while any problem remains. Otherwise it clears the last voice
            // message and hands the built reminder to the view model. What happens after saving is
            // left to saveReminder.
            BigButton(
                "Salvar",
                2131165303,
                onClick = {
                    if (problems.isEmpty()) {
                        scope.launch {
                            voiceMessage.value = null
                            viewModel.saveReminder(
                                buildReminder(edit, label, category, note, photo, times, repeat, dateDay, advance, speak, doseKind, doseAmount, doseStrength, doseUnit),
                                onlyNext.value
                            )
                        }
                    }
                },
                color = AppColors.Success,
                height = 76
            )
            Spacer(Modifier.size(12.dp))
        }
    }
}

/**
 * Reads every form state without writing any of them. A new reminder gets id 0 and createdAt 0. An
 * edited one keeps its id, audio, sound, vibrate, enabled flag, skipped set and creation time.
 * Title and note are trimmed. For the end date, a reminder edited from weekly to daily keeps its
 * earlier end date, while one edited from a one-off to daily gets none.
 */
fun buildReminder(
    edit: Reminder?,
    label: MutableState<String>,
    type: MutableState<ReminderCategory>,
    note: MutableState<String>,
    photoPath: MutableState<String?>,
    times: MutableState<List<LocalTime>>,
    repeat: MutableState<Recurrence>,
    dateDay: MutableState<LocalDate>,
    advanceMinutes: MutableState<Int>,
    speak: MutableState<Boolean>,
    kind: MutableState<DoseUnit?>,
    amount: MutableState<String>,
    strength: MutableState<String>,
    unit: MutableState<String>,
): Reminder = Reminder(
    id = edit?.id ?: 0L,
    title = label.value.trim(),
    category = type.value,
    note = note.value.trim(),
    photoPath = photoPath.value,
    audioPath = edit?.audioPath,
    times = times.value,
    recurrence = repeat.value,
    startDate = dateDay.value,
    // A one-off's end is its own day: made to repeat, it ends no more.
    endDate = if (repeat.value == Recurrence.Once.INSTANCE) dateDay.value else edit?.endDate?.takeIf { edit.recurrence != Recurrence.Once.INSTANCE },
    warningMinutes = if (type.value == ReminderCategory.APPOINTMENT || type.value == ReminderCategory.BILL || type.value == ReminderCategory.OTHER) advanceMinutes.value else 0,
    sound = edit?.sound ?: true,
    voice = speak.value,
    vibrate = edit?.vibrate ?: true,
    enabled = edit?.enabled ?: true,
    skipped = edit?.skipped ?: emptySet(),
    createdAt = edit?.createdAt ?: 0L,
    dose = buildDose(type, kind, amount, strength, unit),
)

/**
 * Builds the dose only for medicine; any other category gives null. Kind, amount and strength are
 * each optional, and the dose is dropped only when all of them are missing.
 */
fun buildDose(
    type: MutableState<ReminderCategory>,
    kind: MutableState<DoseUnit?>,
    amount: MutableState<String>,
    strength: MutableState<String>,
    unit: MutableState<String>,
): DoseInfo? {
    if (type.value != ReminderCategory.MEDICINE) return null
    val label = kind.value
    // Accepts a comma as the decimal mark, so "1,5" becomes 1.5. Unreadable text, zero, negatives
    // and values of 1000 or more become no amount.
    val n = amount.value.trim().replace(',', '.').toDoubleOrNull()?.takeIf { a -> a > 0 && a < 1000 }
    // The strength is written with a comma: "2.5" with unit "mg" becomes "2,5 mg". An empty
    // strength gives no unit text at all, whatever unit chip is selected.
    val s = strength.value.trim().replace('.', ',').takeIf { it.isNotEmpty() }
    val x = if (s != null) s + " " + unit.value else null
    val dose = DoseInfo(label, n, x)
    // A dose with nothing set counts as empty and becomes null, so the reminder is stored without
    // a dose.
    return if (!dose.isEmpty()) dose else null
}

/**
 * Copies a heard dose into the form fields. Only the parts the dose has are overwritten, so
 * hearing just "20 gotas" leaves the strength and unit as they were.
 */
fun fillDose(kind: MutableState<DoseUnit?>, amount: MutableState<String>, strength: MutableState<String>, unit: MutableState<String>, dose: DoseInfo) {
    dose.kind?.let { kind.value = it }
    dose.amount?.let { amount.value = DoseParser.formatNumber(it) }
    dose.unitText?.let { u ->
        strength.value = u.substringBefore(' ').trim()
        // "500 mg" gives strength "500" and unit "mg", and "2,5 mg/ml" gives unit "mg/ml". Text
        // without a space uses the "mg" default, so "500" sets strength "500" and unit "mg".
        val s = u.substringAfter(' ', "mg").trim()
        unit.value = if (!s.isBlank()) s else "mg"
    }
}

/**
 * Round speak button for the title field. It is red (Danger) while done is true, which the form
 * sets during a voice fill, and Primary otherwise. The circle clip cuts the rectangular background
 * to shape.
 */
@Composable
fun StatusIcon(done: Boolean, onToggle: () -> Unit) {
    Box(
        Modifier
            .size(64.dp)
            .clip(CircleShape)
            .background(if (done) AppColors.Danger else AppColors.Primary, RectangleShape)
            .semantics { role = Role.Button },
        contentAlignment = Alignment.Center
    ) {
        IconButton(onClick = onToggle, modifier = Modifier.size(64.dp)) {
            Icon(painterResource(2131165338), contentDescription = "Falar", tint = Color.White)
        }
    }
}

/**
 * Lists every stored reminder as a card, then shows the notices, today's occurrences with their
 * statuses and the deletion dialog. Statuses are loaded by the view model and read again each time
 * the app returns to the foreground.
 */
@Composable
fun RemindersScreen(viewModel: MainViewModel) {
    val container = viewModel.container
    val all = container.reminderStore.reminders.collectAsState()
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    // Settings are read once, when the screen is first composed, and then passed to every status
    // load.
    val settings = remember { mutableStateOf(container.settings.getSettings()) }
    val toDelete = remember { mutableStateOf<Reminder?>(null) }
    val deleted = remember { mutableStateOf<Reminder?>(null) }
    // Whether alarms may ring at the exact minute (API 31 on, "Alarmes e lembretes"): read again when the app comes back.
    val exactAlarm = remember { mutableStateOf(container.routineManager().canScheduleExact()) }
    // After the permission dialog closes, permissions are refreshed whether or not the user
    // granted it.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        viewModel.refreshPermissions()
    }
    val today = LocalDate.now()
    // Today's occurrences are computed again when the reminder list changes or when today no
    // longer matches, which is seen on the next recomposition after midnight.
    val items = remember(all.value, today) { occurrencesForDay(all.value, today) }
    val statuses = remember { mutableStateOf(emptyList<ReminderStatus?>()) }
    // Statuses load again whenever the occurrences change. Until the first load finishes, the list
    // is empty.
    LaunchedEffect(items) { statuses.value = viewModel.loadStatuses(items, settings.value) }
    // Back in the app (a dose marked from its alarm or notification), today's statuses are read again.
    val lifecycle = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // The effect restarts on every lifecycle state change but acts only on RESUMED. It then
    // rechecks exact-alarm permission and reloads statuses for the current occurrences.
    LaunchedEffect(lifecycle.value) {
        if (lifecycle.value == Lifecycle.State.RESUMED) {
            exactAlarm.value = container.routineManager().canScheduleExact()
            statuses.value = viewModel.loadStatuses(items, settings.value)
        }
    }
    // The last deleted reminder stays available for ten seconds
    LaunchedEffect(deleted.value) {
        // A new deletion changes the key, which cancels the running wait and starts a fresh ten
        // seconds for the newer reminder.
        if (deleted.value != null) {
            delay(10000)
            deleted.value = null
        }
    }
    Column(Modifier.fillMaxSize()) {
        TopBar("Lembretes", onBack = { viewModel.goBack() })
        LazyColumn(
            modifier = Modifier.weight(1f).padding(horizontal = 14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(all.value) { r ->
                ReminderCard(viewModel, r, onDelete = { toDelete.value = r })
            }
            // Below the cards, the permission notices, the ways to create one, the deleted one's banner and "Hoje" (RemindersScreen).
            item { RemindersScreen(viewModel, permission, ctx, items, exactAlarm, deleted, scope).invoke(this, currentComposer, 0) }
            // Today's occurrences, each with its status (ReminderItemContent).
            val dayStatuses = mutableStateOf(items.zip(statuses.value).mapNotNull { (o, st) -> st?.let { "${o.second.id}|${o.first}" to it } }.toMap())
            items(items.size) { i -> ReminderItemContent(items, dayStatuses)(this, i) }
            // The "Forçar parada" hint (ReminderDialogAction).
            item { ReminderDialogAction(1).invoke(this, currentComposer, 0) }
        }
    }
    // The dialog is shown while a reminder is waiting for confirmation. Dismissing it or tapping
    // cancel clears toDelete without deleting.
    val pending = toDelete.value
    if (pending != null) {
        // Confirming clears toDelete first, so the dialog closes, then starts the deletion in the
        // screen's scope and records the reminder as the last deleted one, which starts the
        // ten-second window.
        AlertDialog(
            onDismissRequest = { toDelete.value = null },
            confirmButton = {
                TextButton(onClick = {
                    toDelete.value = null
                    scope.launch { DeleteReminderAction(viewModel, pending, deleted).run() }
                    deleted.value = pending
                }) { Text("Excluir") }
            },
            dismissButton = {
                TextButton(onClick = { toDelete.value = null }) { CancelActionHandler(0).invoke(this, currentComposer, 0) }
            },
            title = { Text(pending.title) },
            text = { UndoActionHandler(0).invoke(currentComposer, 0) }
        )
    }
}

/**
 * Maps a status to its label. PENDING and NOTIFIED share the same text. With no status recorded,
 * passed chooses between "Passou" and "Ainda vai tocar".
 */
fun statusLabel(sk: ReminderStatus?, passed: Boolean): String = when (sk) {
    ReminderStatus.DONE -> "✔ Feito"
    ReminderStatus.POSTPONED -> "Adiado"
    ReminderStatus.PENDING, ReminderStatus.NOTIFIED -> "Avisado, ainda não marcado"
    null -> if (passed) "Passou" else "Ainda vai tocar"
}
