package br.com.ixlavo.meescuta.notifications

import android.app.Notification
import android.graphics.drawable.BitmapDrawable
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import br.com.ixlavo.meescuta.MeEscutaApp
import java.security.MessageDigest
import java.text.Normalizer
import unnamed.ActionEntry
import unnamed.ActionRegistry
import unnamed.ConversationNotification
import unnamed.HistoryEntry
import unnamed.MediaType
import unnamed.MessageKind
import unnamed.NotificationHelper
import unnamed.OtpPatterns

/**
 * The notification listener the user enables in the system's settings (IntentHelper and
 * MainViewModel name it; "Ativar WhatsApp" sends the user there). Each notification posted by a
 * messaging app the app reads (AppContainer.readsMessagesFrom: the apps enabled in the settings, WhatsApp by default)
 * is read (NotificationHelper), turned into messages, stored and announced
 * (AppContainer.receiveMessages); every other app's notification is ignored.
 */
class MeEscutaListenerService : NotificationListenerService() {
    override fun onListenerConnected() {
        val container = MeEscutaApp.ContainerAccessor.from(this) ?: return
        container.analytics.appendEvent("listener:conectado")
        // Do not disturb is on when the phone filters notifications (priority only, alarms, none).
        container.announcer.enabledFlag = { currentInterruptionFilter > INTERRUPTION_FILTER_ALL }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        sbn ?: return
        val container = MeEscutaApp.ContainerAccessor.from(this) ?: return
        if (!container.readsMessagesFrom(sbn.packageName)) return
        val n = NotificationHelper.readNotification(sbn)
        container.receiveMessages(entriesOf(n, container.settings.current().readSecurityCodes))
        // The conversation's inline reply and its own open action, as SuggestionsGateway.resolveAction looks them up.
        val key = n.shortcutId ?: (n.conversationTitle ?: n.title)?.takeIf { it.isNotBlank() } ?: return
        val reply = NotificationHelper.findReplyAction(sbn.notification)
        if (!n.groupSummary) ActionRegistry.entries[key] = ActionEntry(reply != null, reply, sbn.notification.contentIntent)
        // The conversation's picture, as the conversation screen shows it when no contact photo matches (AvatarStore).
        if (!n.groupSummary) (sbn.notification.getLargeIcon()?.loadDrawable(this) as? BitmapDrawable)?.bitmap?.let { container.avatars.save(key, it) }
    }

    companion object {
        /**
         * The messages a notification holds, oldest first: its MessagingStyle messages (the user's
         * own left out), or else its text as one message from its title. A group summary holds none
         * of its own. Each message's id comes from what it is (app, conversation, sender, time,
         * text), so the same message posted again keeps its id. A verification code or a password is kept as
         * SECRET (never shown or read) unless the settings let codes be read ([readSecurityCodes]). An ongoing
         * notification ("Verificando novas mensagens", a backup, a call going on) or a call's holds none.
         */
        @JvmStatic
        fun entriesOf(n: ConversationNotification, readSecurityCodes: Boolean = false): List<HistoryEntry> {
            if (n.groupSummary || n.isOngoing || n.category == Notification.CATEGORY_CALL) return emptyList()
            val title = (n.conversationTitle ?: n.title)?.takeIf { it.isNotBlank() } ?: return emptyList()
            val key = n.shortcutId ?: title
            val said = n.messages.filter { !it.fromSelf && !it.text.isNullOrBlank() }
                .map { Triple(it.sender ?: title, it.text!!, if (it.timestamp > 0) it.timestamp else n.postTime) }
                .ifEmpty { listOfNotNull((n.bigText ?: n.text)?.takeIf { it.isNotBlank() }?.let { Triple(n.title ?: title, it, n.postTime) }) }
            return said.map { (sender, text, at) ->
                val (kind, media) = if (!readSecurityCodes && isSecret(text)) MessageKind.SECRET to null
                    else if (n.category == Notification.CATEGORY_MISSED_CALL) MessageKind.MISSED_CALL to null else kindOf(text)
                HistoryEntry(idOf(n.packageName, key, sender, at, text), n.packageName, key, title, sender, text,
                    n.isGroupConversation, at, kind, media, false)
            }
        }

        private fun idOf(vararg parts: Any): String =
            MessageDigest.getInstance("SHA-256").digest(parts.joinToString("\u001f").toByteArray(Charsets.UTF_8))
                .take(16).joinToString("") { "%02x".format(it) }

        private val mediaPrefixes = listOf(
            "📷" to MediaType.PHOTO, "🎤" to MediaType.AUDIO, "🎵" to MediaType.AUDIO, "🎥" to MediaType.VIDEO,
            "📄" to MediaType.DOCUMENT, "📍" to MediaType.LOCATION, "👤" to MediaType.CONTACT, "📊" to MediaType.POLL,
            "figurinha" to MediaType.STICKER, "gif" to MediaType.GIF, "foto" to MediaType.PHOTO, "áudio" to MediaType.AUDIO,
        )

        /** A code with its keyword or its "não compartilhe", or a password (OtpPatterns, on the text without accents). */
        private fun isSecret(text: String): Boolean {
            val t = Normalizer.normalize(text.lowercase(), Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
            return OtpPatterns.passwordPattern.containsMatchIn(t) || OtpPatterns.otpCodePattern.containsMatchIn(t) &&
                (OtpPatterns.otpKeywordPattern.containsMatchIn(t) || OtpPatterns.privacyWarningPattern.containsMatchIn(t))
        }

        /** What WhatsApp's notification text says the message is: deleted, a missed call, media, or text. */
        private fun kindOf(text: String): Pair<MessageKind, MediaType?> {
            val t = text.trim().lowercase()
            return when {
                t.startsWith("esta mensagem foi apagada") || t == "mensagem apagada" -> MessageKind.DELETED to null
                // One or several ("2 chamadas de voz perdidas").
                Regex("chamadas? de (voz|vídeo) perdidas?").containsMatchIn(t) -> MessageKind.MISSED_CALL to null
                // An emoji leads WhatsApp's media lines ("📷 Foto"); a bare word is the whole text.
                else -> mediaPrefixes.firstOrNull { (p, _) -> if (p[0].isLetter()) t == p else t.startsWith(p) }
                    ?.let { MessageKind.MEDIA to it.second } ?: (MessageKind.TEXT to null)
            }
        }
    }
}
