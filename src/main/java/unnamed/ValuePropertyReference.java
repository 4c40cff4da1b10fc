/*
 * A bound Kotlin property reference whose receiver must be a Compose MutableState; get and invoke
 * both return that state's current value, and the reflected form comes from Reflection.property0
 * when asked for.
 */
package unnamed;

import kotlin.reflect.KCallable;

import kotlin.jvm.internal.PropertyReference0;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty0;

public final class ValuePropertyReference extends PropertyReference0 implements KProperty0 {
    public ValuePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((MutableState) receiver).getValue();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final KCallable computeReflected() {
        return Reflection.property0(this);
    }
}
