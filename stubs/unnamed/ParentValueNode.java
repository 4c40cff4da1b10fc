// Stands in for a library traversable node that takes a value from an ancestor (not identified; used only by
// ResultHandler's kind 1, which copies the ancestor's value into inheritedValue).
package unnamed;

public class ParentValueNode implements DropTargetModifier {
    public Object value;
    public Object inheritedValue;
}
