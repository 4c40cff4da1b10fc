/*
 * Builds at class load a fixed list of coroutine exception handlers holding one
 * AndroidExceptionPreHandler.
 */
package unnamed;

import kotlin.sequences.Sequence;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ServiceRegistry {
    public static final List services;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            // A failure while creating the handler surfaces as ServiceConfigurationError, the
            // error type Java service loading uses.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        iterator.getClass();
        Sequence sequence = SequencesKt.asSequence(iterator);
        // ConstrainedOnceSequence allows a single iteration, which toList performs immediately.
        services = SequencesKt.toList(new ConstrainedOnceSequence<>(sequence));
    }
}
