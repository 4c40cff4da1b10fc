/*
 * Looks up a device location through the platform LocationManager. currentLocation checks
 * permission and collects the enabled providers, with fused only on API 31 and later. It returns a
 * recent, accurate last-known fix if there is one, otherwise waits up to timeoutMs for a fresh fix
 * and then falls back to an older last-known one. finishLocationRequest is the shared completion
 * step: a flag lets only the first non-null location cancel the signals, remove the listeners and
 * resume the continuation.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.minutes

object LocationHelper {

  @JvmStatic
  suspend fun fetchLocation(context: Context, prior: Location?) =
    withContext(Dispatchers.IO, LocationHelperLookup(context, prior))

  /**
   * Captura uma localização única.
   * Retorna null se permissão negada, nenhum provedor ativo, ou timeout sem leitura recente.
   */
  suspend fun currentLocation(context: Context, timeoutMs: Long): Location? {
    if (!hasLocationPermission(context)) return null
    val lm = context.getSystemService(LocationManager::class.java) ?: return null

    val providers = buildList {
      if (Build.VERSION.SDK_INT >= 31 &&
        lm.runCatching { isProviderEnabled(LocationManager.FUSED_PROVIDER) }.getOrDefault(false))
        add(LocationManager.FUSED_PROVIDER)
      if (lm.runCatching { isProviderEnabled(LocationManager.GPS_PROVIDER) }.getOrDefault(false))
        add(LocationManager.GPS_PROVIDER)
      if (lm.runCatching { isProviderEnabled(LocationManager.NETWORK_PROVIDER) }.getOrDefault(false))
        add(LocationManager.NETWORK_PROVIDER)
    }
    if (providers.isEmpty()) return null

    val nowMs = System.currentTimeMillis()

    // Takes the last-known fix of each provider, skipping providers that throw, and keeps the
    // newest by timestamp.
    val last = providers.mapNotNull {
      lm.runCatching { getLastKnownLocation(it) }.getOrNull()
    }.maxByOrNull { location -> location.time }

    // A fix is returned at once only if it is under 2 minutes old and accurate to 100 m or better.
    // For example, 90 s old at 50 m is returned, while 90 s old at 150 m goes on to a fresh
    // request.
    if (
      last != null && nowMs - last.time < 2.minutes.inWholeMilliseconds && last.accuracy <= 100f
    ) return last

    val imediato = withTimeoutOrNull(timeoutMs, LocationHelperCurrentFresh(context, lm, providers))

    // When the timed request gives nothing, a last-known fix up to 30 minutes old is still used
    // whatever its accuracy; anything older yields null.
    return imediato ?: if (last != null && nowMs - last.time <
        30.minutes.inWholeMilliseconds) last else null
  }

  @JvmStatic
  fun finishLocationRequest(
    flag: Ref.BooleanRef,
    companion: ArrayList<CancellationSignal>,
    find: ArrayList<LocationListener>,
    continuation: CancellableContinuation<Location?>,
    drop: LocationManager,
    location: Location?,
  ) {
    // Null locations never complete the request, and once the flag is set, later callbacks do
    // nothing, so cleanup and resume happen once.
    if (!flag.element && location != null) {
      flag.element = true
      companion.forEach {
        try {
          it.cancel()
        } catch (e: Throwable) {
        }
      }
      find.forEach {
        try {
          drop.removeUpdates(it)
        } catch (e: Throwable) {
        }
      }
      if (continuation.isActive) continuation.resume(location)
    }
  }

  @JvmStatic
  fun hasLocationPermission(context: Context): Boolean =
    context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

  @JvmStatic
  fun isLocationEnabled(context: Context): Boolean {
    val lm = context.getSystemService(LocationManager::class.java) ?: return false
    return lm.runCatching {
      // Before API 28, location counts as on if either GPS or network is enabled; any exception
      // reads as off.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) isLocationEnabled
      else isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }.getOrDefault(false)
  }
}
