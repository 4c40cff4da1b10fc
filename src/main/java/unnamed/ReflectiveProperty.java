/*
 * A zero-argument property reference that also serves as a ValueProvider. Invoking it returns the
 * property's current value through get, and computeReflected passes itself to Reflection.property0
 * and then returns itself.
 */
package unnamed;

import kotlin.reflect.KCallable;

import kotlin.jvm.internal.PropertyReference0Impl;

import kotlin.jvm.internal.Reflection;

public class ReflectiveProperty extends PropertyReference0Impl implements ValueProvider {
	@Override
	public final KCallable computeReflected() {
		Reflection.property0(this);
		return this;
	}

	@Override
	public final Object invoke() {
		return get();
	}

	public ReflectiveProperty(
			Object obj, Class cls, String str, String str2, int i) {
		super(obj, cls, str, str2, i);
	}
}
