// Stands in for the R8-made entry type ItemRegistry holds (its class was not kept); no served class has this shape.
package unnamed;

public interface ChatItem {
}
