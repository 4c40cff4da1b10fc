/*
 * Robolectric tests that drive MainActivity's saved-notes screen through its Compose semantics
 * tree, using the shared Screen helper to launch the activity, read its texts and tap it. Each
 * test starts from openSaved, which writes one note straight into the document store and opens the
 * Saved route. The tests then check the list, the stored column, the speech captured by the
 * shadowed TextToSpeech, and edits typed through SetText actions. Work that finishes off the main
 * thread is awaited with waitFor, which alternates real sleeps with idling the main looper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import br.com.ixlavo.meescuta.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The saved notes ("Guardados"): listed, read aloud, renamed in the editor, deleted. */
@RunWith(RobolectricTestRunner::class)
class SavedNotesTest {
    /**
     * Destroys the activities this test launched, so their compositions and background work cannot
     * draw into the next test's setup.
     */
    @After
    fun closeActivities() = Screen.closeAll()

    /** A returning user with one saved note, on the saved list. */
    private fun openSaved(): MainActivity {
        val activity = Screen.launchOnboarded()
        val store = activity.getViewModel().container.documentStore
        // The note goes into the store directly rather than through the editor, so every test
        // begins with exactly one known note.
        NoteStore.`addNote$default`(store, "Controle da TV", "Aperte o botão vermelho.", NoteSource.MANUAL, null, null, 24)
        // Opening the route on the view model skips navigating there from Home.
        activity.getViewModel().openRoute(AppRoute.Saved.INSTANCE)
        waitFor("the list") { Screen.texts(activity).contains("Controle da TV") }
        return activity
    }

