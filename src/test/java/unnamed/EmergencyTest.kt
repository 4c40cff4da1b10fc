/*
 * Robolectric tests of the emergency screen: dialing a public number, alerting a trusted contact
 * through WhatsApp or SMS, and saying the current address. Location comes from Robolectric's
 * shadow LocationManager and the address from FixedGeocoder, both set before the screen opens. A
 * package named com.whatsapp makes the alert a wa.me link; without it the alert is an SMS.
 * openWithTrustedAna saves the contact the alerts go to, and sentIntent takes each started
 * activity once, so tests expecting several intents call it once per action, in order.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import br.com.ixlavo.meescuta.MainActivity

/** The emergency screen: the emergency numbers, and the help message with the location to a trusted contact. */
@RunWith(RobolectricTestRunner::class)
class EmergencyTest {
    @After
    fun closeActivities() = Screen.closeAll()

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Saves Ana with the number "11 99999-0000", opens the emergency route and waits for her
     * "Avisar Ana" button before handing back the activity.
     */
    private fun openWithTrustedAna(): MainActivity {
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        vm.container.vocabStore.save(
            ContactRecord(0L, "Ana", "Ana", emptyList(), "11 99999-0000", null, ContactKind.FEMININE,
                true, false, 0, "filha", false, null),
        )
        vm.openRoute(AppRoute.Emergency.INSTANCE)
        Screen.until { "Avisar Ana" in Screen.texts(activity) }
        return activity
    }

    private fun sentIntent(): Intent {
        // Waits until an activity start has been recorded; nextStartedActivity then removes it
        // from Robolectric's list, so a second call returns the next intent, not the same one.
        Screen.until { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun tapping192DialsTheSamu() {
        val activity = Screen.launchOnboarded()
        // Another screen's message is not shown under "Onde estou agora".
        activity.getViewModel().clearHistory()
        activity.getViewModel().openRoute(AppRoute.Emergency.INSTANCE)
        Screen.until { "192 · SAMU" in Screen.texts(activity) }
        // The clearHistory confirmation must not be carried over onto the emergency screen.
        assertFalse("O histórico de mensagens foi apagado." in Screen.texts(activity))
        Screen.tap(activity, "192 · SAMU")
        // Read without waiting: the dial intent is expected as soon as the tap returns.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        // ACTION_DIAL opens the dialer with the number filled in; nothing is called.
        assertEquals(Uri.parse("tel:192"), started.data)
    }

    @Test
    @Config(shadows = [FixedGeocoder::class])
    fun theAlertCarriesTheMapLinkAndTheAddress() {
        // Permission granted, location on and GPS enabled, so the alert can get a fix without
        // asking first.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setLocationEnabled(true)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Worked example: latitude -23.55052 is printed with six decimals as -23.550520, longitude
        // -46.633308 stays as it is, and accuracy 12 becomes "uns 12 metros".
        lm.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -23.55052; longitude = -46.633308; accuracy = 12f; time = System.currentTimeMillis()
        })
        // Static value FixedGeocoder hands back; it shows up as "Perto de: Praça da Sé, São
        // Paulo.".
        FixedGeocoder.addressLine = "Praça da Sé, São Paulo"
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.whatsapp" })
        val activity = openWithTrustedAna()
        Screen.tap(activity, "Avisar Ana")

        val sent = sentIntent()
        assertEquals(Intent.ACTION_VIEW, sent.action)
        val text = sent.data!!.getQueryParameter("text")!!
        // The stored "11 99999-0000" keeps only its digits and has 55 put in front in the link.
        assertTrue(text, sent.data.toString().startsWith("https://wa.me/5511999990000"))
        assertTrue(text, "Estou aqui: https://maps.google.com/?q=-23.550520,-46.633308 (precisão de uns 12 metros)." in text)
        assertTrue(text, "Perto de: Praça da Sé, São Paulo." in text)
    }

