// Stands in for CameraX's androidx.camera.core.impl.utils.futures.Futures (CameraX is not served): transform, which maps a future's value once it completes and passes failures on.
package androidx.camera.core.impl.utils.futures;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Futures {
    private Futures() {
    }

    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        ResolvableFuture<O> output = ResolvableFuture.create();
        input.addListener(() -> {
            try {
                output.set(function.apply(input.get()));
            } catch (ExecutionException e) {
                output.setException(e.getCause());
            } catch (CancellationException e) {
                output.cancel(false);
            } catch (InterruptedException | RuntimeException e) {
                output.setException(e);
            }
        }, executor);
        // Cancelling the returned future leaves the input future running in this stub, unlike
        // CameraX, which also cancels the input.
        return output;
    }
}
