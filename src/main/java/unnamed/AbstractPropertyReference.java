/*
 * Abstract base that passes receiver, owner, name, signature and flags straight to Kotlin's
 * PropertyReference.
 */
package unnamed;

public abstract class AbstractPropertyReference extends kotlin.jvm.internal.PropertyReference {
    public AbstractPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
