package unnamed;

public final class ThemeTokens implements ThemeProvider {
    /**
     * Both instances return the same results, because every getter reads only static fields.
     */
    public static final ThemeTokens DEFAULT_INSTANCE = new ThemeTokens();
    public static final ThemeTokens FALLBACK_INSTANCE = new ThemeTokens();
    public static final sf0 PRIMARY_COLOR = sf0.Primary;
    public static final w35 LABEL_LARGE_TYPE = w35.LabelLarge;
    public static final sf0 SURFACE_CONTAINER_HIGH_COLOR = sf0.SurfaceContainerHigh;
    public static final ye4 CORNER_EXTRA_LARGE_SHAPE = ye4.CornerExtraLarge;
    public static final sf0 ON_SURFACE_COLOR = sf0.OnSurface;
    public static final w35 HEADLINE_SMALL_TYPE = w35.HeadlineSmall;
    public static final sf0 ON_SURFACE_VARIANT_COLOR = sf0.OnSurfaceVariant;
    public static final w35 BODY_MEDIUM_TYPE = w35.BodyMedium;
    public static final sf0 SECONDARY_COLOR = sf0.Secondary;
    public static final nb2 LAYOUT_DIRECTION = nb2.Ltr;
    public static final DefaultDensity DENSITY = new DefaultDensity(1.0f, 1.0f);
    /**
     * An empty node: zero count and zero-length arrays.
     */
    public static final vy4 EMPTY_NODE = new vy4(0, new long[0], new Object[0]);

    @Override
    public r41 getDensity() {
        return DENSITY;
    }

    @Override
    public nb2 getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }

    // Both packed float dimensions are NaN, i.e. an unspecified size.
    @Override
    public long getSize() {
        return 0x7fc000007fc00000L;
    }

    /**
     * Extracts the 5-bit field that starts at shift. For example, value 101 (0b1100101) with shift
     * 2 gives 0b11001 = 25.
     */
    public static final int bitField(int value, int shift) {
        return (value >> shift) & 0x1f;
    }
}
