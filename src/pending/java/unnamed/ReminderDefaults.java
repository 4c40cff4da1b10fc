package unnamed;

public final class ReminderDefaults {
    public static final AlignmentTypes.Vertical defaultStyle = androidx.compose.ui.Alignment.Defaults.CENTER_VERTICAL;
    public static final byte defaultMaxLines = 5;
    public static final float largeSize = 12.0f;
    public static final float mediumSize = 8.0f;
    public static final float smallSize = 24.0f;
    public static final float unitScale = 1.0f;
    public static final float spacing = 8.0f;
    /**
     * These longs are PackedUnits values, not plain counts. Build and read them only through
     * PackedUnits.
     */
    public static final long shortDelay = PackedUnits.of(14);
    public static final ShapeStyle defaultShape = ShapeStyle.DEFAULT;
    public static final long longDelay = PackedUnits.of(20);
    public static final long defaultAlpha = PackedUnits.pack(0.1f, 4294967296L);
}
