/*
 * Draws a weather icon into a DrawScope, chosen by the ordinal of a WeatherCondition. Every offset
 * and size is a fraction of the smaller side s2, measured from the centre, so the icon scales
 * evenly and stays centred in non-square areas. In the first two cases, filled switches the body
 * from sun to moon. The other cases combine clouds, lines, rain and a lightning path drawn with
 * WeatherIconParts and WeatherScreenKt.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatusIconDrawer implements Function1 {

    public final WeatherCondition kind;

    public final boolean filled;

    public StatusIconDrawer(WeatherCondition kind, boolean filled) {
        this.kind = kind;
        this.filled = filled;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        // The size packs two floats: the high 32 bits give the horizontal extent, the low 32 bits the
        // vertical one. s2 is the smaller of the two.
        float s2 = Math.min(Float.intBitsToFloat((int) (InlineValues.sizeOf(drawScope) >> 32)), Float.intBitsToFloat((int) (InlineValues.sizeOf(drawScope) & 0xFFFFFFFFL)));
        // Centre point: for a 100 by 80 area, s2 = 80, cx2 = 50 and cy = 40.
        float cx2 = Float.intBitsToFloat((int) (InlineValues.sizeOf(drawScope) >> 32)) / 2.0f;
        float cy = Float.intBitsToFloat((int) (InlineValues.sizeOf(drawScope) & 0xFFFFFFFFL)) / 2.0f;
        // Cases follow the declaration order of WeatherCondition, so reordering its constants
        // changes which icon each condition gets.
        switch (this.kind.ordinal()) {
            case 0:
                if (this.filled) {
                    WeatherScreenKt.drawMoon(drawScope, cx2, cy, 0.26f * s2);
                    break;
                } else {
                    WeatherScreenKt.drawSun(drawScope, cx2, cy, 0.24f * s2);
                    break;
                }
            case 1:
                // The small body sits up and to the right and is drawn first, so the larger cloud
                // placed down-left covers part of it. With s2 = 80 its centre is 12.8 right of and
                // 11.2 above the centre.
                float sunX = cx2 + (0.16f * s2);
                if (this.filled) {
                    WeatherScreenKt.drawMoon(drawScope, sunX, cy - (0.14f * s2), 0.18f * s2);
                } else {
                    WeatherScreenKt.drawSun(drawScope, sunX, cy - (0.14f * s2), 0.17f * s2);
                }
                WeatherIconParts.drawCloud(drawScope, cx2 - (0.06f * s2), cy + (0.14f * s2), 0.64f * s2, WeatherIconParts.WhiteColor);
                break;
            case 2:
                // The pale cloud is drawn first, so the larger white cloud drawn after it overlaps
                // it.
                WeatherIconParts.drawCloud(drawScope, cx2 + (0.14f * s2), cy - (0.08f * s2), 0.5f * s2, WeatherIconParts.PaleBlueColor);
                WeatherIconParts.drawCloud(drawScope, cx2 - (0.06f * s2), cy + (0.14f * s2), 0.66f * s2, WeatherIconParts.WhiteColor);
                break;
            case 3:
                WeatherIconParts.drawCloud(drawScope, cx2, cy - (0.08f * s2), 0.64f * s2, WeatherIconParts.WhiteColor);
                int i = 0;
                // Three horizontal lines under the cloud at 0.20, 0.29 and 0.38 of s2 below
                // centre, each reaching 0.3 s2 to either side.
                while (i < 3) {
                    float lineY = cy + ((0.2f + (0.09f * ((float) i))) * s2);
                    long j = WeatherIconParts.WhiteColor;
                    // Points are packed the same way as the size, with x bits in the high 32 and y
                    // bits in the low 32.
                    WeatherIconParts.drawLine(drawScope, j, (Float.floatToRawIntBits(lineY) & 4294967295L) | ((((long) Float.floatToRawIntBits(cx2 - (0.3f * s2))) << 32)), (Float.floatToRawIntBits(lineY) & 4294967295L) | (((long) Float.floatToRawIntBits(cx2 + (0.3f * s2))) << 32), 0.035f * s2, 1, 480);
                    i++;
                }
                break;
            case 4:
                WeatherIconParts.drawCloud(drawScope, cx2, cy - (0.08f * s2), 0.7f * s2, WeatherIconParts.WhiteColor);
                WeatherScreenKt.drawRain(drawScope, cx2, cy + (0.16f * s2), 0.6f * s2, 4);
                break;
            case 5:
                // cx3 (0.1 s2) serves both as the cloud's upward shift and as an x offset of the
                // bolt's second point.
                float cx3 = s2 * 0.1f;
                WeatherIconParts.drawCloud(drawScope, cx2, cy - cx3, 0.7f * s2, WeatherIconParts.StormCloudColor);
                float flash = 0.04f * s2;
                float flashY = cy + (0.08f * s2);
                // Six-point lightning bolt, closed into a polygon, from just right of centre under
                // the cloud down to 0.44 s2 below centre, drawn in the sun colour.
                Path p3 = AndroidPath_androidKt.Path();
                p3.moveTo(flash + cx2, flashY);
                p3.lineTo(cx2 - cx3, cy + (0.28f * s2));
                p3.lineTo(cx2, cy + (0.28f * s2));
                p3.lineTo(cx2 - (0.06f * s2), cy + (0.44f * s2));
                p3.lineTo((0.12f * s2) + cx2, cy + (0.2f * s2));
                p3.lineTo((0.02f * s2) + cx2, cy + (0.2f * s2));
                p3.close();
                WeatherIconParts.drawPath(drawScope, p3, WeatherIconParts.SunColor, null, 60);
                // Two short rain streaks placed left of centre.
                WeatherScreenKt.drawRain(drawScope, cx2 - (0.22f * s2), cy + (0.16f * s2), 0.36f * s2, 2);
                break;
            // Returns null here; every drawn case returns Unit.INSTANCE.
            default:
                ErrorThrower.fail();
                return null;
        }
        return Unit.INSTANCE;
    }
}
