package unnamed

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.time.LocalTime
import br.com.ixlavo.meescuta.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.MessageIndex as CandidateMatcher

/**
 * Decides what should be spoken and when.
 *
 * The result of speaking tells us two things: whether to count the announcement, and
 * whether to mark the messages as read.
 */
internal class Announcer(@JvmField val container: AppContainer) {

    /** Messages waiting to be announced */
    @JvmField
    val pendingQueue: PendingQueue = PendingQueue()

    /**
     * Defaults to false, so do-not-disturb never blocks an announcement until this is replaced.
     */
    @JvmField
    @Volatile var lastAnnounceTime: Long = 0L
    @Volatile var enabledFlag: () -> Boolean = { false }

    @JvmField
    val listener: FlushRunnable = FlushRunnable(this)
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    var lastDrainTime: Long = 0L
    private var refreshOnly = false

    /** Decide on and perform the announcement for the given messages. */
    suspend fun drain(entries: List<HistoryEntry>, startTime: Long) {
        val diag = container.analytics
        val phone = container.phoneState
        val repo = container.messageStore
        val settings = container.settings.current()
        val matcher = container.newVocabMatcher()
        // Read before the plan so the notification count does not depend on whether anything gets
        // spoken.
        val unheard = repo.unheardCount.value

        // Private mode posts no preview, and the notification body falls back to the generic
        // "Toque em Ouvir" prompt.
        val preview: String? = if (settings.privateMode) {
            null
        } else {
            val grouped = MessageUtils.groupMessages(
                repo.queryMessages("heard = 0", emptyArray(), "posted_at ASC", null)
            )
            MessageUtils.describeNewMessages(grouped, matcher)
        }
        // Posted before any silence check, so the unheard notification refreshes even when the
        // announcement stays silent.
        // An empty batch (AppContainer: the count dropped, some heard) updates the notification shown without a sound.
        refreshOnly = entries.isEmpty()
        postUnheardNotification(container.app, unheard, preview)

        val config = settings.buildLiveConfig()
        val state = currentState()
        // The first matching check wins and picks the logged reason, so an empty batch is reported
        // before any setting or phone state.
        val plan = when {
            entries.isEmpty() -> SilentReason("vazio")
            config.silentMode -> SilentReason("modo silencioso")
            config.announceMode == AnnounceMode.ON_REQUEST -> SilentReason("só quando pedir")
            state.inCall -> SilentReason("em ligação")
            state.sessionActive -> SilentReason("sessão ativa")
            state.doNotDisturb -> SilentReason("não perturbe")
            // Null quiet hours never silence. The check uses minute of day, so 22:30 is 1350.
            config.quietHours?.contains(state.minuteOfDay) == true -> {
                SilentReason("horário de silêncio")
            }
            config.onlyWithHeadphones && !state.headphones -> SilentReason("sem fone")
            else -> buildPlan(entries, config, matcher)
        }

        if (plan is SilentReason) {
            // Spaces become underscores to keep the reason one token, e.g. "modo silencioso" logs
            // "announce:silent:modo_silencioso".
            val reason = plan.reason.replace(' ', '_')
            diag.appendEvent("announce:silent:$reason")
            return
        }
        // buildPlan returns only SilentReason or SpeakMessage, so past the silent branch this
        // always holds.
        check(plan is SpeakMessage)

        phone.adjustVolumeAndRequestFocus()

        // Measured from startTime up to just before speech, so the checks and the focus request
        // are included.
        val latency = System.currentTimeMillis() - startTime
        diag.recordLatency(TimeoutKey.NOTIFICATION_TO_ANNOUNCE, latency)

        val result = try {
            container.speakAndReport(plan.text, SourceType.MESSAGE)
        } finally {
            // Focus is given back once speakAndReport returns, whatever the result.
            phone.abandonFocus()
        }

        if (result.counted) {
            DiagnosticsStore.incrementCount(diag, SttErrorMetric.ANNOUNCEMENTS)
        }
        // Messages are only marked heard when the result allows it
        if (result.markRead && plan.readIds.isNotEmpty()) {
            repo.markOrDeleteMessages(plan.readIds, !settings.memoryEnabled)
        }
    }

