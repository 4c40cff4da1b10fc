/*
 * Builds the weather screen: a city chooser, or, for a chosen city, the current conditions, up to
 * three forecast cards and a button to hear the forecast. WeatherScreen reads
 * MainViewModel.weatherState on each composition and shows one of four bodies: the chooser, the
 * forecast, an error with retry, or a loading cloud. Two local flags decide extra states:
 * changingCity swaps the chooser in over an existing city, and showLocationDialog asks before the
 * system location request. Every action goes back to the view model. The colour constants and the
 * DrawScope helpers at the end paint the sky gradients and the weather pictures.
 */
@file:JvmName("WeatherScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.launch
import unnamed.AppPalette as AppColors

/**
 * Daytime gradient, top then bottom, which skyBrush uses for every daytime kind it does not treat
 * as grey.
 */
val DayTopColor = Color(0xFF3F97E8)

val DayBottomColor = Color(0xFF8CC8F6)

/**
 * Night gradient, which skyBrush returns for any kind once isNight is true.
 */
val NightTopColor = Color(0xFF16264A)

val NightBottomColor = Color(0xFF34507F)

/**
 * Grey gradient that skyBrush uses by day for rain, storm, cloudy and fog.
 */
val RainTopColor = Color(0xFF6E8496)

val RainBottomColor = Color(0xFFA9B9C5)

/**
 * Fills both the sun's disc and its eight rays in drawSun.
 */
val SunColor = Color(0xFFFFC533)

/**
 * Used by drawMoon as the moon's face.
 */
val CloudColor = Color(0xFFF6F1CF)

/**
 * Colour of the drifting cloud in LoadingAnimation.
 */
val WhiteColor = Color(0xFFFFFFFF)

val PaleBlueColor = Color(0xFFD5DEE5)

val SoftBlueColor = Color(0xFF4E5B68)

/**
 * Colour of every raindrop streak in drawRain.
 */
val IceColor = Color(0xFFD6EEFF)

// The storm's cloud in the weather icon (StatusIconDrawer); no first-commit file gives its value, this dark slate is chosen.
val StormCloudColor = Color(0xFF3A4550)

/**
 * The city chooser: shown when there is no city yet, or when the listener asks
 * to change it. Offers the approximate location, a spoken city name or a typed one.
 */
@Composable
fun CityChooser(
    viewModel: MainViewModel,
    state: MainViewModel.WeatherUiState,
    isFirst: Boolean,
    onUseMyCity: () -> Unit,
) {
    // Scope bound to this composable, so the voice-listening coroutine is cancelled if the chooser
    // leaves composition.
    val scope = rememberCoroutineScope()

    // Typed text. It is also overwritten with recognised speech, so the field shows what was
    // heard.
    var query by remember { mutableStateOf("") }

    // Local to the voice button and separate from state.listening. The state flag hides the whole
    // chooser behind the spinner, while this one only relabels the voice button.
    var listening by remember { mutableStateOf(false) }

    // WeatherScreen passes isFirst as city == null, so the wording changes once any city is set.
    val screenTitle = if (isFirst) "De qual cidade você quer saber o tempo?" else "Trocar de cidade"

    Text(
        text = screenTitle,
        color = AppColors.text,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineSmall,
    )

    // While state.listening is true, the early return below hides the buttons, the field and the
    // results, leaving only the title and the spinner.
    if (state.listening) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LoadingAnimation(modifier = Modifier.size(width = 160.dp, height = 96.dp))
            Text(
                text = "Descobrindo a sua cidade…",
                color = AppColors.text,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        return
    }

    // The permission check is not done here. The caller's onUseMyCity decides whether to detect at
    // once or ask first.
    AppButton(
        text = "Usar minha cidade",
        icon = 2131165329,
        onClick = onUseMyCity,
        color = AppColors.good,
        subtitle = "Descubro pela localização aproximada",
        height = 96,
    )

    AppButton(
        text = if (listening) "Terminei de falar" else "Escolher outra cidade",
        icon = if (listening) 2131165303 else 2131165338,
        onClick = {
            if (!listening) {
                // Set before launching, so further taps hit the !listening guard and do not start
                // a second listener while one is waiting.
                listening = true
                scope.launch {
                    // Suspends until recognition ends. A null or blank result is treated as
                    // nothing heard.
                    val spoken = viewModel.listenForCity()

                    // Reset before the result is handled, so the button returns to its normal
                    // label whether or not a city was heard.
                    listening = false

                    if (spoken != null && spoken.isNotBlank()) {
                        query = spoken

                        // Results come back through state.loading and state.cities, which this
                        // chooser renders further down.
                        viewModel.searchCity(spoken)
                    } else {
                        // Nothing was recognised, so the view model is given a spoken retry hint
                        // instead of searching.
                        viewModel.announce("Não ouvi. Toque de novo e fale o nome da cidade.")
                    }
                }
            }
        },
        color = AppColors.info,
        subtitle = if (listening) "Estou ouvindo" else "Toque e fale o nome",
        height = 96,
    )

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weights 1 and 0.6 split the row's free width 1:0.6. The field gets 62.5% and the button
        // 37.5%, after the 8dp gap.
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.weight(1f),
            textStyle = MaterialTheme.typography.titleMedium,
            placeholder = { Text("Nome da cidade") },
            singleLine = true,
        )
        // Searches with whatever text is in the field at the moment of the tap.
        AppButton(
            text = "Procurar",
            icon = null,
            onClick = { viewModel.searchCity(query) },
            modifier = Modifier.weight(0.6f),
            color = AppColors.info,
            height = 60,
        )
    }

    // The "searching" line is shown above the result list for as long as state.loading is true.
    if (state.loading) {
        Text(
            text = "Procurando…",
            color = AppColors.textMuted,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    // Adds one button per match. After chooseCity gives state.city a non-null value,
    // WeatherScreen's LaunchedEffect(city) closes the chooser.
    for (city in state.cities) {
        AppButton(
            text = city.displayName,
            icon = 2131165329,
            onClick = { viewModel.chooseCity(city) },
            color = AppColors.accent,
            height = 72,
        )
    }
}

/**
 * The city's name, with one button to change it.
 */
@Composable
fun CityNameBar(text: String, onClick: () -> Unit) {
    // Clip comes before background so the fill is rounded. Clickable comes before padding so the
    // padded area is part of the touch target. The semantics description makes screen readers read
    // the city name.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(40.dp))
            .background(AppColors.card)
            .clickable(onClick = onClick)
            .heightIn(min = 60.dp)
            .padding(horizontal = 18.dp, vertical = 10.dp)
            .semantics { contentDescription = text },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No description here, because the whole row already carries the city name in its
        // semantics.
        Icon(
            painter = painterResource(2131165329),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = AppColors.accent,
        )
        Spacer(Modifier.size(10.dp))
        // Weight 1 lets the name take the free space, which pushes the change label to the right
        // edge.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = AppColors.text,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = "Trocar",
            color = AppColors.info,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/** A cloud drifting from side to side while something is loading. */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoadingAnimation(modifier: Modifier) {
    // Infinite transition, so the cloud keeps moving for as long as this composable stays in
    // composition.
    val transition = rememberInfiniteTransition(label = "nuvem")
    // Eases from -1 to 1 in 1400 ms, then runs back again without ending.
    val drift = transition.animateFloat(
        initialValue = -1f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1400, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "vai-e-volta",
    )
    // Hidden from accessibility because it is decorative. Every caller shows a text line next to
    // it.
    Canvas(modifier = modifier.semantics { invisibleToUser() }) {
        // The centre moves by up to 10% of the width either way. On a 160-wide canvas, x swings
        // between 64 and 96, at 60% of the height, with the cloud 96 wide.
        drawCloud(
            size.width / 2f + drift.value * size.width * 0.1f,
            size.height * 0.6f,
            size.width * 0.6f,
            WhiteColor,
        )
    }
}

/** One of the next periods of the forecast, as a small card. */
@Composable
fun ForecastCard(slot: ForecastSlot, modifier: Modifier, onClick: () -> Unit) {
    // True for any slot dated after today's date, whatever the day.
    val isTomorrow = slot.date.isAfter(LocalDate.now())
    // Night here follows the slot's period, not the clock, unlike the hero card in WeatherScreen.
    val isNight = slot.period == DayPeriod.NIGHT

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(22.dp))
            .background(AppColors.card)
            .clickable(onClick = onClick)
            .padding(8.dp)
            .semantics {
                // Spoken as, for example, "amanhã, " followed by the period label and "21°". The
                // prefix is dropped for today's slots.
                contentDescription = (if (isTomorrow) "amanhã, " else "") +
                    "${slot.period.label}, ${slot.temperature}°"
            },
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Small sky tile that uses the same gradient rules as the hero card, but driven by the
        // slot's kind and period.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(84.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(skyBrush(slot.kind, isNight)),
            contentAlignment = Alignment.Center,
        ) {
            WeatherIcon(slot.kind, isNight, Modifier.size(72.dp))
        }
        Text(
            text = slot.period.label,
            color = AppColors.text,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
        if (isTomorrow) {
            Text(
                text = "amanhã",
                color = AppColors.textMuted,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Text(
            text = "${slot.temperature}°",
            color = AppColors.text,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium,
        )
        // With rain and rainChance 40 this gives "Chuva 40%". With rain and a null or 0 chance it
        // gives "Pode chover". When rain is false it gives "Sem chuva", whatever the chance.
        val rainText = if (slot.rain) {
            val chance = slot.rainChance?.takeIf { it > 0 }
            if (chance != null) "Chuva $chance%" else "Pode chover"
        } else {
            "Sem chuva"
        }
        Text(
            text = rainText,
            color = if (slot.rain) AppColors.info else AppColors.textMuted,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The drawing lambda is remembered with kind and isNight as keys, so it is rebuilt only when one
 * of them changes, and the Canvas draws with it on every frame.
 */
@Composable
fun WeatherIcon(kind: WeatherKind, isNight: Boolean, modifier: Modifier) {
    // Drawn by the first commit's StatusIconDrawer (the compiled form of this Canvas's
    // drawing): the sun or, at night, the moon; clouds; fog's lines; rain; the storm's bolt.
    val draw = remember(kind, isNight) {
        @Suppress("UNCHECKED_CAST")
        (StatusIconDrawer(kind, isNight) as DrawScope.() -> Unit)
    }
    Canvas(modifier = modifier, onDraw = draw)
}

@Composable
fun WeatherScreen(viewModel: MainViewModel) {
    // Read once per composition. Every branch below works from this one snapshot of the state.
    val state = viewModel.weatherState
    val context = LocalContext.current

    // True while the listener is choosing another city over an existing one.
    var changingCity by remember { mutableStateOf(false) }
    // The phone's back does what the top bar's does: while changing an existing city, it closes the chooser.
    BackHandler(changingCity && state.city != null) { changingCity = false }

    // Set only when the coarse location permission is missing. The dialog is declared after the
    // main column, so it draws over it.
    var showLocationDialog by remember { mutableStateOf(false) }

    // Only a grant starts detection. A refusal leaves the chooser as it was.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.detectMyCity()
    }

    // Runs once each time the screen enters composition. The announcement checks the stored city
    // directly rather than state.city, which loadWeather may not have filled yet.
    LaunchedEffect(Unit) {
        viewModel.loadWeather()
        if (viewModel.repository.cityStore.load() == null) {
            viewModel.announce(
                "De qual cidade você quer saber o tempo? Toque em Usar minha cidade. Ou em Escolher outra cidade, e fale o nome.",
            )
        }
    }

    val city = state.city
    val forecast = state.forecast
    val refreshing = state.refreshing

    // Runs whenever the city changes. Once a city is chosen or detected, this closes the chooser
    // without any extra tap.
    LaunchedEffect(city) {
        if (state.city != null) {
            changingCity = false
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Same rule as the BackHandler: first close the chooser over an existing city, otherwise
        // hand back navigation to the view model.
        ScreenTopBar("Tempo", null) {
            if (changingCity && state.city != null) changingCity = false else viewModel.goBack()
        }

        // Weight 1 gives the scrolling content all the height left above the pinned bottom bar.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Empty strings are the fallback, but both values are read only in branches where city
            // is non-null.
            val cityLabel = city?.displayName ?: ""
            val cityName = city?.name ?: ""

            // Four bodies. Forecast present; no forecast and idle means error; no forecast while
            // refreshing or listening means loading; and the chooser otherwise.
            if (city != null && !changingCity) {
                if (forecast != null) {
                    val data = forecast.data
                    val fetchedAt = forecast.fetchedAt
                    val offline = forecast.offline

                    // The clock is read once per fetchedAt. Current conditions and slot choice
                    // stay fixed across recompositions until a forecast with a different fetch
                    // time arrives.
                    val now = remember(fetchedAt) { LocalDateTime.now() }
                    // May be null. The big temperature and its spoken part are then left out.
                    val current = currentWeatherAt(data, now)

                    // Up to three periods, from now on, over today and the next two days.
                    val slots = ArrayList<ForecastSlot>()
                    // Walks from today to two days ahead. On the first day only periods whose
                    // startHour is at least the current hour count, so at 14:00 a period starting
                    // at 12 is skipped even if it is under way. Later days take every period in
                    // DayPeriod.entries order. Null slots are skipped, and adding stops at three.
                    var date = now.toLocalDate()
                    var firstDay = true
                    while (slots.size < 3 && !date.isAfter(now.toLocalDate().plusDays(2))) {
                        for (period in DayPeriod.entries) {
                            if (!firstDay || period.startHour >= now.hour) {
                                val slot = slotFor(data, date, period)
                                if (slot != null && slots.size < 3) {
                                    slots.add(slot)
                                }
                            }
                        }
                        date = date.plusDays(1)
                        firstDay = false
                    }

                    // Clock-based night runs from 18:00 to 05:59. Hour 5 is night and hour 6 is
                    // day.
                    val isNight = now.hour >= 18 || now.hour < 6
                    // Falls back first to the earliest listed slot's kind, then to PARTLY when no
                    // weather data matches.
                    val kind = current?.kind ?: slots.firstOrNull()?.kind ?: WeatherKind.PARTLY

                    // Tapping sets changingCity, which shows the chooser while the current city
                    // stays stored.
                    CityNameBar(cityLabel) { changingCity = true }

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(28.dp))
                            .background(skyBrush(kind, isNight))
                            .padding(18.dp)
                            .semantics {
                                // Joined with ". " into, for example, "name. 23°. description".
                                // listOfNotNull drops only the missing temperature. It uses the
                                // city's short name, not the display name shown in the bar.
                                contentDescription = listOfNotNull(
                                    cityName,
                                    current?.let { "${it.temperature.roundToInt()}°" },
                                    describeWeather(forecast.data, now),
                                ).joinToString(". ")
                            },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        WeatherIcon(kind, isNight, Modifier.size(170.dp))
                        if (current != null) {
                            // roundToInt rounds halves upward, so 22.5 shows as 23.
                            Text(
                                text = "${current.temperature.roundToInt()}°",
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.displayLarge.copy(fontSize = cappedSp(84f, 1.15f)),
                            )
                        }
                        Text(
                            text = describeWeather(data, now),
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                    }

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The small cloud appears only during a refresh, beside the status text.
                        if (refreshing) {
                            LoadingAnimation(modifier = Modifier.size(width = 56.dp, height = 36.dp))
                        }
                        // Refreshing wins over offline. An offline forecast reads "Sem internet
                        // agora. " followed by the fetch time.
                        val status = if (refreshing) "Atualizando… " else if (offline) "Sem internet agora. " else ""
                        Text(
                            text = "${status}Previsão de ${viewModel.repository.formatTime(fetchedAt)}.",
                            color = if (offline) AppColors.warning else AppColors.textMuted,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }

                    // Weight 1 on each card splits the row equally among however many slots were
                    // found, from one to three.
                    if (slots.isNotEmpty()) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            for (slot in slots) {
                                ForecastCard(
                                    slot = slot,
                                    modifier = Modifier.weight(1f),
                                    onClick = { viewModel.speakSlot(slot) },
                                )
                            }
                        }
                    }

                    // The retry button is hidden while a refresh is running, so it cannot start a
                    // second one.
                    if (offline && !refreshing) {
                        AppButton(
                            text = "Tentar de novo",
                            icon = 2131165343,
                            onClick = { viewModel.refreshWeather() },
                            color = AppColors.info,
                            height = 68,
                        )
                    }

                    Text(
                        text = "Dados: MET Norway (Instituto Meteorológico da Noruega), licença CC BY 4.0.",
                        color = AppColors.textMuted,
                        style = MaterialTheme.typography.bodySmall,
                    )
                } else if (!refreshing && !state.listening) {
                    CityNameBar(cityLabel) { changingCity = true }
                    MessageText(state.error ?: "Não consegui buscar a previsão.", AppColors.danger)
                    AppButton(
                        text = "Tentar de novo",
                        icon = 2131165343,
                        onClick = { viewModel.refreshWeather() },
                        color = AppColors.info,
                        height = 96,
                    )
                } else {
                    // No forecast yet, but a refresh or listening is under way, so the screen
                    // shows loading instead of an error.
                    CityNameBar(cityLabel) { changingCity = true }
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 36.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        LoadingAnimation(modifier = Modifier.size(width = 200.dp, height = 120.dp))
                        Spacer(Modifier.height(12.dp))
                        Text(
                            text = "Buscando a previsão…",
                            color = AppColors.text,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                    }
                }
            } else {
                // Shown both before any city exists and while changing one. Only the title
                // differs, through isFirst.
                CityChooser(
                    viewModel = viewModel,
                    state = state,
                    isFirst = city == null,
                    onUseMyCity = {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            viewModel.detectMyCity()
                        } else {
                            showLocationDialog = true
                        }
                    },
                )
            }
        }

        // Sits outside the scrolling column, so the speak button stays pinned at the bottom. It
        // appears only when a forecast is on screen.
        if (city != null && !changingCity && forecast != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.bottomBar)
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The button toggles on state.speaking, showing stop while speech runs and listen
                // otherwise.
                if (state.speaking) {
                    AppButton(
                        text = "Parar",
                        icon = 2131165350,
                        onClick = { viewModel.stopSpeaking() },
                        color = AppColors.warning,
                        height = 92,
                    )
                } else {
                    AppButton(
                        text = "Ouvir previsão",
                        icon = 2131165346,
                        onClick = { viewModel.speakForecast() },
                        color = AppColors.good,
                        height = 92,
                    )
                }
            }
        }
    }

    // Confirming closes the dialog before launching the request. The answer returns through
    // permissionLauncher's callback.
    if (showLocationDialog) {
        AlertDialog(
            onDismissRequest = { showLocationDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showLocationDialog = false
                    permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                }) {
                    Text("Permitir")
                }
            },
            dismissButton = {
                TextButton(onClick = { showLocationDialog = false }) {
                    Text("Cancelar")
                }
            },
            title = { Text("Usar minha cidade") },
            text = { Text("Descubro pela localização aproximada") },
        )
    }
}

