package unnamed

import android.speech.tts.UtteranceProgressListener
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Messages that arrive through the notification listener: stored when WhatsApp posts them; other apps ignored. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    @After
    fun closeActivities() = Screen.closeAll()

    @Test
    fun aWhatsAppMessageIsStoredAndAnotherAppsNotificationIgnored() {
        val activity = Screen.launchOnboarded()
        val container = activity.getViewModel().container
        // "Ativar WhatsApp" without notification access, on Home and in "Mais opções": the system's page for this app's listener opens.
        val opened = listOf(false, true).map { inMenu ->
            if (inMenu) Screen.tapInMenu(activity, "Ativar WhatsApp") else Screen.tap(activity, "Ativar WhatsApp")
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity?.action
        }
        assertEquals(listOf("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS", "android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS"), opened)
        Screen.notify("com.whatsapp", "Maria", "Oi, tudo bem?")
        Screen.notify("com.exemplo.banco", "Banco", "Sua fatura chegou")
        // The SMS app too, until the settings turn it on: the setup and the privacy policy say it starts with WhatsApp alone.
        Screen.notify("com.google.android.apps.messaging", "Dr. Paulo", "Sua consulta é amanhã às 9h")
        // WhatsApp's own ongoing notice and a call coming in are no messages; a missed call is known by its category.
        Screen.notify("com.whatsapp", "WhatsApp", "Verificando novas mensagens", ongoing = true)
        Screen.notify("com.whatsapp", "Ana", "Chamada de voz recebida", category = android.app.Notification.CATEGORY_CALL)
        Screen.notify("com.whatsapp", "Beto", "2 chamadas de voz perdidas", category = android.app.Notification.CATEGORY_MISSED_CALL)
        // Without the category, by its text.
        Screen.notify("com.whatsapp", "Caio", "3 chamadas de vídeo perdidas")

        val stored = container.messages.queryMessages(null, null, "posted_at ASC", null)
        assertEquals(listOf("Maria" to "Oi, tudo bem?", "Beto" to "2 chamadas de voz perdidas", "Caio" to "3 chamadas de vídeo perdidas"),
            stored.map { it.sender to it.text })
        assertEquals(listOf(MessageKind.MISSED_CALL, MessageKind.MISSED_CALL), stored.drop(1).map { it.kind })
        // WhatsApp turned off in "Aplicativos autorizados": its messages are no longer kept.
        (container.settings.settingsFlow.value.enabledPackages - "com.whatsapp").let { left -> container.settings.updateSettings { it.with(enabledPackages = LinkedHashSet(left)) } }
        Screen.notify("com.whatsapp", "Maria", "Chego às oito")
        assertEquals(3, container.messages.queryMessages(null, null, "posted_at ASC", null).size)
        // The SMS app turned on: its plain notification (no message list), posted again when it is updated, is one message.
        container.settings.updateSettings { it.with(enabledPackages = LinkedHashSet(setOf("com.google.android.apps.messaging"))) }
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val sms = android.app.Notification.Builder(app, "sms").setSmallIcon(android.R.drawable.sym_def_app_icon)
            .setContentTitle("Banco Azul").setContentText("Sua fatura vence amanhã").setWhen(System.currentTimeMillis()).build()
        for (postedAt in listOf(sms.`when`, sms.`when` + 5_000)) {
            val sbn = android.service.notification.StatusBarNotification("com.google.android.apps.messaging", "com.google.android.apps.messaging",
                1, null, 0, 0, sms, android.os.Process.myUserHandle(), null, postedAt)
            org.robolectric.Robolectric.buildService(br.com.ixlavo.meescuta.notifications.MeEscutaListenerService::class.java).create().get().onNotificationPosted(sbn)
        }
        ShadowLooper.idleMainLooper()
        assertEquals(1, container.messages.queryMessages(null, null, "posted_at ASC", null).count { it.sender == "Banco Azul" })
    }

    @Test
    fun theListShowsMessagesUnderTheirSendersAndATapReadsOneAndMarksItHeard() {
        // Maria, imported from the phone book, then written "Maria Clara" by the family.
        PhoneBook.fill(listOf("Maria" to "11999990000"))
        val activity = Screen.launchOnboarded()
        val container = activity.getViewModel().container
        container.loadContacts()
        until { container.contacts.contacts.value.size == 1 }
        container.vocabStore.save(ContactRecord(0L, "Maria Clara", "Maria Clara", emptyList(), "11999990000", null, ContactKind.FEMININE, false, false, 0, null, false, container.contacts.contacts.value.single().key))
        Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        val joaoAt = Screen.notify("com.whatsapp", "João", "Me liga quando puder")
        Screen.notify("com.exemplo.banco", "Banco", "Sua fatura chegou")
        // Home's messages card, shown out of the simple screen, opens the list.
        container.settings.updateSettings { it.with(superSimple = false) }
        fun card() = Screen.nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.startsWith("Lista de mensagens") } }
        until { card() != null }
        assertFalse(SemanticsProperties.Disabled in card()!!.config)
        Screen.tap(activity, card()!!.config[SemanticsProperties.ContentDescription].first())
        until { "Me liga quando puder" in Screen.texts(activity) }
        val texts = Screen.texts(activity)
        assertEquals(listOf("Maria Clara", "Oi, vou passar aí amanhã"), texts.filter { it.startsWith("Maria") || it.startsWith("Oi") })
        assertTrue("João" in texts && "2 mensagens novas em 2 conversas" in texts)
        assertFalse(texts.any { "Banco" in it || "fatura" in it })

        // A tap on the name reads Maria's message; said to the end, it is heard (João's is not).
        Screen.tap(activity, "Maria Clara")
        val tts = shadowOf(container.tts.tts)
        until { tts.lastSpokenText == "Mensagem de Maria: Oi, vou passar aí amanhã" }
        (1..20).forEach { tts.utteranceProgressListener.onDone("fala-$it") }
        until { container.messages.unheardCount.value == 1 }
        // The tap opened Maria's conversation (AppRoute.Chat): back to the list.
        activity.onBackPressedDispatcher.onBackPressed()
        until { "1 mensagem nova" in Screen.texts(activity) }

        // With the memory off, João's message marked heard is deleted, as a heard one is.
        container.settings.updateSettings { it.with(memoryEnabled = false) }
        until { "Marcar como ouvida" in Screen.texts(activity) }
        Screen.tap(activity, "Marcar como ouvida")
        until { container.messages.unheardCount.value == 0 }
        assertEquals(listOf("Maria"), container.messages.queryMessages(null, null, "posted_at ASC", null).map { it.sender })
        // WhatsApp posts João's chat again with a new message: the one heard and deleted does not come back.
        Screen.notify("com.whatsapp", "João", "Chego às dez", earlier = listOf("Me liga quando puder" to joaoAt))
        assertEquals(listOf("Chego às dez"), container.messages.queryMessages("heard = 0", null, "posted_at ASC", null).map { it.text })
        // 25 conversations newer than João's, heard: his, with its new message, is still on the list.
        Screen.pass(1000)
        (1..25).forEach { Screen.notify("com.whatsapp", "Pessoa $it", "Oi") }
        container.messages.markOrDeleteMessages(container.messages.queryMessages("heard = 0", null, "posted_at ASC", null).filter { it.text == "Oi" }.map { it.id }, false)
        until { "Pessoa 25" in Screen.texts(activity) }
        assertTrue("Chego às dez" in Screen.texts(activity))
    }

    @Test
    fun eachConversationHasOuvirAndResponderAsTheTourSays() {
        val activity = Screen.launchOnboarded()
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        // With the memory off, a message heard is gone; its conversation stays in the list, and can be answered.
        activity.getViewModel().container.settings.updateSettings { it.with(memoryEnabled = false) }
        Screen.notify("com.whatsapp", "Maria Souza", "Oi, vou passar aí amanhã")
        Screen.notify("com.whatsapp", "Ana", "Oi")
        activity.getViewModel().openRoute(AppRoute.Messages.INSTANCE)
        until { "Maria Souza" in Screen.texts(activity) }
        // "Apagar" on the newest, confirmed, takes that conversation off the list.
        Screen.tap(activity, "Apagar")
        Screen.tap(activity, "Apagar")
        until { "Ana" !in Screen.texts(activity) }
        assertTrue("Ana" !in Screen.texts(activity) && "Maria Souza" in Screen.texts(activity))
        Screen.tap(activity, "Ouvir")
        until { tts.lastSpokenText == "Mensagem de Maria Souza: Oi, vou passar aí amanhã" }
        assertEquals("Mensagem de Maria Souza: Oi, vou passar aí amanhã", tts.lastSpokenText)
        (1..20).forEach { tts.utteranceProgressListener.onDone("fala-$it") }
        // A name of two words is the conversation's, not a name and a message.
        Screen.tap(activity, "Responder")
        until { "O que você quer dizer para Maria Souza?" in tts.spokenTextList }
        assertTrue(tts.spokenTextList.toString(), "O que você quer dizer para Maria Souza?" in tts.spokenTextList)
    }

    @Test
    fun aMessageArrivingWhileItsConversationIsReadStaysNew() {
        val activity = Screen.launchOnboarded()
        val container = activity.getViewModel().container
        val at = Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        activity.getViewModel().openRoute(AppRoute.Messages.INSTANCE)
        until { "Maria" in Screen.texts(activity) }
        // A phone's engine takes its time: the end of what it says is held back until Maria writes again.
        val tts = shadowOf(container.tts.tts)
        val engine = tts.utteranceProgressListener
        val said = mutableListOf<String>()
        container.tts.tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(id: String) = engine.onStart(id)
            override fun onDone(id: String) { said += id }
            @Deprecated("") override fun onError(id: String) = engine.onError(id)
        })
        Screen.tap(activity, "Maria")
        until { tts.lastSpokenText == "Mensagem de Maria: Oi, vou passar aí amanhã" }
        Screen.notify("com.whatsapp", "Maria", "Esqueci: leva o guarda-chuva", earlier = listOf("Oi, vou passar aí amanhã" to at))
        said.toList().forEach { engine.onDone(it) }
        until { container.messages.queryMessages("heard = 1", null, null, null).isNotEmpty() }
        Screen.pass(500)
        assertEquals(listOf("Esqueci: leva o guarda-chuva"), container.messages.queryMessages("heard = 0", null, "posted_at ASC", null).map { it.text })
    }

    @Test
    fun aCodeOrPasswordIsNeitherShownNorReadUnlessTheSettingsLetCodesBeRead() {
        val activity = Screen.launchOnboarded()
        val container = activity.getViewModel().container
        val tts = shadowOf(container.tts.tts)
        Screen.notify("com.whatsapp", "Banco", "Seu código de verificação é 482913. Não compartilhe.")
        Screen.notify("com.whatsapp", "Neto", "A senha é casa2024")
        Screen.notify("com.whatsapp", "Ana", "Chego às 1930, no portão 4")
        activity.getViewModel().openRoute(AppRoute.Messages.INSTANCE)
        until { "Neto" in Screen.texts(activity) && "Chego às 1930, no portão 4" in Screen.texts(activity) }
        assertFalse(Screen.texts(activity).any { "482913" in it || "casa2024" in it })
        assertTrue("Chego às 1930, no portão 4" in Screen.texts(activity))
        Screen.tap(activity, "Banco")
        until { tts.lastSpokenText == "Mensagem de Banco: (código ou senha — não lido em voz alta)" }
        activity.onBackPressedDispatcher.onBackPressed()

        // "Ler códigos de verificação e senhas em voz alta" on: the next code is read.
        container.settings.updateSettings { it.with(readSecurityCodes = true) }
        Screen.notify("com.whatsapp", "Loja", "Código de confirmação 5531")
        until { "Loja" in Screen.texts(activity) }
        Screen.tap(activity, "Loja")
        until { tts.lastSpokenText == "Mensagem de Loja: Código de confirmação 5531" }
    }

    @Test
    fun aGroupNotHeardIsNotKeptButListedAndMessagesPastTheRetentionGo() {
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        val container = vm.container
        fun stored() = container.messages.queryMessages(null, null, "posted_at ASC", null).map { it.text }
        // "Não ouvir mensagens de grupos": the group's message is neither kept nor announced; the group is listed.
        container.settings.updateSettings { it.with(blockAllGroups = true) }
        // The Groups screen, open as it comes, lists it at once.
        vm.openRoute(AppRoute.Groups.INSTANCE)
        until { "Grupos que mandaram mensagem" in Screen.texts(activity) }
        val muted = Screen.notify("com.whatsapp", "Rita", "Bingo hoje às 15h", conversation = "Bingo da igreja")
        until { "Ouvir Bingo da igreja" in Screen.texts(activity) }
        val maria = Screen.notify("com.whatsapp", "Maria", "Oi, tudo bem?")
        assertEquals(listOf("Oi, tudo bem?"), stored())
        // Heard again from its own switch: its next message is kept, not the one from while it was not
        // (WhatsApp posts the chat again with its earlier messages).
        val switches = Screen.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(listOf(ToggleableState.On, ToggleableState.Off), switches.map { it.config[SemanticsProperties.ToggleableState] })
        switches[1].config[SemanticsActions.OnClick].action!!.invoke()
        Screen.notify("com.whatsapp", "Rita", "Bingo amanhã também", conversation = "Bingo da igreja", earlier = listOf("Bingo hoje às 15h" to muted))
        assertEquals(listOf("Oi, tudo bem?", "Bingo amanhã também"), stored())

        // Kept for a week (retentionHours 168): a message older than that is not kept, and one kept that
        // grew as old goes when the next arrives.
        val old = System.currentTimeMillis() - 8 * 86_400_000L
        val antiga = HistoryEntry("antiga", "com.whatsapp", "Ana", "Ana", "Ana", "Mensagem antiga", false, old, MessageKind.TEXT, null, false)
        assertEquals(emptyList<HistoryEntry>(), container.receiveMessages(listOf(antiga)))
        container.messages.store(listOf(antiga))
        assertTrue("Mensagem antiga" in stored())
        Screen.notify("com.whatsapp", "Ana", "Mensagem nova")
        assertEquals(listOf("Oi, tudo bem?", "Bingo amanhã também", "Mensagem nova"), stored())
        // A shorter time chosen ("1 dia") applies at once, not when the next message arrives.
        container.messages.store(listOf(HistoryEntry("tres", "com.whatsapp", "Ana", "Ana", "Ana", "De três dias", false,
            System.currentTimeMillis() - 3 * 86_400_000L, MessageKind.TEXT, null, false)))
        vm.setRetentionHours(24)
        until { stored() == listOf("Oi, tudo bem?", "Bingo amanhã também", "Mensagem nova") }
        // The group turned off again: what it sent while heard goes too ("não lê e não guarda").
        Screen.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[1].config[SemanticsActions.OnClick].action!!.invoke()
        until { stored() == listOf("Oi, tudo bem?", "Mensagem nova") }
        // Maria took hers back: WhatsApp shows it again, at its time, as deleted. What it said goes;
        // heard already, it is not new again.
        container.messages.markOrDeleteMessages(container.messages.queryMessages("heard = 0", null, null, null).map { it.id }, false)
        val esqueci = Screen.notify("com.whatsapp", "Maria", "Esqueci", earlier = listOf("Oi, tudo bem?" to maria))
        Screen.notify("com.whatsapp", "Maria", "Esqueci", earlier = listOf("Esta mensagem foi apagada" to maria), at = esqueci)
        assertEquals(listOf("Esta mensagem foi apagada", "Mensagem nova", "Esqueci"), stored())
        until { container.messages.unheardCount.value == 1 }
        // Her conversation, with the latest message, stays first on the list.
        assertEquals("Maria", container.messages.conversationSummaries().first().title)
    }

    @Test
    fun aTapOnANameOpensItsConversationWithItsButtons() {
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        val tts = shadowOf(vm.container.tts.tts)
        Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        vm.openRoute(AppRoute.Messages.INSTANCE)
        until { "Maria" in Screen.texts(activity) }
        Screen.tap(activity, "Maria")
        // Its messages, with "Ouvir as novas", "Responder", "Mandar áudio" and "WhatsApp" below; read at once (listTapListens).
        until { vm.currentScreen == AppRoute.Chat("Maria", "Maria") && Screen.texts(activity).containsAll(listOf("Oi, vou passar aí amanhã", "Ouvir as novas", "Responder", "Mandar áudio", "WhatsApp")) }
        until { tts.lastSpokenText == "Mensagem de Maria: Oi, vou passar aí amanhã" }
        Screen.tap(activity, "Mandar áudio")
        until { vm.currentScreen == AppRoute.AudioNote("Maria", "Maria") }
    }

    @Test
    fun antigasShowsTheConversationByDayAndReadsAMessageOrTheDay() {
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        val tts = shadowOf(vm.container.tts.tts)
        Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        Screen.notify("com.whatsapp", "Maria", "Leva o bolo")
        vm.openRoute(AppRoute.Chat("Maria", "Maria"))
        until { "Antigas" in Screen.texts(activity) }
        Screen.tap(activity, "Antigas")
        until { vm.currentScreen == AppRoute.History("Maria", "Maria") && Screen.texts(activity).containsAll(listOf("Antigas: Maria", "Hoje", "Ouvir")) }
        Screen.tap(activity, "Leva o bolo")
        until { tts.lastSpokenText == "Mensagem de Maria: Leva o bolo" }
        Screen.tap(activity, "Ouvir")
        until { tts.lastSpokenText == "Hoje Duas mensagens de Maria: Oi, vou passar aí amanhã Leva o bolo" }
    }

    @Test
    fun twoMessagesSayingTheSameBothShowInTheConversationAndItsHistory() {
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        Screen.notify("com.whatsapp", "Maria", "Oi")
        Screen.pass(61_000)
        Screen.notify("com.whatsapp", "Maria", "Oi")
        vm.openRoute(AppRoute.Chat("Maria", "Maria"))
        until { Screen.texts(activity).count { it == "Oi" } == 2 }
        Screen.tap(activity, "Antigas")
        until { "Hoje" in Screen.texts(activity) && Screen.texts(activity).count { it == "Oi" } == 2 }
    }

    @Test
    fun notHearingAnyGroupIsAskedFirst() {
        val activity = Screen.launchOnboarded()
        val container = activity.getViewModel().container
        activity.getViewModel().openRoute(AppRoute.Groups.INSTANCE)
        until { "Grupos que mandaram mensagem" in Screen.texts(activity) }
        Screen.tapSwitch(activity, "Não ouvir mensagens de grupos")
        until { "Bloquear todos os grupos?" in Screen.texts(activity) }
        assertFalse(container.settings.settingsFlow.value.blockAllGroups)
        Screen.tap(activity, "Bloquear todos os grupos")
        until { container.settings.settingsFlow.value.blockAllGroups && "Bloquear todos os grupos?" !in Screen.texts(activity) }
    }

    @Test
    fun aVoiceSearchListsTheConversationsWithWhatWasSaid() {
        val service = android.content.pm.ResolveInfo().apply { serviceInfo = android.content.pm.ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } }
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(android.content.Intent(android.speech.RecognitionService.SERVICE_INTERFACE), service)
        val activity = Screen.launchOnboarded()
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        Screen.notify("com.whatsapp", "João", "Me liga quando puder")
        activity.getViewModel().openRoute(AppRoute.Messages.INSTANCE)
        until { "João" in Screen.texts(activity) }
        // "Buscar falando", and "a Maria" said: her conversation alone is listed.
        Screen.tap(activity, "Buscar falando")
        until { org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        val results = android.os.Bundle().apply { putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("a Maria")) }
        shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
        until { tts.lastSpokenText == "Achei uma conversa. Toque em Ouvir." && "João" !in Screen.texts(activity) }
        assertTrue("Maria" in Screen.texts(activity))
        // The search field's "Limpar": all the conversations again, as the filters count them ("Todas (2)").
        Screen.tap(activity, "Limpar")
        until { "João" in Screen.texts(activity) }
        Screen.tap(activity, "Filtros")
        until { "Todas (2)" in Screen.texts(activity) }
    }

    @Test
    fun theListsHeaderFiltersChoosesAllAndMarksAllHeard() {
        val activity = Screen.launchOnboarded()
        val container = activity.getViewModel().container
        // Out of the simple screen, the header's extra button shows while a conversation has new messages.
        container.settings.updateSettings { it.with(superSimple = false) }
        Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        Screen.notify("com.whatsapp", "João", "Me liga quando puder")
        activity.getViewModel().openRoute(AppRoute.Messages.INSTANCE)
        until { "João" in Screen.texts(activity) }
        Screen.tap(activity, "Filtros")
        until { Screen.texts(activity).containsAll(listOf("Todas (2)", "Novas (2)", "Família (0)", "Grupos (0)")) }
        // Choosing: "Todas (N)" chooses every conversation listed, then reads "Limpar".
        Screen.tap(activity, "Escolher conversas")
        Screen.tap(activity, "Todas (2)", last = true)
        until { "Limpar" in Screen.texts(activity) }
        Screen.tap(activity, "Marcar todas como ouvidas")
        Screen.tap(activity, "Marcar")
        until { container.messages.unheardCount.value == 0 }
        // "Grupos" opens the groups screen over the list: back returns to the list.
        Screen.tap(activity, "Grupos")
        until { activity.getViewModel().currentScreen == AppRoute.Groups.INSTANCE }
        activity.onBackPressedDispatcher.onBackPressed()
        until { activity.getViewModel().currentScreen == AppRoute.Messages.INSTANCE }
    }

    /** Runs the main looper (and lets the IO work finish) until [done], for at most 10 s. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
