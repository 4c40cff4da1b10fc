package unnamed

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer

/** "Lugares e rotas": places saved where the phone is, renamed, deleted, and a route opened in the maps app. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    @After
    fun closeActivities() = Screen.closeAll()

    private fun await(done: () -> Boolean) {
        var steps = 0
        while (!done()) {
            check(++steps < 2000) { "timed out" }
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }

    /** Types [text] into the [index]th text field of the screen. */
    private fun type(activity: androidx.activity.ComponentActivity, index: Int, text: String) {
        val field = Screen.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ShadowLooper.idleMainLooper()
    }

    /** The phone's position is ([lat], [lon]), a fresh GPS fix. */
    private fun phoneAt(lat: Double, lon: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setLocationEnabled(true)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    @Test
    fun placesSavedRenamedDeletedAndARouteOpensInMaps() {
        var activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        // The home tile, found by what it says to a screen reader ("title. subtitle", ErrorReporter).
        Screen.tap(activity, "Rotas. Caminho no Maps")
        val names = { vm.container.memory.places.value.map { it.name } }

        phoneAt(-23.55, -46.63)
        type(activity, 0, "Casa")
        Screen.tap(activity, "Salvar lugar")
        // saved, and the form cleared (after the store) before the next name is typed
        val said = { shadowOf(vm.container.tts.tts).lastSpokenText.orEmpty() }
        await { names() == listOf("Casa") && said().startsWith("Pronto, salvei Casa") }
        phoneAt(-23.56, -46.64)
        type(activity, 0, "Mercado")
        Screen.tap(activity, "Salvar lugar")
        await { Screen.texts(activity).contains("Mercado") && Screen.texts(activity).contains("-23.550000,-46.630000") }

        // Renamed while its route waits, the place is what "Para" then names; deleted, its route goes with it.
        Screen.tap(activity, "Como chegar em Mercado")
        Screen.tap(activity, "Renomear Mercado")
        type(activity, 4, "Feira")
        Screen.tap(activity, "Salvar nome")
        await { names() == listOf("Casa", "Feira") && Screen.texts(activity).contains("Feira") }
        assertFalse(Screen.texts(activity).contains("Abrir"))
        Screen.tap(activity, "Traçar caminho")
        await { Screen.texts(activity).any { it.startsWith("Vou abrir o caminho de onde você está até Feira") } }
        Screen.tap(activity, "Apagar Feira")
        await { names() == listOf("Casa") && Screen.texts(activity).contains("Apaguei Feira.") }
        assertFalse(Screen.texts(activity).contains("Abrir"))

        Screen.tap(activity, "de carro")
        Screen.tap(activity, "Como chegar em Casa")
        // The way to go chosen while the question waits is the route's.
        Screen.tap(activity, "a pé")
        await { Screen.texts(activity).contains("Vou abrir o caminho de onde você está até Casa, a pé. Posso abrir no Maps?") }
        Screen.tap(activity, "Abrir")
        // Answered, the question goes from under the form too.
        assertFalse(Screen.texts(activity).any { it.startsWith("Vou abrir o caminho") })
        val maps = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("com.google.android.apps.maps", maps.`package`)
        assertEquals("-23.550000,-46.630000", maps.data!!.getQueryParameter("destination"))
        assertEquals("walking", maps.data!!.getQueryParameter("travelmode"))
        // The route skill's use is counted (SaveMapsRouteCoroutine).
        await { vm.container.memory.usageCounts()["maps.route"] == 1 }
        // "Para" written by hand: "Traçar caminho" (SnapshotUpdateAction) finds the saved place.
        type(activity, 3, "a Casa")
        // Made again (the font size changed): what was typed stays.
        activity = Screen.recreate()
        Screen.tap(activity, "Traçar caminho")
        val asked = "Vou abrir o caminho de onde você está até Casa, a pé. Posso abrir no Maps?"
        await { Screen.texts(activity).contains(asked) }
        // The question shows once, and the answer to an empty "Para" before it goes.
        type(activity, 3, "")
        Screen.tap(activity, "Traçar caminho")
        await { Screen.texts(activity).contains("Escreva para onde você quer ir.") }
        type(activity, 3, "a Casa")
        Screen.tap(activity, "Traçar caminho")
        Screen.pass(500)
        assertEquals(1, Screen.texts(activity).count { it == asked })
        assertFalse(Screen.texts(activity).contains("Escreva para onde você quer ir."))
        // A route that ends "aqui" ends at the phone's position.
        type(activity, 3, "aqui")
        type(activity, 2, "Casa")
        Screen.tap(activity, "Traçar caminho")
        await { Screen.texts(activity).any { it.startsWith("Vou abrir o caminho de Casa até onde você está") } }
        Screen.tap(activity, "Abrir")
        var route: Intent? = null
        await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { route = it } != null }
        assertEquals("-23.560000,-46.640000", route!!.data!!.getQueryParameter("destination"))
        // Without the location permission, that is what is said.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Screen.tap(activity, "Traçar caminho")
        await { Screen.texts(activity).contains("Abrir") }
        Screen.tap(activity, "Abrir")
        await { said() == "Preciso da permissão da localização. Peça para alguém liberar nos ajustes." }
    }

    @Test
    fun anEmptyNameIsAskedFor() {
        val activity = Screen.launchOnboarded()
        activity.getViewModel().openRoute(AppRoute.Routes.INSTANCE)
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Salvar lugar")
        assertTrue(Screen.texts(activity).contains("Que nome você quer dar para este lugar? Por exemplo: Casa."))
        // Opened again, the screen does not show an answer it gave before (nor another screen's).
        activity.getViewModel().goBack()
        ShadowLooper.idleMainLooper()
        activity.getViewModel().openRoute(AppRoute.Routes.INSTANCE)
        ShadowLooper.idleMainLooper()
        assertFalse(Screen.texts(activity).contains("Que nome você quer dar para este lugar? Por exemplo: Casa."))
    }

    @Test
    fun aPlacesNameAndAddressAreDictatedIntoTheirFields() {
        // A phone with a speech recognition service.
        val service = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        vm.openRoute(AppRoute.Routes.INSTANCE)
        ShadowLooper.idleMainLooper()
        val tts = shadowOf(vm.container.tts.tts)
        fun dictate(button: String, words: String) {
            Screen.pass(300) // the buttons come back once the last dictation is over
            Screen.tap(activity, button)
            Screen.pass(300)
            val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words)) }
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
        }
        // The command words go from a spoken name ("o nome é ...", "se chama ..."); an address is kept as said.
        dictate("Falar o nome", "se chama casa da Maria")
        await { tts.lastSpokenText == "Nome: Casa da Maria." }
        dictate("Falar o endereço", "Rua das Flores 10")
        await { tts.lastSpokenText == "Endereço: Rua das Flores 10." }
        val fields = Screen.nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        assertEquals(listOf("Casa da Maria", "Rua das Flores 10"), fields.take(2))
        // A way to go said ("de carro") is the route's, whatever chip was chosen before.
        Screen.tap(activity, "a pé")
        dictate("Falar para onde", "me leva pra farmácia de carro")
        await { Screen.texts(activity).contains("Vou abrir o caminho de onde você está até farmacia, de carro. Posso abrir no Maps?") }
    }

    @Test
    fun aCitySaidIsAskedWhereInIt() {
        val service = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        vm.openRoute(AppRoute.Routes.INSTANCE)
        ShadowLooper.idleMainLooper()
        val tts = shadowOf(vm.container.tts.tts)
        fun answer(words: String) {
            Screen.pass(300)
            val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words)) }
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
        }
        // "Para" empty: the app asks first (LaunchOnceAction), then listens.
        Screen.tap(activity, "Falar para onde")
        await { tts.lastSpokenText == "Para onde você quer ir? Fale o lugar." && Screen.texts(activity).contains("Estou ouvindo. Fale o lugar.") }
        answer("me leva para Volta Redonda")
        await { tts.lastSpokenText.orEmpty().startsWith("volta redonda. Em que lugar de lá?") }
        answer("rodoviária")
        await { Screen.texts(activity).contains("Vou abrir o caminho de onde você está até rodoviária, volta redonda, de carro. Posso abrir no Maps?") }
    }

    @Test
    fun wherePhoneIsIsSavedUnderANameSaidAndConfirmed() {
        val service = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
        phoneAt(-23.55, -46.63)
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        vm.openRoute(AppRoute.Routes.INSTANCE)
        ShadowLooper.idleMainLooper()
        val said = { shadowOf(vm.container.tts.tts).lastSpokenText.orEmpty() }
        fun answer(words: String) {
            Screen.pass(300)
            val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words)) }
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
        }
        Screen.tap(activity, "Salvar onde estou, falando")
        await { said().endsWith("Que nome você quer dar para este lugar? Por exemplo: Casa.") }
        answer("o nome é casa da Maria")
        await { said() == "Vou salvar este lugar como: Casa da Maria. Posso salvar? Diga sim ou não." }
        answer("sim")
        await { said() == "Pronto, salvei Casa da Maria. Depois é só falar: me leva para Casa da Maria." }
        assertEquals(listOf("Casa da Maria" to "-23.550000,-46.630000"), vm.container.memory.places.value.map { it.name to it.address })
    }

    @Test
    fun aSpokenRouteNamesTheSavedPlaceAndTheMode() {
        val casa = StatusItem(1, "Casa", "-23.5,-46.6", listOf("minha Casa"))
        val route = TravelModeDetector.parseRoute("me leva pra minha casa a pé", listOf(casa)) as RouteParseResult.Route
        assertEquals(DestinationState("Casa", "-23.5,-46.6", casa), route.request.destination)
        assertEquals(LocationInfo.WALKING, route.request.mode)
        // Every mode's words leave the place name.
        val byMetro = TravelModeDetector.parseRoute("me leva pra casa de metrô", listOf(casa)) as RouteParseResult.Route
        assertEquals("Casa" to LocationInfo.TRANSIT, byMetro.request.destination.name to byMetro.request.mode)
        // "de volta" is no place to start from: the route starts where the phone is.
        val back = TravelModeDetector.parseRoute("me leva de volta pra casa", listOf(casa)) as RouteParseResult.Route
        assertEquals(null to "Casa", back.request.origin to back.request.destination.name)
        val city = TravelModeDetector.parseRoute("me leva para a rodoviária de Volta Redonda", listOf(casa)) as RouteParseResult.Route
        assertEquals("rodoviaria de volta redonda", city.request.destination.name)
        // A mode's words that are the place's own name stay in it.
        val terminal = TravelModeDetector.parseRoute("me leva pro terminal de ônibus", listOf(casa)) as RouteParseResult.Route
        assertEquals("terminal de onibus" to LocationInfo.TRANSIT, terminal.request.destination.name to terminal.request.mode)
        val station = TravelModeDetector.parseRoute("me leva pra estação a pé", listOf(casa)) as RouteParseResult.Route
        assertEquals("estacao" to LocationInfo.WALKING, station.request.destination.name to station.request.mode)
        // "daqui" is where the phone is, and "em casa" the saved Casa.
        val fromHere = TravelModeDetector.parseRoute("como eu vou daqui até em casa", listOf(casa)) as RouteParseResult.Route
        assertEquals(null to "Casa", fromHere.request.origin?.address to fromHere.request.destination.name)
    }
}
