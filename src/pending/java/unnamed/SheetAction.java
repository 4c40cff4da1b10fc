package unnamed;

/**
 * Mode 0 shows the captured string. Any other mode shows a route message for the captured request
 * in the accent color.
 */
public final class SheetAction implements Function2 {
    public final byte mode;
    public final Object value;

    public SheetAction(Object value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        boolean one = false;
        Object value = this.value;
        switch (mode) {
            case 0: {
                String s = (String) value;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // The body runs unless (flags & 3) == 2, meaning unchanged inputs, and the
                // composer allows skipping the group.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : one)) {
                    ToastFactory.show(s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RouteRequest request = (RouteRequest) value;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : one)) {
                    // The Portuguese user text follows the route description.
                    String message = StringUtils.append(TravelModeDetector.buildRouteMessage(request), " Posso abrir no Maps?")
                        .concat("\n\nO endere\u00e7o vai para o Google Maps.");
                    ToastFactory.show(message, null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, ((ColorScheme) composer.consume(ColorSchemeKey.KEY)).accentColor, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