    /** Build what will be spoken — decides the text and which messages it covers. */
    private fun buildPlan(
        entries: List<HistoryEntry>,
        config: AnnounceSettings,
        matcher: CandidateMatcher
    ): Any {
        // Deleted entries are never spoken, whatever the settings.
        var filtered = entries.filter { it.state != MessageState.DELETED }
        if (!config.includeRead) {
            filtered = filtered.filter { !it.isRead }
        }
        if (config.knownContactsOnly) {
            filtered = filtered.filter { matcher.findByNameOrAlias(it.contact) != null }
        }
        // When everything is filtered out, drain logs "filtrado" and nothing is marked heard.
        if (filtered.isEmpty()) {
            return SilentReason("filtrado")
        }

        val grouped = MessageUtils.groupMessages(filtered)
        val total = filtered.size

        // Summary mode speaks only how many, no content
        if (config.summaryOnly) {
            val text = if (total == 1) {
                "Chegou uma mensagem nova."
            } else {
                // Reached only for two or more, since one message has its own sentence. Three is
                // spoken as words, not digits.
                val number = PortugueseNumberWords.longToWords(total.toLong(), true)
                "Chegaram $number mensagens novas."
            }
            // Summary mode speaks no content, so no message is marked heard.
            return SpeakMessage(text, emptyList(), false)
        }

        // Read-authorized mode: one-to-one conversations with autoRead contacts are read
        // aloud, the rest go through the regular announcement text. A scam warning is appended.
        if (config.announceMode == AnnounceMode.READ_AUTHORIZED) {
            // Group conversations are never read aloud here, even from authorized contacts.
            val authorized = grouped.filter { group ->
                !group.isGroup && matcher.findByNameOrAlias(group.conversationTitle)?.autoRead == true
            }
            if (authorized.isNotEmpty()) {
                val summarizer = GroupSummarizer(matcher)
                // Scan every message body for scam signs, when the fraud alerts are on.
                val scam = container.settings.current().fraudAlerts && authorized
                    .flatMap { it.messages }
                    .any { ScamMessageClassifier.classify(it.body, true).level != RiskLevel.NONE }
                val parts = authorized.mapTo(mutableListOf()) { summarizer.describe(it) }
                // Set difference keeps every non-authorized conversation for the regular
                // announcement text.
                val rest = grouped - authorized.toSet()
                if (rest.isNotEmpty()) {
                    parts.add(NotificationTextBuilder.buildSummary(rest, matcher, false))
                }
                if (scam) {
                    parts.add("Cuidado: tem uma mensagem com sinais de golpe. Abra o Voz Mira para ouvir o aviso.")
                }
                // Parts are joined in order: authorized readings first, then the rest, with the
                // scam warning last.
                val text = parts.joinToString(" ")
                // Only messages from authorized conversations are eligible to be marked heard. The
                // rest stay unheard, and so do the ones warned about, for the app to warn on.
                val readIds = authorized.flatMap { it.messages }
                    .filter { !scam || ScamMessageClassifier.classify(it.body, true).level == RiskLevel.NONE }
                    .mapTo(mutableListOf()) { it.id }
                return SpeakMessage(text, readIds, scam)
            }
        }

        // Set when a one-to-one conversation comes from a contact with a positive unheardCount
        val hasIgnored = grouped.any { g ->
            !g.isGroup && (matcher.findByNameOrAlias(g.conversationTitle)?.unheardCount ?: 0) > 0
        }
        val text = NotificationTextBuilder.buildSummary(grouped, matcher, hasIgnored)
        // The regular path marks nothing heard, because readIds is empty.
        return SpeakMessage(text, emptyList(), hasIgnored)
    }

