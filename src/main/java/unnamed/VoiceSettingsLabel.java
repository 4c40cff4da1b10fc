package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The voice picker's button when no voice is found (DispatchingAction2 kind 2, the app's details in Android's settings): "Abrir configurações". */
public final class VoiceSettingsLabel implements Function3 {
    public static final VoiceSettingsLabel INSTANCE = new VoiceSettingsLabel();

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextCalls.text("Abrir configurações", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
