/*
 * Shows a diagnostics screen with a monospaced text report and buttons for an end-to-end
 * self-test, a microphone test and copying the report. The report covers permissions, stored
 * failures, speech engines, latency percentiles, counters, device data and recent events. The
 * composable collects the analytics revision flow and the TTS state flow, so changes to either
 * rebuild the report text. The self-test runs a sample notification through the parser, deduper,
 * grouper, summarizer and scam classifier, then speaks the result. Both tests run in the screen's
 * coroutine scope and write their outcome into one shared result state shown above the report.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import br.com.ixlavo.meescuta.notifications.MeEscutaListenerService
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun DiagnosticsScreen(vm: MainViewModel) {
    val c = vm.container
    // snap is used only as a remember key; collecting it makes an analytics revision trigger a
    // rebuild of the report.
    val snap by c.analytics.revisionFlow.collectAsState()
    val ttsState by c.pipeline().state.collectAsState()
    // Holds the output of whichever test finished last; while null, no result text is shown, and
    // both test buttons overwrite it.
    var result by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    // Rebuilt whenever analytics, TTS state or the last test result change
    val report = remember(snap, ttsState, result) { buildDiagnosticsText(vm) }

    Column(modifier = Modifier.fillMaxSize()) {
        TopBar("Diagnóstico", null) { vm.goBack() }
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            BodyText(
                "Área técnica para quem configura ou dá suporte. Nenhum texto de mensagem aparece aqui."
            )

            // Each tap launches a new coroutine in the composition scope, so two quick taps run
            // two tests and the later finisher's text stays.
            ActionButton(
                "Teste integrado", 2131165303,
                onClick = { scope.launch { result = buildDiagnosticsReport(vm) } },
                minHeight = 64
            )
            ActionButton(
                "Testar o microfone", 2131165338,
                onClick = { scope.launch { runMicTest(vm, { r -> result = r }) } },
                containerColor = AppColors.Secondary,
                minHeight = 64
            )
            result?.let {
                BodyText(it)
            }
            ActionButton(
                "Copiar relatório técnico", 2131165302,
                onClick = { vm.copyTechnicalReport(c, report) },
                containerColor = AppColors.Neutral,
                minHeight = 64
            )
            SectionTitle("Relatório")
            Text(report, style = MaterialTheme.typography.bodyMedium.copy(fontFamily = FontFamily.Monospace))
        }
    }
}

/**
 * Reads all state synchronously at call time and appends the sections in a fixed order; the line
 * helper writes "key: value" plus a newline.
 */
