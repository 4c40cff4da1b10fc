// Stands in for the R8-made type of the holder LazyIndexHolder is built with (it does not keep it; its class was not kept).
package unnamed;

public interface ViewHelperHolder {
}
