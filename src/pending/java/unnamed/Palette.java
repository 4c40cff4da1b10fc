package unnamed;

public final class Palette {

    public static final Color green;

    public static final Color darkRed;

    static {
        new Color(0.2f, 0.0f, 0.0f, 1.0f);
        new Color(0.3f, 0.0f, 0.8f, 0.15f);
        green = new Color(0.05f, 0.7f, 0.1f, 1.0f);
        new Color(0.4f, 0.0f, 0.2f, 1.0f);
        new Color(0.4f, 0.0f, 1.0f, 1.0f);
        new Color(0.0f, 0.0f, 0.2f, 1.0f);
        new Color(0.0f, 0.0f, 1.0f, 1.0f);
        darkRed = new Color(0.2f, 0.0f, 0.0f, 1.0f);
        new Color(0.3f, 0.0f, 1.0f, 1.0f);
        new Color(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
