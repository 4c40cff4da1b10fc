package br.com.ixlavo.meescuta

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LicenseManager
import unnamed.LicenseState

@RunWith(RobolectricTestRunner::class)
class MeEscutaAppTest {
    @Test
    fun freshInstallStartsWithItsContainerInTheTrial() {
        // Robolectric creates the Application named in the manifest and runs its onCreate.
        val app = ApplicationProvider.getApplicationContext<MeEscutaApp>()
        val container = MeEscutaApp.ContainerAccessor.from(app)
        assertNotNull(container)

        val status = LicenseManager.licenseStatus(container.licenseManager)
        assertEquals(LicenseState.TRIAL, status.state)
        assertEquals(7, status.daysLeft)
    }
}