/**
 * The body is 34% as tall as it is wide. For width 100: a 100×34 pill from x-50, top at y-6.8,
 * corner radius 17 so the ends are fully round. Then a puff of radius 19 at (x-20, y-3.4) and one
 * of radius 26 at (x+8, y-12.92).
 */
fun DrawScope.drawCloud(x: Float, y: Float, width: Float, color: Color) {
    val height = 0.34f * width
    drawRoundRect(
        color = color,
        topLeft = Offset(x - width / 2f, y - height * 0.2f),
        size = Size(width, height),
        cornerRadius = CornerRadius(height / 2f, height / 2f),
    )
    drawCircle(color = color, radius = width * 0.19f, center = Offset(x - 0.2f * width, y - 0.1f * height))
    drawCircle(color = color, radius = width * 0.26f, center = Offset(0.08f * width + x, y - height * 0.38f))
}

/**
 * Spaces count streaks evenly across width. For width 100 and count 3 the step is 25, so drops
 * start at x-25, x and x+25. Each slants 5 left over a drop of 20. A count of 0 draws nothing.
 */
fun DrawScope.drawRain(x: Float, y: Float, width: Float, count: Int) {
    val step = width / (count + 1)
    for (index in 1..count) {
        val dropX = index * step + (x - width / 2f)
        drawLine(
            color = IceColor,
            start = Offset(dropX, y),
            end = Offset(dropX - 0.05f * width, 0.2f * width + y),
            strokeWidth = width * 0.045f,
            cap = StrokeCap.Round,
        )
    }
}

