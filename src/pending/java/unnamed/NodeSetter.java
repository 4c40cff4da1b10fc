package unnamed;

public final class NodeSetter implements fu3 {
    public final ne2 target;

    public NodeSetter(ne2 target) {
        this.target = target;
    }

    @Override
    public final void t(androidx.compose.ui.node.e nodeCoordinator) {
        // Each call replaces target.j, so the last coordinator passed is kept.
        target.j = nodeCoordinator;
    }
}
