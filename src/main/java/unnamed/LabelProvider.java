/*
 * A Labeled type that supplies a label string on request.
 */
package unnamed;

public interface LabelProvider extends Labeled {
    String getLabel();
}
