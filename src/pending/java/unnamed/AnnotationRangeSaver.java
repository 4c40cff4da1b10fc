package unnamed;

/**
 * Saves one annotated range as a five-element list of type, saved item, start, end and tag.
 */
public final class AnnotationRangeSaver implements BinaryFunction {
   @Override
   public final Object invoke(Object scopeArg, Object rangeArg) {
      SaveScope scope = (SaveScope) scopeArg;
      AnnotatedText.Range range = (AnnotatedText.Range) rangeArg;
      Object item = range.item;
      AnnotationType type;
      if (item instanceof ParagraphStyleSpec) {
         type = AnnotationType.Paragraph;
      } else if (item instanceof SpanStyleSpec) {
         type = AnnotationType.Span;
      } else if (item instanceof VerbatimTtsSpec) {
         type = AnnotationType.VerbatimTts;
      } else if (item instanceof UrlSpec) {
         type = AnnotationType.Url;
      } else if (item instanceof LinkSpec.Url) {
         type = AnnotationType.Link;
      } else if (item instanceof LinkSpec.Clickable) {
         type = AnnotationType.Clickable;
      } else {
         // An item matching none of the seven spec types throws UnsupportedOperationException.
         if (!(item instanceof StringSpec)) {
            throw new UnsupportedOperationException();
         }

         type = AnnotationType.String;
      }

      Object saved;
      // Case numbers assume AnnotationType is declared as Paragraph, Span, VerbatimTts, Url, Link,
      // Clickable, String; reordering the enum would cast items to the wrong class.
      switch (type.ordinal()) {
         case 0:
            saved = AnnotationSavers.save((ParagraphStyleSpec) item, AnnotationSavers.paragraphStyleSaver, scope);
            break;
         case 1:
            saved = AnnotationSavers.save((SpanStyleSpec) item, AnnotationSavers.spanStyleSaver, scope);
            break;
         case 2:
            saved = AnnotationSavers.save((VerbatimTtsSpec) item, AnnotationSavers.verbatimTtsSaver, scope);
            break;
         case 3:
            saved = AnnotationSavers.save((UrlSpec) item, AnnotationSavers.urlSaver, scope);
            break;
         case 4:
            saved = AnnotationSavers.save((LinkSpec.Url) item, AnnotationSavers.linkSaver, scope);
            break;
         case 5:
            saved = AnnotationSavers.save((LinkSpec.Clickable) item, AnnotationSavers.clickableSaver, scope);
            break;
         case 6:
            // String items are stored as their raw value without a saver.
            saved = ((StringSpec) item).value;
            break;
         default:
            ErrorThrower.noWhenBranchMatched();
            return null;
      }

      return ArrayUtil.listOf(type, saved, range.start, range.end, range.tag);
   }
}
