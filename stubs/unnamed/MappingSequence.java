// Stands in for kotlin.sequences.TransformingSequence (internal to the Kotlin library): Sequence.map.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Lazily yields each item of the source passed through the mapper. */
public final class MappingSequence<T, R> implements Sequence<R> {
    private final Sequence<T> source;
    private final Function1<? super T, ? extends R> mapper;

    public MappingSequence(Sequence<T> source, Function1<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator<R> iterator() {
        Iterator<T> it = source.iterator();
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public R next() {
                return mapper.invoke(it.next());
            }
        };
    }
}
