/*
 * Checks LocationHelper.currentLocation against Robolectric's location manager. A recent, accurate
 * last fix is returned at once, an older one only after the 100 wait brings no fresh fix, and
 * without location permission there is none. runBlocking calls the suspend function from the test
 * thread.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationHelperTest {
    /**
     * Both tests set permissions and fixes through shadows of this one context and its location
     * manager.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * A GPS fix at a fixed point, ageMs before now, with the given accuracy in metres; for
     * example, 60_000 makes it a minute old.
     */
    private fun lastFix(ageMs: Long, accuracy: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = -23.55; longitude = -46.63; time = System.currentTimeMillis() - ageMs; this.accuracy = accuracy
    }

    @Test
    fun recentAccurateFixIsUsedAtOnceAndAnOldOneOnlyAfterTheWait() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val recent = lastFix(60_000, 50f)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, recent)
        // assertSame: the very object set as last known comes back, not another Location.
        assertSame(recent, runBlocking { LocationHelper.currentLocation(context, 100) })

        // Ten minutes old: no fresh fix comes within the timeout, so the old one (under 30 min) is given.
        val old = lastFix(10 * 60_000, 50f)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, old)
        assertSame(old, runBlocking { LocationHelper.currentLocation(context, 100) })
    }

    @Test
    fun withoutPermissionThereIsNoLocation() {
        // Fine and coarse are both denied, so neither permission can yield a location.
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertNull(runBlocking { LocationHelper.currentLocation(context, 100) })
    }
}