/**
 * Two craters on the disc. For radius 50, one has radius 10 at (x-15, y-10) and the other radius
 * 6.5 at (x+15, y+15).
 */
fun DrawScope.drawMoon(x: Float, y: Float, radius: Float) {
    drawCircle(color = CloudColor, radius = radius, center = Offset(x, y))
    val craterColor = Color(0xFFDDD6A8)
    val smallRadius = radius * 0.2f
    val shift = 0.3f * radius
    drawCircle(color = craterColor, radius = smallRadius, center = Offset(x - shift, y - smallRadius))
    drawCircle(color = Color(0xFFDDD6A8), radius = radius * 0.13f, center = Offset(x + shift, y + shift))
}

/**
 * Night overrides the kind. By day, only RAIN, STORM, CLOUDY and FOG get grey, and every other
 * kind, PARTLY included, gets the blue day gradient.
 */
fun skyBrush(kind: WeatherKind, isNight: Boolean): Brush {
    if (isNight) {
        return Brush.verticalGradient(listOf(NightTopColor, NightBottomColor))
    }
    if (kind != WeatherKind.RAIN && kind != WeatherKind.STORM && kind != WeatherKind.CLOUDY && kind != WeatherKind.FOG) {
        return Brush.verticalGradient(listOf(DayTopColor, DayBottomColor))
    }
    return Brush.verticalGradient(listOf(RainTopColor, RainBottomColor))
}

/**
 * Eight rays at 45° steps, each running from 1.3 to 1.7 radii out. For radius 40 that is 52 to 68
 * from the centre, with stroke 7.2. Since y grows downward, the 90° ray points down.
 */
fun DrawScope.drawSun(x: Float, y: Float, radius: Float) {
    drawCircle(color = SunColor, radius = radius, center = Offset(x, y))
    for (index in 0 until 8) {
        val angle = Math.toRadians(index * 45.0)
        val dx = cos(angle).toFloat() * radius
        val dy = sin(angle).toFloat() * radius
        drawLine(
            color = SunColor,
            start = Offset(dx * 1.3f + x, 1.3f * dy + y),
            end = Offset(dx * 1.7f + x, dy * 1.7f + y),
            strokeWidth = radius * 0.18f,
            cap = StrokeCap.Round,
        )
    }
}