    /** Snapshot of the phone's state that decides whether speaking is allowed now. */
    fun currentState(): AudioState {
        // Minute of day counts from midnight, so 07:45 gives 465.
        val now = LocalTime.now()
        val audio = container.phoneState.audioManager
        return AudioState(
            minuteOfDay = now.hour * 60 + now.minute,
            headphones = container.phoneState.hasHeadphonesConnected(),
            inCall = audio.mode == AudioManager.MODE_IN_CALL ||
                audio.mode == AudioManager.MODE_IN_COMMUNICATION ||
                audio.mode == AudioManager.MODE_RINGTONE,
            sessionActive = container.isBusy(),
            doNotDisturb = enabledFlag.invoke()
        )
    }

    /**
     * The fixed id 1001 makes each post replace the previous one and lets cancel remove it.
     */
    private fun postUnheardNotification(context: Context, count: Int, preview: String?) {
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !IntentHelper.hasPermission(context, Manifest.permission.POST_NOTIFICATIONS)
        ) {
            // Without POST_NOTIFICATIONS on Android 13+, any earlier notification is cancelled
            // instead of being left stale.
            context.getSystemService(NotificationManager::class.java)!!.cancel(1001)
            return
        }

        if (count <= 0) {
            // Nothing left unheard — drop the notification
            context.getSystemService(NotificationManager::class.java)!!.cancel(1001)
            return
        }

        // The count is written in words with the first letter capitalized, so only exactly one
        // gets the singular title.
        val title = if (count == 1) "Uma mensagem nova" else {
            "${PortugueseNumberWords.longToWords(count.toLong(), true).replaceFirstChar { it.uppercase() }} mensagens novas"
        }
        val body = preview ?: "Toque em Ouvir para escutar."

        // Request codes 10, 11 and 12 keep the tap and the Ouvir button as separate PendingIntents
        // even though they share an action.
        val listenIntent = PendingIntent.getActivity(
            context, 10,
            IntentHelper.createActivityIntent(context, "br.com.ixlavo.meescuta.action.LISTEN"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val listenActionIntent = PendingIntent.getActivity(
            context, 11,
            IntentHelper.createActivityIntent(context, "br.com.ixlavo.meescuta.action.LISTEN"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val converseIntent = PendingIntent.getActivity(
            context, 12,
            IntentHelper.createActivityIntent(context, "br.com.ixlavo.meescuta.action.CONVERSE"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder = Notification.Builder(context, "novas_mensagens")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(listenIntent)
            .setAutoCancel(true)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .addAction(
                Notification.Action.Builder(
                    Icon.createWithResource(context, R.drawable.ic_action_listen),
                    "Ouvir",
                    listenActionIntent
                ).build()
            )
            .addAction(
                Notification.Action.Builder(
                    Icon.createWithResource(context, R.drawable.ic_action_ai),
                    "Conversar",
                    converseIntent
                ).build()
            )
            .setOnlyAlertOnce(false)
            .apply { if (refreshOnly) setOnlyAlertOnce(true) }
        context.getSystemService(NotificationManager::class.java)!!.notify(1001, builder.build())
    }

    /**
     * The listener's new messages (AppContainer.receiveMessages): queued, and the announcement
     * ([listener]) set for when they stop coming, 2.5 s after the last one and at most 8 s after the
     * first. [lastAnnounceTime] notes when the newest came, for the notification-to-announce latency.
     */
    fun enqueue(entries: List<HistoryEntry>) {
        if (entries.isEmpty()) return
        val now = System.currentTimeMillis()
        pendingQueue.add(entries, now)
        lastAnnounceTime = now
        mainHandler.removeCallbacks(listener)
        mainHandler.postDelayed(listener, pendingQueue.nextFlushDelay(now))
    }

    /**
     * The coroutine FlushRunnable launches on the container's scope for one batch of messages: it
     * announces them ([drainFromScope]), [startTime] being when the newest came. Each message goes
     * as the store has it now: one heard (or deleted) while the announcement waited counts as read.
     */
    class DrainContinuation(
        private val owner: Announcer,
        private val entries: List<HistoryEntry>,
        private val startTime: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val unheard = owner.container.messageStore.queryMessages("heard = 0", emptyArray(), null, null).map { it.id }.toSet()
            owner.drainFromScope(entries.map { if (it.id in unheard) it else it.copy(heard = true) }, startTime)
        }
    }
}
