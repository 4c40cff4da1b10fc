package unnamed;

/**
 * Draws a WeatherCondition icon centred in the draw area. Every size and offset is a fraction of
 * s2, so the icon scales and fits the shorter side.
 */
public final class StatusIconDrawer implements lr1 {

    public final WeatherCondition kind;

    public final boolean filled;

    public StatusIconDrawer(WeatherCondition kind, boolean filled) {
        this.kind = kind;
        this.filled = filled;
    }

    @Override
    public final Object invoke(Object obj) {
        ka1 drawScope = (ka1) obj;
        drawScope.getClass();
        // t() packs two floats: the high 32 bits give the horizontal extent, the low 32 bits the
        // vertical one. s2 is the smaller of the two.
        float s2 = Math.min(Float.intBitsToFloat((int) (drawScope.t() >> 32)), Float.intBitsToFloat((int) (drawScope.t() & 0xFFFFFFFFL)));
        float cx2 = Float.intBitsToFloat((int) (drawScope.t() >> 32)) / 2.0f;
        float cy = Float.intBitsToFloat((int) (drawScope.t() & 0xFFFFFFFFL)) / 2.0f;
        // Chosen by ordinal, so reordering the WeatherCondition constants changes which icon each
        // condition gets.
        switch (this.kind.ordinal()) {
            case 0:
                if (this.filled) {
                    WeatherScreenKt.drawCloudPuff(drawScope, cx2, cy, 0.26f * s2);
                    break;
                } else {
                    WeatherScreenKt.drawSun(drawScope, cx2, cy, 0.24f * s2);
                    break;
                }
            case 1:
                float sunX = cx2 + (0.16f * s2);
                if (this.filled) {
                    WeatherScreenKt.drawCloudPuff(drawScope, sunX, cy - (0.14f * s2), 0.18f * s2);
                } else {
                    WeatherScreenKt.drawSun(drawScope, sunX, cy - (0.14f * s2), 0.17f * s2);
                }
                WeatherScreenKt.drawCloud(drawScope, cx2 - (0.06f * s2), cy + (0.14f * s2), 0.64f * s2, WeatherScreenKt.WhiteColor);
                break;
            case 2:
                WeatherScreenKt.drawCloud(drawScope, cx2 + (0.14f * s2), cy - (0.08f * s2), 0.5f * s2, WeatherScreenKt.PaleBlueColor);
                WeatherScreenKt.drawCloud(drawScope, cx2 - (0.06f * s2), cy + (0.14f * s2), 0.66f * s2, WeatherScreenKt.WhiteColor);
                break;
            case 3:
                WeatherScreenKt.drawCloud(drawScope, cx2, cy - (0.08f * s2), 0.64f * s2, WeatherScreenKt.WhiteColor);
                int i = 0;
                while (i < 3) {
                    float lineY = cy + ((0.2f + (0.09f * ((float) i))) * s2);
                    long j = WeatherScreenKt.WhiteColor;
                    ka1.h1(drawScope, j, (Float.floatToRawIntBits(lineY) & 4294967295L) | ((((long) Float.floatToRawIntBits(cx2 - (0.3f * s2))) << 32)), (Float.floatToRawIntBits(lineY) & 4294967295L) | (((long) Float.floatToRawIntBits(cx2 + (0.3f * s2))) << 32), 0.035f * s2, 1, 480);
                    i++;
                }
                break;
            case 4:
                WeatherScreenKt.drawCloud(drawScope, cx2, cy - (0.08f * s2), 0.7f * s2, WeatherScreenKt.WhiteColor);
                WeatherScreenKt.drawRainStreaks(drawScope, cx2, cy + (0.16f * s2), 0.6f * s2, 4);
                break;
            case 5:
                // Reused both to lift the cloud and to offset one bolt vertex.
                float cx3 = s2 * 0.1f;
                WeatherScreenKt.drawCloud(drawScope, cx2, cy - cx3, 0.7f * s2, WeatherScreenKt.StormCloudColor);
                float flash = 0.04f * s2;
                float flashY = cy + (0.08f * s2);
                uf p3 = wf.a();
                p3.i(flash + cx2, flashY);
                p3.n(cx2 - cx3, cy + (0.28f * s2));
                p3.n(cx2, cy + (0.28f * s2));
                p3.n(cx2 - (0.06f * s2), cy + (0.44f * s2));
                p3.n((0.12f * s2) + cx2, cy + (0.2f * s2));
                p3.n((0.02f * s2) + cx2, cy + (0.2f * s2));
                p3.close();
                ka1.e0(drawScope, p3, WeatherScreenKt.SunColor, null, 60);
                WeatherScreenKt.drawRainStreaks(drawScope, cx2 - (0.22f * s2), cy + (0.16f * s2), 0.36f * s2, 2);
                break;
            // Returns null here; every drawn case returns m45.a.
            default:
                se2.a();
                return null;
        }
        return m45.a;
    }
}
