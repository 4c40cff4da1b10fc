/*
 * Shared constants for reminder layout: a vertical alignment, a line limit of 5, five float sizes
 * and spacings, two text sizes in sp (14 and 20), a medium font weight and one text unit built
 * with TextUnitKt.pack. All are fixed when the class loads.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class ReminderDefaults {
    public static final Alignment.Vertical defaultStyle = Alignment.Companion.getCenterVertically();
    public static final byte defaultMaxLines = 5;
    public static final float largeSize = 12.0f;
    public static final float mediumSize = 8.0f;
    public static final float smallSize = 24.0f;
    public static final float unitScale = 1.0f;
    public static final float spacing = 8.0f;
    public static final long shortDelay = TextUnitKt.getSp(14);
    public static final FontWeight defaultShape = FontWeight.Companion.getMedium();
    public static final long longDelay = TextUnitKt.getSp(20);
    public static final long defaultAlpha = TextUnitKt.pack(4294967296L, 0.1f);
}
