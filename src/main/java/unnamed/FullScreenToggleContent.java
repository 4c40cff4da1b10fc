/*
 * Composable content lambda that shows the label for switching between the full and the simple
 * screen. invoke reads the Composer and the change mask from its second and third arguments, and
 * it skips when allowed. Otherwise it draws the text in the theme's titleMedium style with the
 * primary colour and padding arguments 0 and 8.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FullScreenToggleContent implements Function3 {
	public final boolean fullScreen;

	public FullScreenToggleContent(boolean fullScreen) {
		this.fullScreen = fullScreen;
	}

	@Override
	public final Object invoke(Object o, Object o1, Object o2) {
		Composer composer = (Composer) o1;
		int dirty = (Integer) o2;
		// When the mask bits under 17 equal exactly 16, the Composer may skip, and the output of
		// the previous composition is kept.
		if (!composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
			composer.skipToGroupEnd();
		} else {
			String label;
			if (this.fullScreen) {
				label = "Mudar para a tela completa";
			} else {
				label = "Mudar para a tela simples (botões grandes)";
			}

			TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
			long color = AppColors.primary;
			TextCalls.text(label, PaddingCalls.padding(Modifier.Companion, 0.0F, 8.0F), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
					composer, 48, 0, 131064);
		}

		return Unit.INSTANCE;
	}
}
