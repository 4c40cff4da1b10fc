/*
 * Robolectric tests of the family screens: importing from the phone book, picking one of several
 * numbers, calling, editing and removing a contact, and the locked settings. PhoneBook.fill
 * supplies phone-book rows, and with grant = false the contacts permission is left to be asked.
 * Contacts are saved straight into container.vocabStore, then each test opens a route and taps by
 * visible text. Permission answers go through allow, which grants and then dispatches the result
 * by reflection. Spoken replies are read from the shadow of container.tts.tts.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowLooper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import br.com.ixlavo.meescuta.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Minha família": contacts brought in from the phone book, a call to one, and the settings' gate. */
@RunWith(RobolectricTestRunner::class)
class FamilyTest {
    @After
    fun closeActivities() = Screen.closeAll()

    @Test
    fun contactsImportedFromThePhoneBookAreListedOnTheFamilyScreen() {
        // Three people in the phone book; only Ana and Beto are ticked the first time, so Carla
        // must not be listed afterwards.
        PhoneBook.fill(listOf("Ana" to "11999990000", "Beto" to "11988887777", "Carla" to "11977776666"))
        var activity = Screen.launchOnboarded()
        // vm is read from the first activity and is still used after the recreate below.
        val vm = activity.getViewModel()
        vm.openRoute(AppRoute.Family.INSTANCE)
        Screen.until { "Importar contatos" in Screen.texts(activity) }
        Screen.tap(activity, "Importar contatos")
        Screen.until { "Ana" in Screen.texts(activity) }
        Screen.tap(activity, "Ana")
        Screen.tap(activity, "Beto")
        // Made again (the font size changed): the people ticked stay ticked.
        activity = Screen.recreate()
        // The button counts the people ticked: 2, for Ana and Beto.
        Screen.until { "Importar 2 pessoas" in Screen.texts(activity) }
        Screen.tap(activity, "Importar 2 pessoas")
        // Waits for both the store to hold two contacts and the import button to go away.
        Screen.until { vm.container.contacts.items.value.size == 2 && "Importar 2 pessoas" !in Screen.texts(activity) }
        Screen.until { shadowOf(vm.container.tts.tts).lastSpokenText == "Pronto. 2 pessoas novas." }
        assertEquals("Pronto. 2 pessoas novas.", shadowOf(vm.container.tts.tts).lastSpokenText)

        Screen.tap(activity, "Voltar")
        val shown = Screen.texts(activity)
        assertTrue(shown.toString(), "Ana" in shown && "Beto" in shown)
        assertFalse("Carla" in shown)
        // The store keeps the digits as imported: 11988887777 (Beto) sorts before 11999990000
        // (Ana).
        assertEquals(listOf("11988887777", "11999990000"), vm.container.vocabStore.entries.value.map { (it as ContactRecord).phone.orEmpty() }.sorted())

        // Ana again, with Carla: one new, one updated.
        Screen.tap(activity, "Importar contatos")
        Screen.until { "Carla" in Screen.texts(activity) }
        // Ana is already stored with the same number, so she counts as updated and Carla as new:
        // "1 pessoa nova e 1 atualizada".
        Screen.tap(activity, "Ana")
        Screen.tap(activity, "Carla")
        Screen.tap(activity, "Importar 2 pessoas")
        // Waits for the spoken text to change from the first import's reply before reading the
        // second.
        Screen.until { shadowOf(vm.container.tts.tts).lastSpokenText != "Pronto. 2 pessoas novas." }
        assertEquals("Pronto. 1 pessoa nova e 1 atualizada.", shadowOf(vm.container.tts.tts).lastSpokenText)
    }

    @Test
    fun selectAllOnTheImportTicksEveryoneAndThenNoOne() {
        PhoneBook.fill(listOf("Ana" to "11999990000", "Beto" to "11988887777", "Carla" to "11977776666"))
        val activity = Screen.launchOnboarded()
        activity.getViewModel().openRoute(AppRoute.ContactImport.INSTANCE)
        Screen.until { "Ana" in Screen.texts(activity) }
        Screen.tap(activity, "Ana")
        Screen.tap(activity, "Marcar todos")
        Screen.until { "Importar 3 pessoas" in Screen.texts(activity) }
        Screen.tap(activity, "Desmarcar todos")
        Screen.until { "Marcar todos" in Screen.texts(activity) }
        // Once nobody is ticked, no button of the form "Importar ... pessoas" may remain.
        assertFalse(Screen.texts(activity).any { it.startsWith("Importar ") && it.endsWith("pessoas") })
    }

