/*
 * Abstract subtype of BaseNode that declares no members of its own.
 */
package unnamed;

public abstract class ContentBase extends BaseNode {
}
