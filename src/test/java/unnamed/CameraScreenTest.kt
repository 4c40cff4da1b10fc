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
        assertEquals("Aponte o celular para o papel.", shadowOf(vm.container.tts.tts).lastSpokenText)

        Screen.tap(activity, "Lanterna")
        assertTrue(LifecycleCameraProviderImpl.current()!!.isTorchOn)
        assertTrue(Screen.texts(activity).contains("Apagar luz"))

        Screen.tap(activity, "Ler agora")
        Screen.until { vm.currentScreen == AppRoute.OcrResultScreen.INSTANCE }
        Screen.until { shadowOf(vm.container.tts.tts).lastSpokenText.orEmpty().contains("remédio") }
        assertEquals("Tomar o remédio às oito horas.", (vm.imageState as ImageInput.Done).result.text.trim())

        vm.goBack()
        vm.goBack()
        ShadowLooper.idleMainLooper()
        assertNull(LifecycleCameraProviderImpl.current())
    }
}
