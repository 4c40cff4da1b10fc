package unnamed;

import androidx.collection.Keys;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {

    public final byte kind;

    public ActionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int digit = (Integer) p1;
                if (composer.shouldExecute((digit & 1), ((digit & 3) != 2))) {
                    TextKt.show("Sai só do Voz Mira (apelidos e foto daqui). A agenda e o WhatsApp não mudam.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                return ((IntrinsicMeasurable) p0).sizeFor((Integer) p1);
            }
            case 2: {
                Host host = (Host) p0;
                Metrics fields = (Metrics) p1;
                float first = fields.first;
                int second = fields.second;
                int third = fields.third;
                return CollectionsKt.listOf(new Object[]{Keys.save(new Metrics.First(first), Keys.KEY_FIRST, host), Keys.save(new Metrics.Second(second), Keys.KEY_SECOND, host), Keys.save(new Metrics.Third(third), Keys.KEY_THIRD, host)});
            }
            default: {
                Float first = (Float) p0;
                return first;
            }
        }
    }
}