    @Test
    fun underATrustedPersonLigarDialsAndSmsTextsEvenWithWhatsApp() {
        // Even with WhatsApp present, the per-person call and SMS buttons go to the dialer and the
        // text app.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.whatsapp" })
        val activity = openWithTrustedAna()
        Screen.tap(activity, "Ligar para Ana")
        // The space and dash of the stored number are dropped in the tel: URI.
        assertEquals(Uri.parse("tel:11999990000"), sentIntent().data)
        Screen.tap(activity, "Mandar SMS para Ana, funciona sem internet")
        // Sending without the location still ends in an SMS intent (ACTION_SENDTO).
        Screen.tap(activity, "Mandar sem localização")
        assertEquals(Intent.ACTION_SENDTO, sentIntent().action)
    }

    @Test
    fun withoutWhatsAppTheAlertGoesBySms() {
        // No com.whatsapp package here, so the alert goes out as an SMS.
        val activity = openWithTrustedAna()
        Screen.tap(activity, "Avisar Ana")
        Screen.tap(activity, "Mandar sem localização")
        assertEquals(Intent.ACTION_SENDTO, sentIntent().action)
        // Texts are joined so the status can be found as a substring of any shown text.
        Screen.until { "Abri a mensagem de texto para Ana. Toque em enviar." in Screen.texts(activity).joinToString() }
        assertTrue("Abri a mensagem de texto para Ana. Toque em enviar." in Screen.texts(activity).joinToString())
    }

    @Test
    fun anAlertWaitingForTheLocationAnswerGoesOnWhenThePhoneWasTurned() {
        val activity = openWithTrustedAna()
        Screen.tap(activity, "Avisar Ana")
        Screen.tap(activity, "Permitir")
        val asked = shadowOf(activity).lastRequestedPermission
        // Android 12 and later ignore a request for the precise location alone.
        assertTrue(Manifest.permission.ACCESS_COARSE_LOCATION in asked.requestedPermissions)
        // Empties the started-activity list so sentIntent below sees only what the new screen
        // starts after the answer.
        shadowOf(app).clearNextStartedActivities()
        // Made again while Android asks (the font size changed); the answer (refused) comes to the new screen.
        val turned = Screen.recreate()
        // One PERMISSION_DENIED per requested name, as the system answers a refusal.
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        // dispatchRequestPermissionsResult is not public, so it is called by reflection on the
        // recreated activity, with the request code the first screen used.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(android.app.Activity::class.java, turned, "dispatchRequestPermissionsResult",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, asked.requestCode),
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent::class.java, answer))
        // Refused, the alert still goes out, as an SMS.
        assertEquals(Intent.ACTION_SENDTO, sentIntent().action)
    }

    @Test
    fun withTheLocationOffTheMessageAsksForACall() {
        // Permission granted but location switched off, so no position can be found.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val activity = openWithTrustedAna()
        Screen.tap(activity, "SMS")

        val sent = sentIntent()
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        // The exact body: it says the location failed and asks for a call back.
        assertEquals(
            "Preciso de ajuda. Não consegui mandar a minha localização. Me liga, por favor. (Mensagem do Voz Mira)",
            sent.getStringExtra("sms_body"),
        )
        // Read before the recreate so the two lists can be compared.
        val status = Screen.texts(activity)
        // Made again (the font size changed), the screen keeps its own status line.
        assertEquals(status, Screen.texts(Screen.recreate()))
    }

    @Test
    @Config(shadows = [FixedGeocoder::class])
    fun ondeEstouAgoraAsksForTheLocationThenSaysTheAddress() {
        val activity = Screen.launchOnboarded()
        activity.getViewModel().openRoute(AppRoute.Emergency.INSTANCE)
        Screen.until { "Onde estou agora" in Screen.texts(activity).joinToString() }
        // Without the permission, the dialog asks for it first (PermissionCheckAction).
        Screen.tap(activity, "Onde estou agora")
        // Declines the app's own dialog; the permission is then granted directly, with no system
        // request.
        Screen.tap(activity, "Agora não")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setLocationEnabled(true)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -23.55; longitude = -46.63; time = System.currentTimeMillis() })
        FixedGeocoder.addressLine = "Praça da Sé, São Paulo"
        // Second tap, now with permission and a fix: the FixedGeocoder address is said as "Você
        // está perto de: ...".
        Screen.tap(activity, "Onde estou agora")
        Screen.until { "Você está perto de: Praça da Sé, São Paulo." in Screen.texts(activity).joinToString() }
        assertTrue("Você está perto de: Praça da Sé, São Paulo." in Screen.texts(activity).joinToString())
    }
}