private fun buildDiagnosticsText(vm: MainViewModel): String {
    val c = vm.container
    val app = c.app
    val perms = vm.permissions()
    val s = c.settings.snapshot()
    val sb = StringBuilder()
    fun line(k: String, v: Any?) = sb.append(k).append(": ").append(v).append('\n')

    sb.appendLine("== Permissões ==")
    line("Acesso a notificações", if (perms.notificationAccess) "ligado" else "DESLIGADO")
    line("Microfone", if (perms.microphone) "sim" else "não")
    line("Mostrar avisos", if (perms.showNotifications) "sim" else "não")
    line("Câmera", if (perms.camera) "sim" else "não (pede ao abrir)")
    line("Ligar direto", if (perms.directCall) "sim" else "não (abre o discador)")

    sb.appendLine("\n== Falhas guardadas ==")
    val failures = CrashReporter.loadPendingFailures(app)
    line("Para enviar ao painel", if (failures.isEmpty()) "nenhuma" else "${failures.size} (vão sozinhas quando houver internet)")
    // Only the last stored failure is summarized in detail; the count above covers all of them.
    val last = CrashReporter.loadPendingFailures(app).lastOrNull() as String?
    if (last != null) {
        // Stored failures are "key=value" lines followed by the stack after "pilha="
        val f = last.lineSequence().mapNotNull { l ->
            val i = l.indexOf('=')
            // Splits at the first '=', so "tipo=A=B" gives key "tipo" and value "A=B"; lines with
            // no '=' or a leading '=' are dropped, and toMap keeps the later value for a repeated
            // key.
            if (i > 0) l.substring(0, i) to l.substring(i + 1) else null
        }.toMap()
        // Takes the first stack line after the "pilha=" marker, capped at 160 characters; it is
        // empty when the marker is absent.
        val trecho = last.substringAfter("pilha=\n", "").lineSequence().firstOrNull()?.take(160) ?: ""
        line("Última", "${f["tipo"] ?: "?"} em ${f["onde"] ?: "?"} · versão ${f["versao"] ?: "?"} · $trecho")
    }

    // Any exception while reading the OCR engine is reported as unavailable instead of aborting
    // the whole report.
    val ocrOk = runCatching { vm.ocrEngine.value.available }.getOrDefault(false)
    line("Leitor de texto (câmera)", if (ocrOk) "pronto" else "INDISPONÍVEL")

    sb.appendLine("\n== Motores ==")
    line("Motor de voz (TTS)", c.pipeline().engineName ?: "?")
    line("Estado do TTS", c.pipeline().state.value)
    // The false/true argument yields the offline-only and total Portuguese voice lists; the
    // offline count also drives the offline-reading line and the unavailable section.
    val ptOffline = c.pipeline().portugueseVoices(false)
    val ptAll = c.pipeline().portugueseVoices(true)
    line("Vozes em português (sem internet / total)", "${ptOffline.size} / ${ptAll.size}")
    line("Reconhecimento de fala disponível", android.speech.SpeechRecognizer.isRecognitionAvailable(c.voice().context))
    line("Reconhecimento NO APARELHO disponível", c.voice().isOnDeviceAvailable())
    if (c.voice().onDeviceFailed) {
        line("Reconhecimento no aparelho", "falhou nesta abertura do app; usando o do Google")
    }
    line("Cancelamento de eco do aparelho", android.media.audiofx.AcousticEchoCanceler.isAvailable())
    line("Modo", s.operationMode)
    line("Barge-in", s.bargeIn)

    sb.appendLine("\n== Funciona sem internet? ==")
    line("Ler mensagens em voz alta", if (ptOffline.isNotEmpty()) "sim" else "NÃO (instale uma voz em português)")
    // This claims offline speech understanding only if on-device recognition exists and has not
    // failed during this app session.
    line("Entender a fala", if (c.voice().isOnDeviceAvailable() && !c.voice().onDeviceFailed) "sim (no aparelho)" else "depende do serviço de voz do Google")
    line("Ler imagens (OCR)", "sim (modelo embutido)")
    line("Detectar golpes", "sim (regras locais)")

    sb.appendLine("\n== Latência medida neste aparelho (p50 / p90 / máx, meta) ==")
    for (k in TimeoutKey.entries) {
        val tracker = c.analytics.latencyTracker
        // This holds the tracker lock while copying and sorting, so samples cannot change
        // mid-read. Percentiles use index floor((n-1)*p): for sorted [100,120,150,200,900], p50 is
        // index 2 (150), p90 is index floor(3.6)=3 (200), and the max is 900. A single sample
        // fills all three.
        val summary = synchronized(tracker) {
            val samples = tracker.samples[k]
            if (samples == null || samples.isEmpty()) null else {
                val sorted = samples.sorted()
                LatencySummary(
                    sorted.size, sorted[((sorted.size - 1) * 0.5).toInt()],
                    sorted[((sorted.size - 1) * 0.9).toInt()], sorted.last()
                )
            }
        }
        val meta = TimeoutDefaults2.timeouts[k]
        line(k.label, summary?.let { "${it.p50} / ${it.p90} / ${it.max} ms (${it.count} medições; meta $meta ms)" } ?: "sem medições ainda")
    }

    sb.appendLine("\n== Contadores ==")
    for (k in StoreCounter.entries) {
        // A counter that was never recorded shows as 0.
        line(k.label, c.analytics.counters[k] ?: 0L)
    }
    line("Mensagens não ouvidas agora", c.scheduleRepo.unheardCount.value)

    sb.appendLine("\n== Aparelho ==")
    line("Modelo", Build.MANUFACTURER + " " + Build.MODEL)
    line("Android (API)", "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})")
    val am = app.getSystemService(android.content.Context.ACTIVITY_SERVICE) as android.app.ActivityManager
    val mi = android.app.ActivityManager.MemoryInfo().also(am::getMemoryInfo)
    // totalMem is in bytes, and integer division truncates to MB, e.g. 3,900,000,000 becomes 3719
    // MB.
    line("Memória total", "${mi.totalMem / (1024 * 1024)} MB${if (am.isLowRamDevice) " (aparelho de pouca memória)" else ""}")
    val wa = IntentHelper.findWhatsAppPackage(app)
    line("WhatsApp instalado", wa ?: "não encontrado")

    sb.appendLine("\n== Indisponível e por quê ==")
    if (!perms.notificationAccess) sb.appendLine("- Leitura de mensagens: falta ligar o Acesso a notificações.")
    if (!perms.microphone) sb.appendLine("- Conversa por voz: falta permissão do microfone (os botões continuam funcionando).")
    if (ptOffline.isEmpty()) sb.appendLine("- Voz sem internet: nenhuma voz em português instalada no aparelho.")
    if (!c.voice().isOnDeviceAvailable()) sb.appendLine("- Reconhecimento 100% offline: este aparelho não oferece reconhecimento local pela API do Android.")
    // These last two entries are printed on every device, regardless of state.
    sb.appendLine("- Modo Premium (voz de nuvem em tempo real): não existe nesta versão.")
    sb.appendLine("- Áudios do WhatsApp: a notificação não traz o áudio; não há como tocar.")

    sb.appendLine("\n== Últimos eventos técnicos ==")
    val fmt = SimpleDateFormat("dd/MM HH:mm:ss", Locale.forLanguageTag("pt-BR"))
    // The event list is copied under the analytics lock, then reversed so the last 30 entries
    // print with the most recently added first. Each one is an epoch-millisecond time and a name.
    val recent = synchronized(c.analytics) {
        c.analytics.events.toList().reversed()
    }
    recent.take(30).forEach { (at, name) ->
        sb.append(fmt.format(Date(at))).append("  ").append(name).append('\n')
    }
    return sb.toString()
}

