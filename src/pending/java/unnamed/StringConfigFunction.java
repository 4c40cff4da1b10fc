package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringConfigFunction implements Function1 {
    public final String value;

    public StringConfigFunction(String str) {
        this.value = str;
    }

    /**
     * ha4.h applies value before ha4.e runs on the same setter.
     */
    @Override
    public final Object invoke(Object obj) {
        KeyValueSetter keyValueSetter = (KeyValueSetter) obj;
        keyValueSetter.getClass();
        SemanticsPropertiesKt.h(keyValueSetter, this.value);
        SemanticsPropertiesKt.e(keyValueSetter);
        return Unit.INSTANCE;
    }
}
