// Stands in for Compose's androidx.compose.ui.text.AnnotationType (Savers.kt), the kind marker AnnotationRangeSaver
// writes first in a saved range. The library's enum is package-private, out of reach; the first commit had R8's copy
// of it in the app under this name. Same constants in the same order (AnnotationRangeSaver switches on ordinal()).
package unnamed;

public enum AnnotationType {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, String
}
