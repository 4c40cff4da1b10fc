/*
 * Measures the width and height that lines of text take in a given style and packs both into one
 * long.
 */
package unnamed;

public final class MeasureSupport {

    public static final String hexPrefix = Strings.repeat(10, "H");

    public static long packedSize(TextStyle2 textStyle2, Density density, FontFamily.Resolver resolver) {
        TextParagraph createRequest = createRequest(textStyle2, density, resolver, 1, false);
        // Width goes in the upper 32 bits and height in the lower 32, both rounded up first, so
        // width 120 and height 20 pack to (120 << 32) | 20.
        return (long) TextMath.ceilToInt(createRequest.intrinsics.getMaxIntrinsicWidth()) << 32 | TextMath.ceilToInt(createRequest.height) & 4294967295L;
    }

    public static final TextParagraph createRequest(TextStyle2 textStyle2, Density density, FontFamily.Resolver resolver, int i, boolean z) {
        // The text holds one entry for each index in 0 until i, joined by newlines, so i = 1 gives
        // a single line.
        return new TextParagraph(new ParagraphIntrinsics(CollectionsKt.joinToString(RangeClamp.until(0, i), "\n", null, null, 0, new SwitchedTransform((byte) 2), 30), textStyle2, EmptyList.INSTANCE, EmptyList.INSTANCE, resolver, density, z), i, 1, ConstraintsFactory.create(0, 0, 0, 0, 15));
    }
}
