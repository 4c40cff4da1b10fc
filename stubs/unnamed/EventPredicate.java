// Stands in for a library predicate over events (not identified; used only by ResultHandler's kind 0, which asks
// it about SpecialEvent instances and reads its answer as a Boolean).
package unnamed;

public interface EventPredicate {
    Object invoke(Object event);
}
