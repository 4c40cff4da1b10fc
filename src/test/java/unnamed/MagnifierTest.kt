/*
 * Opens the magnifier route with camera permission, with
 * LifecycleCameraProviderImpl.DEVICE_PROPERTY set to the path of a rendered PNG. It then taps
 * zoom, torch and back by their labels. LifecycleCameraProviderImpl.current() gives the bound
 * camera, whose linearZoom and isTorchOn are checked. The property is cleared after each test,
 * together with the activities.
 */
package unnamed

import android.Manifest
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The magnifier (AppRoute.Magnifier): "Maior" zooms the back camera in; "Luz" lights it, and the screen redraws: "Luz" becomes "Apagar luz". */
@RunWith(RobolectricTestRunner::class)
class MagnifierTest {
    @After
    fun closeActivities() {
        Screen.closeAll()
        // Cleared so the picture set for this test reaches no later test's camera.
        System.clearProperty(LifecycleCameraProviderImpl.DEVICE_PROPERTY)
    }

    @Test
    fun maiorZoomsInAndLightButtonShowsItsNewState() {
        System.setProperty(LifecycleCameraProviderImpl.DEVICE_PROPERTY, TestDocuments.png(listOf("Texto grande")).path)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Screen.launchOnboarded()
        activity.getViewModel().openRoute(AppRoute.Magnifier.INSTANCE)
        ShadowLooper.idleMainLooper()
        // The camera binds asynchronously, so the test waits for it before tapping.
        Screen.until { LifecycleCameraProviderImpl.current() != null }
        Screen.tap(activity, "Maior")
        // One tap of "Maior" sets linear zoom to 0.55; the 0f delta below demands that exact
        // float.
        Screen.until { LifecycleCameraProviderImpl.current()!!.linearZoom == 0.55f }
        assertEquals(0.55f, LifecycleCameraProviderImpl.current()!!.linearZoom, 0f)
        Screen.tap(activity, "Luz")
        // The label change shows the screen redrew with the torch on.
        assertTrue(Screen.texts(activity).contains("Apagar luz"))
        assertTrue(LifecycleCameraProviderImpl.current()!!.isTorchOn)
        // The header's back arrow (ActionInvoker2 kind 1) goes back to Home.
        Screen.tap(activity, "Voltar")
        Screen.until { activity.getViewModel().backStack.toList() == listOf(AppRoute.Home.INSTANCE) }
        assertEquals(listOf(AppRoute.Home.INSTANCE), activity.getViewModel().backStack.toList())
    }
}
