/*
 * Converts one annotated-string range into a saveable list for state restoration. invoke sorts the
 * range's item into an AnnotationType, saves it with the matching saver from AnnotationSavers
 * under the given SaverScope, and returns a list of type, saved value, start, end and tag, in that
 * order.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.StringAnnotation;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import kotlin.jvm.functions.Function2;

public final class AnnotationRangeSaver implements Function2 {
   @Override
   public final Object invoke(Object scopeArg, Object rangeArg) {
      SaverScope scope = (SaverScope) scopeArg;
      AnnotatedString.Range range = (AnnotatedString.Range) rangeArg;
      Object item = range.getItem();
      AnnotationType type;
      // The instanceof chain decides the type. An item outside these seven kinds raises
      // UnsupportedOperationException, so a new annotation kind needs both a branch here and a
      // saver.
      if (item instanceof ParagraphStyle) {
         type = AnnotationType.Paragraph;
      } else if (item instanceof SpanStyle) {
         type = AnnotationType.Span;
      } else if (item instanceof VerbatimTtsAnnotation) {
         type = AnnotationType.VerbatimTts;
      } else if (item instanceof UrlAnnotation) {
         type = AnnotationType.Url;
      } else if (item instanceof LinkAnnotation.Url) {
         type = AnnotationType.Link;
      } else if (item instanceof LinkAnnotation.Clickable) {
         type = AnnotationType.Clickable;
      } else {
         if (!(item instanceof StringAnnotation)) {
            throw new UnsupportedOperationException();
         }

         type = AnnotationType.String;
      }

      Object saved;
      // The case numbers assume AnnotationType declares Paragraph, Span, VerbatimTts, Url, Link,
      // Clickable, String in that order. Reordering the enum would pair an item with the wrong
      // cast and saver.
      switch (type.ordinal()) {
         case 0:
            saved = AnnotationSavers.save((ParagraphStyle) item, AnnotationSavers.paragraphStyleSaver, scope);
            break;
         case 1:
            saved = AnnotationSavers.save((SpanStyle) item, AnnotationSavers.spanStyleSaver, scope);
            break;
         case 2:
            saved = AnnotationSavers.save((VerbatimTtsAnnotation) item, AnnotationSavers.verbatimTtsSaver, scope);
            break;
         case 3:
            saved = AnnotationSavers.save((UrlAnnotation) item, AnnotationSavers.urlSaver, scope);
            break;
         case 4:
            saved = AnnotationSavers.save((LinkAnnotation.Url) item, AnnotationSavers.linkSaver, scope);
            break;
         case 5:
            saved = AnnotationSavers.save((LinkAnnotation.Clickable) item, AnnotationSavers.clickableSaver, scope);
            break;
         case 6:
            // A string annotation is stored as its plain value with no saver; its tag travels in
            // the returned list.
            saved = ((StringAnnotation) item).getValue();
            break;
         default:
            ErrorThrower.noWhenBranchMatched();
            return null;
      }

      return ArrayUtil.listOf(type, saved, range.getStart(), range.getEnd(), range.getTag());
   }
}
