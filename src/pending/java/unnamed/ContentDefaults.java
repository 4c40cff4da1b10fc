package unnamed;

public final class ContentDefaults {
    public static final PaddingSpec DefaultPadding;
    public static final PaddingSpec LargePadding;
    public static final float MinWidth;
    public static final float MinHeight;

    static {
        float leading = ContentPaddingTokens.leadingPadding;
        float trailing = ContentPaddingTokens.trailingPadding;
        DefaultPadding = new PaddingSpec(leading, 8f, trailing, 8f);
        if (!(trailing >= 0f)) {
            Preconditions.failIllegalArgument("Padding must be non-negative");
        }
        LargePadding = new PaddingSpec(12f, 8f, 12f, 8f);
        if (!(8f >= 0f & 8f >= 0f)) {
            Preconditions.failIllegalArgument("Padding must be non-negative");
        }
        MinWidth = 58;
        MinHeight = 40;
    }

    public static ContentColors resolveColors(long containerColor, long contentColor, Composer composer, int defaults) {
        if ((defaults & 2) != 0) {
            contentColor = Color.UNSPECIFIED;
        }
        long disabledColor = Color.UNSPECIFIED;
        ThemeColors themeColors = (ThemeColors)composer.consume(ThemeColorLookup.localColorScheme);
        ContentColors theme = themeColors.cachedContentColors;
        if (theme == null) {
            long container = ThemeColorLookup.fromToken(themeColors, ContentColorTokens.containerColor);
            long content = ThemeColorLookup.fromToken(themeColors, ContentColorTokens.contentColor);
            long disabledContainer = Color.withAlpha(ContentColorTokens.disabledContainerAlpha, ThemeColorLookup.fromToken(themeColors, ContentColorTokens.disabledContainerColor));
            long disabledContent = Color.withAlpha(ContentColorTokens.disabledContentAlpha, ThemeColorLookup.fromToken(themeColors, ContentColorTokens.disabledContentColor));
            theme = new ContentColors(container, content, disabledContainer, disabledContent);
            themeColors.cachedContentColors = theme;
        }
        long resolvedContainer = containerColor != 16L ? containerColor : theme.containerColor;
        long resolvedContent = contentColor == 16L ? theme.contentColor : contentColor;
        long resolvedDisabledContainer = disabledColor != 16L ? disabledColor : theme.disabledContainerColor;
        long resolvedDisabledContent = disabledColor == 16L ? theme.disabledContentColor : disabledColor;
        return new ContentColors(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent);
    }

    public static ContentInsets defaultInsets(int defaults) {
        float leading;
        if ((defaults & 1) != 0) {
            leading = 0f;
        }
        else {
            leading = 3f;
        }
        float tokenInset = ContentColorTokens.inset;
        return new ContentInsets(leading, tokenInset);
    }
}
