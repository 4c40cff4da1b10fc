// Stands in for the one library event class ResultHandler's kind 0 hands to its predicate (not identified).
package unnamed;

public interface SpecialEvent extends Event {
}
