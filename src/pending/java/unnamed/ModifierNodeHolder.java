package unnamed;

public interface ModifierNodeHolder extends zw2.b {
    /**
     * A zw2.b that also exposes a p94 through getNode.
     */
    p94 getNode();
}
