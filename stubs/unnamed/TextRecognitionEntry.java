// Stands in for the element message of TextRecognitionMessage's repeated field (not identified: an ML Kit message;
// only its class is named, in TextRecognitionMessage's schema).
package unnamed;

public final class TextRecognitionEntry {
    private TextRecognitionEntry() {
    }
}
