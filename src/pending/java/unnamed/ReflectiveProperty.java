package unnamed;

import kotlin.jvm.internal.Reflection;

public class ReflectiveProperty extends PropertyReferenceBase implements ValueProvider {
	@Override
	public final ReflectedCallable computeReflected() {
		Reflection.INSTANCE.getClass();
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