/**
 * Returns one line per check joined by newlines. It returns early with a failure text if the
 * parser finds no messages, in which case nothing is spoken.
 */
suspend fun buildDiagnosticsReport(vm: MainViewModel): String {
    val lines = mutableListOf<String>()
    val t0 = System.currentTimeMillis()
    val exemplo = listOf(
        OnScreenMessage(t0 - 2000, "Maria (exemplo)", "Oi! Isto é só um teste do Voz Mira.", false),
        OnScreenMessage(t0 - 1000, "Maria (exemplo)", "Amanhã eu passo aí às 8h.", false)
    )
    // A sample notification carrying two example messages timestamped 2 s and 1 s before t0.
    val note = ConversationNotification(
        "com.whatsapp", "teste", t0, false, false, null, "Maria (exemplo)",
        null, null, null, emptyList(), null, false, exemplo, null, false
    )
    val msgs = MeEscutaListenerService.entriesOf(note)
    if (msgs.isEmpty()) return "FALHOU: o parser não reconheceu a notificação de exemplo."
    lines += "Parser: ${msgs.size} mensagens reconhecidas"
    // A fresh deduper is fed the same messages twice; the second pass must return none. With two
    // messages the expected text is "2 novas na 1ª vez, 0 na repetição (OK)".
    val deduper = MessageDeduper(0)
    val novas1 = deduper.dedupe(msgs).size
    val novas2 = deduper.dedupe(msgs).size
    lines += "Deduplicação: $novas1 novas na 1ª vez, $novas2 na repetição${if (novas2 == 0) " (OK)" else " (ERRO)"}"
    val grupos = MessageUtils.groupMessages(msgs)
    // The first group's description becomes the text spoken after the fixed test prefix.
    val fala = GroupSummarizer(vm.container.newVocabMatcher()).describe(grupos.first())
    val risco = ScamMessageClassifier.classify("Oi mãe, troquei de número, me faz um pix urgente", false)
    // The check is by enum name, so only a level named HIGH counts as OK.
    lines += "Detecção de golpe no exemplo: ${risco.level}${if (risco.level.name == "HIGH") " (OK)" else " (ERRO)"}"
    // This time runs from t0, so it covers parsing, both dedupe passes, grouping, summarizing and
    // classification, but not speech.
    lines += "Montagem da fala: ${System.currentTimeMillis() - t0} ms"
    val inicio = System.currentTimeMillis()
    // speakOnce suspends until speech ends; false is reported as failed or interrupted, and the
    // total time is measured from just before the call.
    val ok = vm.container.pipeline().speakOnce(SpeechPipeline.utterance("Teste do Voz Mira. $fala"))
    lines += if (ok) "Voz: falou (${System.currentTimeMillis() - inicio} ms no total)" else "Voz: FALHOU ou foi interrompida"
    return lines.joinToString("\n")
}

/**
 * Calls report exactly once with one text per RecognitionResult case, using the mapping as written
 * here. Elapsed time, measured from before micTest, is shown only for a partial result.
 */
suspend fun runMicTest(vm: MainViewModel, report: (String?) -> Unit) {
    val start = System.currentTimeMillis()
    report(when (val r = vm.micTest()) {
        is RecognitionResult.PartialResult ->
            "Microfone OK. Entendi: \"${r.text}\" (${System.currentTimeMillis() - start} ms no total)"
        RecognitionResult.Silence -> "Não ouvi nada."
        RecognitionResult.NoMatch -> "Sem permissão de microfone."
        RecognitionResult.Cancelled -> "Teste cancelado."
        RecognitionResult.Timeout -> "Reconhecimento de voz indisponível neste aparelho."
        is RecognitionResult.RecognitionError -> "Erro do reconhecedor: código ${r.code}."
    })
}
