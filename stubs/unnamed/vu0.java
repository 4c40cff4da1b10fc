// Stands in for the R8-made type (vu0) of the argument a zu0 content function takes (its class was not kept; no served class has this shape).
package unnamed;

public interface vu0 {
}
