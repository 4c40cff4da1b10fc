package unnamed;

/**
 * Composable callback that wraps content and theme in AppTheme.provide.
 */
public final class ThemedContentLambda implements zr1 {
    public final zr1<vq0, Integer, m45> content;
    public final ComposeBlock theme;

    public ThemedContentLambda(zr1 content, ComposeBlock theme) {
        this.content = content;
        this.theme = theme;
    }

    @Override public Object invoke(Object p1, Object p2) {
        vq0 composer = (vq0) p1;
        int changed = ((Number) p2).intValue();
        // Depending on the change flags, either provides the theme or calls composer.s.
        if (composer.z(changed & 1, (changed & 3) != 2)) {
            kf3 localThemeTokens = AppTheme.localThemeTokens;
            AppTheme.provide(fk0.b(-459506658, new ThemedContentInner(this.content, this.theme), composer), composer, 438);
        } else {
            composer.s();
        }
        return m45.a;
    }
}
