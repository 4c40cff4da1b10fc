package unnamed;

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
        // The list holds one zd. Any failure is rethrown as ServiceConfigurationError, which fails
        // class initialization.
        Iterator iterator;
        try {
            iterator = Arrays.asList(new CoroutineExceptionHandler[]{new zd()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        iterator.getClass();
        db4 sequence = new db4(iterator);
        services = SequencesKt.f(new ConstrainedOnceSequence<>(sequence));
    }
}
