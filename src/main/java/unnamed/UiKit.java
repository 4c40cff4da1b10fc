package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The shared widgets under the names VoiceNoteRecorder calls them: SectionTitle is the screen's
 * TopBar, InfoText a SubtitleText, SaveButton an ActionCard (same arguments, same order).
 */
public final class UiKit {
    private UiKit() {}

    /** ComponentsKt.TopBar(title, onConfigure, onBack). */
    public static void SectionTitle(String title, Function0 onConfigure, Function0 onBack, Composer composer,
            int changed, int defaults) {
        ComponentsKt.TopBar(title, onConfigure, onBack, composer, changed, defaults);
    }

    /** ComponentsKt.SubtitleText(text, color, fontSize). */
    public static void InfoText(String text, long color, long fontSize, Composer composer, int changed, int defaults) {
        ComponentsKt.SubtitleText(text, color, fontSize, composer, changed, defaults);
    }

    /** ComponentsKt.ActionCard(title, icon, onClick, modifier, containerColor, contentColor, subtitle, minHeight, description, compact). */
    public static void SaveButton(String title, Integer icon, Function0 onClick, Modifier modifier, long containerColor,
            long contentColor, String subtitle, int minHeight, String description, boolean compact, Composer composer,
            int changed, int defaults) {
        ComponentsKt.ActionCard(title, icon, onClick, modifier, containerColor, contentColor, subtitle, minHeight,
                description, compact, composer, changed, defaults);
    }
}
