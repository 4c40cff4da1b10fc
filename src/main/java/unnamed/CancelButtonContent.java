package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CancelButtonContent implements Function3 {
    @Override
    public final Object invoke(Object t1, Object t2, Object t3) {
        RowScope SystemBrightnessManager = (RowScope) t1;
        Composer LayoutInfoImpl = (Composer) t2;
        int OverlayView = ((Integer) t3).intValue();
        SystemBrightnessManager.getClass();
        if (LayoutInfoImpl.shouldExecute((OverlayView & 17) != 16, OverlayView & 1)) {
            String str = "Cancelar";
            Typography colorScheme = (Typography) LayoutInfoImpl.consume(TypographyKt.getLocalTypography());
            TextCalls.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, colorScheme.getLabelLarge(), LayoutInfoImpl, 6, 0, 131070);
        } else {
            LayoutInfoImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
