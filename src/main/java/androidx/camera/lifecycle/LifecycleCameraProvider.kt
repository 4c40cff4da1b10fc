/*
 * Declares the main-thread API for binding camera use cases, use case groups, session configs or
 * concurrent single-camera configs to a lifecycle, and for unbinding them or checking whether they
 * are bound. The companion builds an implementation, starts its asynchronous initialization and
 * gives the provider back only once that initialization completes. The suspending factory simply
 * awaits the future-based one.
 */
package androidx.camera.lifecycle

import android.content.Context
import androidx.annotation.MainThread
import androidx.camera.core.Camera
import androidx.camera.core.CameraProvider
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.ConcurrentCamera
import androidx.camera.core.SessionConfig
import androidx.camera.core.UseCase
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.guava.await
import androidx.lifecycle.LifecycleOwner

public interface LifecycleCameraProvider : CameraProvider {
    /**
     * Must be called on the main thread; returns the camera that the given selector chose for
     * these use cases.
     */
    @MainThread
    public fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        vararg useCases: UseCase
    ): Camera

    @MainThread
    public fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        useCaseGroup: UseCaseGroup
    ): Camera

    @MainThread
    public fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        sessionConfig: SessionConfig
    ): Camera

    /**
     * Binds several cameras at once, each with its own config, and returns them as one concurrent
     * camera.
     */
    @MainThread
    public fun bindToLifecycle(singleCameraConfigs: List<ConcurrentCamera.SingleCameraConfig>): ConcurrentCamera

    @MainThread
    public fun unbindAll()

    @MainThread
    public fun unbind(vararg useCases: UseCase)

    @MainThread
    public fun isBound(useCase: UseCase): Boolean

    @MainThread
    public fun unbind(sessionConfig: SessionConfig)

    @MainThread
    public fun isBound(sessionConfig: SessionConfig): Boolean

    public companion object {
        @JvmStatic
        @JvmOverloads
        public suspend fun createInstance(
            context: Context,
            cameraXConfig: CameraXConfig? = null
        ): LifecycleCameraProvider = createInstanceAsync(context, cameraXConfig).await()

        @JvmStatic
        @JvmOverloads
        public fun createInstanceAsync(
            context: Context,
            cameraXConfig: CameraXConfig? = null
        ): ListenableFuture<LifecycleCameraProvider> {
            // The provider exists before initialization starts, but it is handed out only after
            // initFuture succeeds.
            val provider = LifecycleCameraProviderImpl()
            val initFuture: ListenableFuture<Void> = provider.initAsync(context, cameraXConfig)
            // Maps the Void result to the same provider instance on the completing thread; a
            // failed initFuture makes the returned future fail too.
            return Futures.transform(
                initFuture,
                { provider as LifecycleCameraProvider },
                CameraXExecutors.directExecutor()
            )
        }
    }
}
