package unnamed

import android.Manifest
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The camera screen (AppRoute.Camera2): the back camera is bound, "Lanterna" lights it, "Ler agora" takes the photo and its text is read aloud, leaving unbinds it. */
@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    @After
    fun closeActivities() {
        Screen.closeAll()
        System.clearProperty(LifecycleCameraProviderImpl.DEVICE_PROPERTY)
    }

    @Test(timeout = 120_000)
    fun cameraIsBoundLitPhotographedAndReleased() {
        // The phone's back camera, pointed at a printed sentence.
        val page = TestDocuments.png(listOf("Tomar o remédio às oito horas."))
        System.setProperty(LifecycleCameraProviderImpl.DEVICE_PROPERTY, page.path)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        vm.openRoute(AppRoute.Camera2.INSTANCE)
        Screen.until { LifecycleCameraProviderImpl.current() != null }
        assertTrue("Aponte o celular para o papel." in shadowOf(vm.container.tts.tts).spokenTextList)
        // A phone asks the user only for a permission the manifest lists: the camera's, and "Ligar direto"'s.
        val declared = activity.packageManager.getPackageInfo(activity.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertTrue(declared.toList().containsAll(listOf(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)))

        Screen.tap(activity, "Lanterna")
        assertTrue(LifecycleCameraProviderImpl.current()!!.isTorchOn)
        assertTrue(Screen.texts(activity).contains("Apagar luz"))

        // Turned, the phone binds the camera again, so the photo and frames take the new rotation.
        val before = LifecycleCameraProviderImpl.current()
        Screen.turn()
        Screen.until { LifecycleCameraProviderImpl.current().let { it != null && it !== before } }
        assertTrue(LifecycleCameraProviderImpl.current().let { it != null && it !== before })

        Screen.tap(activity, "Ler agora")
        Screen.until { vm.currentScreen == AppRoute.OcrResultScreen.INSTANCE }
        Screen.until { shadowOf(vm.container.tts.tts).lastSpokenText.orEmpty().contains("remédio") }
        assertEquals("Tomar o remédio às oito horas.", (vm.imageState as ImageInput.Done).result.text.trim())

        // The result takes the camera's place: Back goes home, not to a camera that would read the same paper again.
        assertEquals(listOf(AppRoute.Home.INSTANCE, AppRoute.OcrResultScreen.INSTANCE), vm.backStack.toList())
        ShadowLooper.idleMainLooper()
        assertNull(LifecycleCameraProviderImpl.current())
    }

    @Test(timeout = 120_000)
    fun homesCameraTileOpensTheCamera() {
        System.setProperty(LifecycleCameraProviderImpl.DEVICE_PROPERTY, TestDocuments.png(listOf("Bom dia.")).path)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Screen.launchOnboarded()
        // Home's "Câmera" tile (ScrollAction kind 0).
        Screen.tap(activity, "Câmera")
        assertEquals(AppRoute.Camera2.INSTANCE, activity.getViewModel().currentScreen)
        assertTrue(Screen.texts(activity).contains("Câmera que lê"))
    }

    @Test(timeout = 120_000)
    fun theCameraGuidesAndReadsAStillPaperByItselfWhenTheSettingLetsIt() {
        // A paper held still under ordinary light: grey, with lines enough to fill part of the frame.
        val lines = listOf("Conta de água", "Cliente: José da Silva", "Consumo: 12 metros cúbicos", "Leitura: 5 de março",
            "Vencimento: 20 de março", "Valor total: R$ 58,20", "Pague em qualquer banco", "Guarde este papel")
        System.setProperty(LifecycleCameraProviderImpl.DEVICE_PROPERTY, TestDocuments.png(lines, paper = 0.7).path)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        val spoken = { shadowOf(vm.container.tts.tts).spokenTextList }

        // Settings' "A câmera lê sozinha…" off: the camera says the paper is ready, and the photo waits for "Ler agora".
        vm.container.settings.updateSettings { it.with(autoCapture = false) }
        vm.openRoute(AppRoute.Camera2.INSTANCE)
        Screen.until { "Pronto. Pode ler." in spoken() }
        assertTrue(Screen.texts(activity).contains("Pronto. Pode ler."))
        Screen.pass(3000)
        assertEquals(listOf("Pronto. Pode ler."), spoken().filter { it == "Pronto. Pode ler." })
        assertEquals(AppRoute.Camera2.INSTANCE, vm.currentScreen)
        vm.goBack()
        Screen.until { LifecycleCameraProviderImpl.current() == null }

        // On (the default): once the paper is ready the photo is taken and read.
        vm.container.settings.updateSettings { it.with(autoCapture = true) }
        vm.openRoute(AppRoute.Camera2.INSTANCE)
        Screen.until { vm.currentScreen == AppRoute.OcrResultScreen.INSTANCE }
        Screen.until { (vm.imageState as? ImageInput.Done) != null }
        assertTrue((vm.imageState as ImageInput.Done).result.text.contains("Valor total"))
    }
}
