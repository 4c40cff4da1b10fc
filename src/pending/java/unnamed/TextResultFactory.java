package unnamed;

public final class TextResultFactory {
    public static TextResult wrapText(String userText) {
        h52.b(userText);
        return new TextResult();
    }
}
