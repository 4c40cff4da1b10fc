package unnamed

internal suspend fun drag(
    scope: r91,
    dragScope: DraggableNode,
    velocity: sd3,
    dragBlock: k91.b.a
) {
    // The drag scope is built from all three inputs before the block runs.
    val dragScopeInstance = w91(scope, dragScope, velocity)
    dragBlock.invoke(dragScopeInstance)
}