    @Test
    fun aContactWithSeveralNumbersIsGivenTheNumberPicked() {
        // Two phone-book rows named Ana, each with its own number.
        PhoneBook.fill(listOf("Ana" to "11999990000", "Ana" to "11988887777"))
        val activity = Screen.launchOnboarded()
        activity.getViewModel().openRoute(AppRoute.ContactEdit(null))
        Screen.until { "Pegar da agenda" in Screen.texts(activity) }
        Screen.tap(activity, "Pegar da agenda")
        // Answers the pick started by "Pegar da agenda" with contact 0, as a successful result.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.android.contacts/contacts/0")))
        ShadowLooper.idleMainLooper()
        // Two numbers: the phone book's number list opens (ClickAction kind 2).
        val numbers = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK to "vnd.android.cursor.dir/phone_v2", numbers.action to numbers.type)
        // Picks data row 1; the edit fields should then hold "Ana" and 11988887777, the second
        // number given to PhoneBook.fill.
        shadowOf(activity).receiveResult(numbers, android.app.Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.android.contacts/data/1")))
        // A lambda, so each call reads the edit fields as they are at that moment.
        val fields = { Screen.nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text } }
        Screen.until { "11988887777" in fields() }
        assertTrue(fields().toString(), "Ana" in fields() && "11988887777" in fields())
    }

    @Test
    fun callingAFamilyContactDialsItsNumberAfterConfirming() {
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        // Display name and relation are both "minha filha"; the spoken question turns it into "sua
        // filha".
        vm.container.vocabStore.save(
            ContactRecord(0L, "Maria", "minha filha", emptyList(), "11 99999-0000", null, ContactKind.FEMININE,
                false, false, 0, "minha filha", false, null),
        )
        vm.openRoute(AppRoute.Family.INSTANCE)
        Screen.until { "minha filha" in Screen.texts(activity) }
        Screen.tap(activity, "minha filha")
        assertEquals("Você quer ligar ou mandar uma mensagem para sua filha?", shadowOf(vm.container.tts.tts).lastSpokenText)
        // "Cancelar" is not drawn over the buttons above it.
        fun button(label: String) = Screen.nodes(activity).first { n -> n.config.contains(SemanticsActions.OnClick) &&
            generateSequence(listOf(n)) { it.flatMap { c -> c.children }.ifEmpty { null } }.flatten()
                .any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true } }.boundsInRoot
        // overlaps is true when the two rectangles share any area.
        assertFalse(button("Cancelar").overlaps(button("Mandar mensagem")))
        Screen.tap(activity, "Ligar")
        Screen.until { "Ligar para minha filha?" in Screen.texts(activity) }
        assertTrue(Screen.texts(activity).contains("Ligar para minha filha?"))
        // Only the confirming "Sim, ligar" starts the dial intent.
        Screen.tap(activity, "Sim, ligar")

        Screen.until { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals(Uri.parse("tel:11999990000"), started.data)
        // The call is learnt as a habit (for the suggestions); with the memory off, it is not.
        Screen.until { vm.container.wordStore.loadHourlyCallCounts(1L).sum() == 1 }
        assertEquals(1, vm.container.wordStore.loadHourlyCallCounts(1L).sum())
        // With memory off, a second call made straight through placeCall must leave the sum at 1;
        // Screen.pass(300) leaves time for a write before the check.
        vm.container.settings.updateSettings { it.with(memoryEnabled = false) }
        vm.placeCall(vm.container.vocabStore.entries.value.single() as ContactRecord, CallChannel.PHONE)
        Screen.pass(300)
        assertEquals(1, vm.container.wordStore.loadHourlyCallCounts(1L).sum())
    }

    @Test
    fun aRelationChangedInTheEditorTakesThePlaceOfTheOldOne() {
        val activity = Screen.launchOnboarded()
        val contacts = activity.getViewModel().container.vocabStore
        contacts.save(ContactRecord(0L, "Ana", "Ana", emptyList(), "11 99999-0000", null, ContactKind.FEMININE, false, false, 0, null, false, null))
        activity.getViewModel().openRoute(AppRoute.Family.INSTANCE)
        Screen.until { "Ana" in Screen.texts(activity) }
        Screen.tap(activity, "Ana")
        Screen.tap(activity, "Editar")
        // A screen reader names each switch by its text.
        assertTrue(Screen.nodes(activity).any { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch &&
            it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> d.startsWith("Contato de confiança") } })
        // Filho then Filha: the second choice replaces the first, so nicknames ends as just "minha
        // filha".
        Screen.tap(activity, "Filho")
        Screen.tap(activity, "Filha")
        // Renamed, with the spoken name left as it was filled in ("Ana"): she is said by the new name.
        Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("Dona Ana"))
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Salvar")
        // Waits on the kinship, which only the save writes.
        Screen.until { (contacts.entries.value.single() as ContactRecord).kinship == "minha filha" }
        assertEquals("Dona Ana", (contacts.entries.value.single() as ContactRecord).spokenName)
        assertEquals(listOf("minha filha"), (contacts.entries.value.single() as ContactRecord).nicknames)
    }

    @Test
    fun aPersonRemovedInTheEditorLeavesTheApp() {
        val activity = Screen.launchOnboarded()
        val contacts = activity.getViewModel().container.vocabStore
        contacts.save(ContactRecord(0L, "Ana", "Ana", emptyList(), "11 99999-0000", null, ContactKind.FEMININE, false, false, 0, null, false, null))
        activity.getViewModel().openRoute(AppRoute.Family.INSTANCE)
        Screen.until { "Ana" in Screen.texts(activity) }
        Screen.tap(activity, "Ana")
        Screen.tap(activity, "Editar")
        assertTrue("Nome igual aparece no WhatsApp" in Screen.texts(activity))
        // Removing asks first; "Apagar" confirms and empties the store.
        Screen.tap(activity, "Remover do Voz Mira")
        Screen.until { "Remover Ana?" in Screen.texts(activity) }
        // The dialog says only this app's nicknames and photo go; the phone book and WhatsApp are
        // left as they are.
        assertTrue("Sai só do Voz Mira (apelidos e foto daqui). A agenda e o WhatsApp não mudam." in Screen.texts(activity))
        Screen.tap(activity, "Apagar")
        // Waits for both the store to empty and the dialog to close.
        Screen.until { contacts.entries.value.isEmpty() && "Remover Ana?" !in Screen.texts(activity) }
        assertTrue(contacts.entries.value.isEmpty())
    }

    @Test
    fun aWhatsAppVideoCallWaitingForTheContactsPermissionIsPlacedAsAVideoCall() {
        val app = RuntimeEnvironment.getApplication()
        // WhatsApp is present but the contacts permission is not granted, so choosing the video
        // call asks for it first.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.whatsapp" })
        PhoneBook.fill(emptyList(), grant = false)
        val activity = Screen.launchOnboarded()
        activity.getViewModel().container.vocabStore.save(
            ContactRecord(0L, "Maria", "minha filha", emptyList(), "11 99999-0000", null, ContactKind.FEMININE,
                false, false, 0, "minha filha", false, null),
        )
        activity.getViewModel().openRoute(AppRoute.Family.INSTANCE)
        Screen.until { "minha filha" in Screen.texts(activity) }
        Screen.tap(activity, "minha filha")
        Screen.tap(activity, "Vídeo no WhatsApp")
        Screen.tap(activity, "Sim, ligar")
        // After the answer, the waiting call must still be placed, and as a video call.
        allow(activity)

        Screen.until { shadowOf(app).peekNextStartedActivity() != null }
        // The WhatsApp video call MIME type tells it apart from a voice call.
        assertEquals("vnd.android.cursor.item/vnd.com.whatsapp.video.call", shadowOf(app).nextStartedActivity.type)
    }

    /** The system's answer to the last permission request: allowed, as the start command's "allow" gives it. */
    private fun allow(activity: MainActivity) {
        // The request Robolectric recorded last; its names and code are sent back unchanged.
        val request = shadowOf(activity).lastRequestedPermission
        // Granted first, so any check of the permission made while handling the result sees it
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // The results array holds a single 0, which is PackageManager.PERMISSION_GRANTED.
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(0))
        // dispatchRequestPermissionsResult is not public, so ReflectionHelpers calls it by name on
        // the Activity class.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(android.app.Activity::class.java, activity, "dispatchRequestPermissionsResult",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode),
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent::class.java, answer))
    }

    @Test
    fun thePermissionGivenOnTheImportScreenLetsTheVoiceFindThePhoneBook() {
        // Carlos is in the phone book, but the permission is withheld, so the import screen first
        // offers to ask for it.
        PhoneBook.fill(listOf("Carlos" to "11977776666"), grant = false)
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        vm.openRoute(AppRoute.ContactImport.INSTANCE)
        Screen.until { "Permitir ver a agenda do celular" in Screen.texts(activity) }
        Screen.tap(activity, "Permitir ver a agenda do celular")
        allow(activity)
        Screen.until { "Carlos" in Screen.texts(activity) }
        // Beyond the import list, the container's contacts source must now hold Carlos too.
        Screen.until { vm.container.contacts.contacts.value.isNotEmpty() }
        assertEquals("Carlos", vm.container.contacts.contacts.value.single().name)
    }

    @Test
    fun lockedSettingsOpenOnlyAfterHoldingTheBarThreeSeconds() {
        // commit writes at once, so settingsLock is already true in "meescuta_settings" when the
        // activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_settings", 0).edit()
            .putBoolean("settingsLock", true).commit()
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        Screen.tap(activity, "Mais opções")
        Screen.tap(activity, "Configurações")
        Screen.until { "Ajustes protegidos" in Screen.texts(activity) }
        assertEquals(
            "Os ajustes estão protegidos. Se precisar mudar alguma coisa, peça para alguém da família.",
            shadowOf(vm.container.tts.tts).lastSpokenText,
        )

        // A 300 ms hold is too short: the gate stays and lockUntil is still 0.
        Screen.press(activity, "Segure aqui (família)", 300)
        assertTrue(Screen.texts(activity).contains("Ajustes protegidos"))
        assertEquals(0L, vm.lockUntil.longValue)

        val before = System.currentTimeMillis()
        // 3_300 ms is past the three seconds; lockUntil then lies at least 600_000 ms (ten
        // minutes) after the press began, and the gate is gone.
        Screen.press(activity, "Segure aqui (família)", 3_300)
        assertTrue(vm.lockUntil.longValue >= before + 600_000L)
        assertFalse(Screen.texts(activity).contains("Ajustes protegidos"))
    }
}
