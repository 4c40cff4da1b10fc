/*
 * Wraps one string and shows it in angle brackets through toString; for example, "abc" becomes
 * "<abc>".
 */
package unnamed;

public final class BracketedText {
    public final String text;

    public BracketedText(String str) {
        this.text = str;
    }

    public final String toString() {
        return "<" + this.text + ">";
    }
}
