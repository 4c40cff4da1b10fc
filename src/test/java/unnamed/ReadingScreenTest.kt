package unnamed

import android.content.Intent
import android.net.Uri
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The text-read screen: a shared text is shown and read, "Ouvir o texto" repeats it, "Parar" stops it, it can be kept (with its photo when it came from one). */
@RunWith(RobolectricTestRunner::class)
class ReadingScreenTest {
    @After
    fun closeActivities() = Screen.closeAll()

    @Test
    fun sharedTextIsShownReadRepeatedStoppedAndKept() {
        val activity = Screen.launchOnboarded()
        // Its phone numbers (21 digits) are said as written, not taken for a barcode.
        val text = "Oi, mãe. Chego às oito. O hotel é 11 3333-4444 e o Pedro 21 98888-7777."
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
        ShadowLooper.idleMainLooper()
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.contains("Texto identificado") && texts.contains(text))
        assertEquals(text, tts.lastSpokenText)

        tts.clearLastSpokenText()
        Screen.tap(activity, "Ouvir o texto")
        assertEquals(text, tts.lastSpokenText)
        Screen.tap(activity, "Parar")
        assertTrue(tts.isStopped)

        Screen.tap(activity, "Guardar este texto")
        Screen.until { Screen.texts(activity).contains("Texto guardado. Está na tela Guardados (no início).") }
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Texto guardado. Está na tela Guardados (no início)."))
        val note = activity.getViewModel().container.documentStore.notes.value.single()
        assertEquals("Texto lido em " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM")), note.title)
        assertEquals(text, note.text)
        assertFalse(note.hasPhoto)

        // Once its note is deleted in Guardados, the same text can be kept again.
        activity.getViewModel().openRoute(AppRoute.Saved.INSTANCE)
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Apagar")
        Screen.tap(activity, "Apagar")
        Screen.until { Screen.texts(activity).contains("Nada guardado ainda.") }
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
        ShadowLooper.idleMainLooper()
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Guardar este texto"))
        // A second text kept the same day gets another name, so the voice can tell them apart.
        Screen.tap(activity, "Guardar este texto")
        Screen.until { activity.getViewModel().container.documentStore.notes.value.size == 1 }
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Comprar pão e leite."))
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Guardar este texto")
        Screen.until { activity.getViewModel().container.documentStore.notes.value.size == 2 }
        assertEquals(2, activity.getViewModel().container.documentStore.notes.value.map { it.title }.distinct().size)
        Screen.tap(activity, "Ler outra")
        assertEquals(AppRoute.Camera2.INSTANCE, activity.getViewModel().currentScreen)
        // The app closed and opened again, the same text is not kept a second time (the line break ending it is not kept).
        Screen.closeAll()
        val again = Screen.launch()
        again.handleIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text + "\n"))
        ShadowLooper.idleMainLooper()
        Screen.tap(again, "Guardar este texto")
        Screen.until { "Esse texto já está em Guardados." in Screen.texts(again) }
        assertEquals(2, again.getViewModel().container.documentStore.notes.value.size)
    }

    @Test
    fun textReadFromAPhotoIsKeptWithThePhoto() {
        val activity = Screen.launchOnboarded()
        val page = TestDocuments.png(listOf("Oi, mãe. Chego às oito.", "836500000012345001380015"))
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(page)))
        Screen.until { Screen.texts(activity).contains("Guardar este texto") }
        Screen.tap(activity, "Guardar este texto")
        val store = activity.getViewModel().container.documentStore
        Screen.until { store.notes.value.any { it.hasPhoto } }
        assertTrue(store.notes.value.single().title.startsWith("Texto lido em "))
        // "Para ouvir depois, sem a câmera": Guardados, "Abrir", "Ouvir".
        activity.getViewModel().openRoute(AppRoute.Saved.INSTANCE)
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Abrir")
        // Not asked about as a taught object is: it has no explanation to answer from.
        assertFalse(Screen.texts(activity).toString(), Screen.texts(activity).contains("Perguntar"))
        shadowOf(activity.getViewModel().container.tts.tts).clearLastSpokenText()
        Screen.tap(activity, "Ouvir")
        // Its barcode named, not read, as the reading screen says it.
        val said = store.notes.value.single().title + ". Oi, mãe. Chego às oito. Aqui tem um código de barras, que eu não leio."
        Screen.until { shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText == said }
        assertEquals(said, shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText)
    }

    @Test
    fun theAisExplanationIsKeptAsANote() {
        TestKeyStore.install()
        val container = br.com.ixlavo.meescuta.MeEscutaApp.ContainerAccessor.from(RuntimeEnvironment.getApplication())
        container.aiProviders.prefs.edit().putString("keyEnc", container.aiProviders.cipher.encrypt("chave-de-teste")).commit()
        container.settings.prefs.edit().putBoolean("aiEnabled", true).commit()
        val activity = Screen.launchOnboarded()
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Oi, mãe. Chego às oito."))
        // The AI's answer to "Explicar com IA" (asked as in the test below).
        activity.getViewModel().aiExplanation.value = "É um recado: ela chega às oito."
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Guardar esta explicação")
        Screen.until { container.documentStore.notes.value.isNotEmpty() }
        val note = container.documentStore.notes.value.single()
        assertEquals("Explicação de " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM")), note.title)
        assertEquals("É um recado: ela chega às oito.", note.text)
    }

    @Test
    fun theAiUnderAPhotoReadIsSentThePhotoAndTheQuestionHeard() {
        TestKeyStore.install()
        val container = br.com.ixlavo.meescuta.MeEscutaApp.ContainerAccessor.from(RuntimeEnvironment.getApplication())
        container.aiProviders.prefs.edit().putString("keyEnc", container.aiProviders.cipher.encrypt("chave-de-teste")).commit()
        container.settings.prefs.edit().putBoolean("aiEnabled", true).commit()
        val server = AiServer("É um recado.").start()
        try {
            container.localAi.prefs.edit().putString("servidorIa", server.url).commit()
            val activity = Screen.launchOnboarded()
            val page = TestDocuments.png(listOf("Oi, mãe. Chego às oito."))
            activity.handleIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(page)))
            Screen.until { Screen.texts(activity).contains("Explicar com IA") }
            Screen.tap(activity, "Explicar com IA")
            Screen.until { activity.getViewModel().aiExplanation.value != null }
            // "O que é, a marca e como usar tudo": the AI is sent the picture with the text read.
            val parts = server.asked.single().getJSONArray("contents").getJSONObject(0).getJSONArray("parts")
            assertTrue(parts.getJSONObject(1).getJSONObject("inline_data").getString("data").isNotEmpty())
            // "Perguntar à IA": the question heard goes to the AI with the text read, and its answer is shown.
            shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(android.speech.RecognitionService.SERVICE_INTERFACE),
                android.content.pm.ResolveInfo().apply { serviceInfo = android.content.pm.ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } })
            activity.getViewModel().aiExplanation.value = null
            Screen.tap(activity, "Perguntar à IA")
            Screen.until { org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
            shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(android.os.Bundle().apply {
                putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("o que ela quis dizer")) })
            Screen.until { activity.getViewModel().aiExplanation.value != null }
            assertEquals("É um recado.", activity.getViewModel().aiExplanation.value)
            val asked = server.asked.last().getJSONArray("contents").getJSONObject(0).getJSONArray("parts").getJSONObject(0).getString("text")
            assertTrue(asked, asked.contains("Pergunta: o que ela quis dizer") && asked.contains("Chego"))
        } finally {
            server.stop()
        }
    }
}
