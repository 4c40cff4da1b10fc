package unnamed;

public final class LazyGridMeasureFunction implements zr1 {
    public final uv1.a sizeProvider;

    public final as.e arrangement;

    public LazyGridMeasureFunction(uv1.a provider, as.e arrangement) {
        super();
        this.sizeProvider = provider;
        this.arrangement = arrangement;
    }

    @Override
    public final Object invoke(Object receiver, Object constraintsObj) {
        r41 density = (r41) receiver;
        rt0 constraints = (rt0) constraintsObj;
        // A grid cannot split unbounded width into columns, so an infinite max width is reported
        // through h52.a.
        if (rt0.h(constraints.a) == Integer.MAX_VALUE) {
            h52.a("LazyVerticalGrid's width should be bound by parent.");
        }
        int maxWidth = rt0.h(constraints.a);
        as.e spaceBetweenItems = this.arrangement;
        // The spacing is converted to pixels once and used both for sizing the columns and for
        // arranging them.
        int iRoundToPx = density.k1(spaceBetweenItems.a());
        int[] intArray = jf0.c0(this.sizeProvider.a(density, maxWidth, iRoundToPx));
        int[] iArr = new int[intArray.length];
        // Column positions are always computed left to right and written into iArr alongside the
        // sizes.
        spaceBetweenItems.b(density, maxWidth, intArray, nb2.Ltr, iArr);
        return new ce2(intArray, iArr);
    }
}
