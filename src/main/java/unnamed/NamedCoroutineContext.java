/*
 * Coroutine context element that carries a name. Because every instance uses the one shared Key, a
 * context holds at most one, and adding another replaces the first. Equality and hashing use only
 * the name.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class NamedCoroutineContext extends AbstractCoroutineContextElement {
    public static final class Key implements CoroutineContext.Key<NamedCoroutineContext> {
    }

    public final String name;

    public static final Key key = new Key();

    public NamedCoroutineContext(String name) {
        super(key);
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NamedCoroutineContext) {
                NamedCoroutineContext other = (NamedCoroutineContext) o;
                // name is dereferenced here and in hashCode, so a null name throws in both.
                if (name.equals(other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }


    @Override
    public final String toString() {
        return "CoroutineName(" + name + ")";
    }
}