    /**
     * Polls done for up to 5 s. Each round advances the main looper by 20 ms and sleeps 20 ms of
     * real time, so both posted main-thread work and background threads make progress.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (!done()) {
            // The deadline is checked before each sleep, so a condition that is never met fails
            // with "waited for …" after about five seconds instead of hanging the run.
            assertTrue("waited for $what", System.currentTimeMillis() < until)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun savedNoteIsListedAndReadAloud() {
        val activity = openSaved()
        assertTrue(Screen.texts(activity).contains("Aperte o botão vermelho."))
        // Kept encrypted: the title is not in the table as written.
        val db = activity.getViewModel().container.database.readableDatabase
        // The raw query reads the column as stored, skipping the store's decoding; the first row
        // is the single seeded note.
        db.rawQuery("SELECT title_enc FROM saved_notes", null).use { c ->
            c.moveToFirst()
            assertFalse(c.getString(0).contains("Controle"))
        }

        Screen.tap(activity, "Ouvir")
        // The shadow of the app's TextToSpeech records the last text given to it, without
        // producing sound.
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        waitFor("the voice") { tts.lastSpokenText != null }
        // This is startsWith and not equals because the note's text follows its title.
        assertTrue(tts.lastSpokenText.startsWith("Controle da TV."))
    }

    @Test
    fun labelEditedInTheEditorIsKept() {
        val activity = openSaved()
        Screen.tap(activity, "Editar")
        assertTrue(Screen.texts(activity).contains("Editar guardado"))
        Screen.tap(activity, "Ouvir o texto")
        assertEquals("Aperte o botão vermelho.", shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText)
        // The first text field is "1. Nome".
        val field = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Invoking SetText replaces the title as typing would; idling the looper applies the
        // change before "Guardar" is tapped.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Controle da sala"))
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Guardar")
        waitFor("the list") { Screen.texts(activity).contains("Controle da sala") }

        // single() fails if saving the edit added a second note instead of replacing the first.
        val note = activity.getViewModel().container.documentStore.loadNotes().single() as Note
        assertEquals("Controle da sala", note.title)
        assertEquals("Aperte o botão vermelho.", note.text)

        // A password written in is not kept, as the editor says ("Senhas … não são guardados").
        Screen.tap(activity, "Editar")
        // Index 1 is the second editable field, the note's text.
        val text = Screen.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[1]
        text.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("A senha do banco é 4321"))
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Guardar")
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        // The refusal is spoken rather than saved, so the check on the next line finds the stored
        // text unchanged.
        waitFor("the refusal") { tts.lastSpokenText == "Por segurança eu não guardo senha, código ou número de cartão." }
        assertEquals("Aperte o botão vermelho.", (activity.getViewModel().container.documentStore.loadNotes().single() as Note).text)
        // The editor stays, with what was written. A mobile number with its country code is no card number: it is kept.
        Screen.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[1]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Celular da Ana: +55 11 98888-7777"))
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Guardar")
        // The save completes asynchronously, so the test polls the store before comparing the full
        // text.
        waitFor("the note") { (activity.getViewModel().container.documentStore.loadNotes().single() as Note).text.startsWith("Celular") }
        assertEquals("Celular da Ana: +55 11 98888-7777", (activity.getViewModel().container.documentStore.loadNotes().single() as Note).text)
        // A new note without a name is named after its first line, a phone number too.
        waitFor("the list") { Screen.texts(activity).contains("Guardar uma anotação nova") }
        // This starts a new note with no name; only its text field is filled.
        Screen.tap(activity, "Guardar uma anotação nova")
        Screen.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[1]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3222-4455\nFarmácia do bairro"))
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Guardar")
        // any() is used because the store now holds two notes; the title must equal the first
        // line, "3222-4455".
        waitFor("the new note") { activity.getViewModel().container.documentStore.loadNotes().any { (it as Note).title == "3222-4455" } }
        // Saved again from the editor, it is kept as it is.
        waitFor("the list") { Screen.texts(activity).contains("Guardar uma anotação nova") }
        Screen.tap(activity, "Editar")
        // The editor's first field shows the derived title as its editable text.
        assertEquals("3222-4455", Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsProperties.EditableText].text)
        Screen.tap(activity, "Guardar")
        waitFor("the list again") { Screen.texts(activity).contains("Guardar uma anotação nova") }
    }

    @Test
    fun talkingToTheAssistantFromTheSavedNotesStartsTheVoiceSession() {
        val activity = openSaved()
        Screen.tap(activity, "Falar com o assistente")
        // As Home's "Conversar": the session (and its notification's service) starts, not only its screen.
        val started = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(br.com.ixlavo.meescuta.notifications.VoiceSessionService::class.java.name, started?.component?.className)
    }

    @Test
    fun deletedNoteLeavesTheList() {
        val activity = openSaved()
        Screen.tap(activity, "Apagar")
        // The confirmation is a Compose dialog with its own window, so it is searched in that
        // window rather than the activity's root.
        tapInDialog("Apagar")
        waitFor("the delete") { !Screen.texts(activity).contains("Controle da TV") }
        assertTrue(activity.getViewModel().container.documentStore.loadNotes().isEmpty())
        // startsWith, because the empty-list message goes on after this sentence.
        assertTrue(Screen.texts(activity).any { it.startsWith("Nada guardado ainda.") })

        // The last note of the group chosen: its filter goes with it, and the other group's note shows.
        val store = activity.getViewModel().container.documentStore
        // The two notes get different NamedItem groups, so group filters appear on the list.
        NoteStore.`addNote$default`(store, "Lista da feira", "Comprar pão e leite.", NoteSource.MANUAL, null, NamedItem.PRODUCT, 8)
        NoteStore.`addNote$default`(store, "Consulta", "Marcar consulta no posto.", NoteSource.MANUAL, null, NamedItem.HEALTH, 8)
        waitFor("the groups") { Screen.texts(activity).contains("Produto") }
        Screen.tap(activity, "Produto")
        // With "Produto" chosen, the note in the other group is hidden.
        waitFor("the filter") { !Screen.texts(activity).contains("Consulta") }
        Screen.tap(activity, "Apagar")
        tapInDialog("Apagar")
        // Deleting the group's only note drops its filter, so "Consulta" shows again.
        waitFor("the other group's note") { Screen.texts(activity).contains("Consulta") }
    }

    /** Taps [label] in the dialog on top (a Compose dialog has its own window). */
    private fun tapInDialog(label: String) {
        // Depth-first search for the first view that hosts a Compose root.
        fun find(v: View): RootForTest? = when {
            v is RootForTest -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Uses the most recently shown dialog; the !! fails the test when no dialog or no Compose
        // root is found.
        val root = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { nodes += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        // The first node whose text exactly equals the label; first() throws when there is none.
        var node: SemanticsNode? = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        // The text usually sits inside its button, so this climbs parents until a node with a
        // click action is found; with none, node becomes null and the !! throws.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work the click posted before the test continues.
        ShadowLooper.idleMainLooper()
    }
}
