package unnamed;

public final class WeightModifier implements ComposeScope, WeightScope {
    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override
    public final Modifier2 weight(Modifier2 mod, float weight) {
        if (!(weight > 0.0d)) {
            Preconditions.failIllegalArgument("invalid weight; must be greater than zero");
        }
        return mod.then(new Padding(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
    }
}
