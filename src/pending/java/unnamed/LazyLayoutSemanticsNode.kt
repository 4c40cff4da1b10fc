/*
 * A Compose semantics modifier node that describes a lazy layout to accessibility services. It
 * marks the layout as a container, attaches collection info and the item count, sets a scroll
 * range on the axis matching the orientation, and exposes ScrollByOffset. The range and the
 * optional ScrollBy action are built once, in init. The range lambdas read state on every call,
 * but scrollByAction keeps the reverseLayout value it was built with.
 */
package unnamed

internal class LazyLayoutSemanticsNode(
    var itemProvider: () -> LazyLayoutItemProvider,
    var state: LazyLayoutSemanticsState,
    var orientation: Orientation,
    var reverseLayout: Boolean,
) : Modifier.Node(), SemanticsModifierNode {
    /**
     * A single scope bound to this node is reused as the CollectionInfo value.
     */
    private val semanticsScope = UpdateSemanticsScope(this)
    /**
     * This is assigned in init, before applySemantics can read it.
     */
    private lateinit var scrollAxisRange: ScrollAxisRange
    private var scrollByAction: ScrollByAction? = null

    private fun initScrollAxisAndAction() {
        // The value is the first visible item index, not a pixel offset.
        scrollAxisRange =
            ScrollAxisRange(
                value = { state.firstVisibleItemIndex.toFloat() },
                maxValue = { state.maxScrollOffset() }
            )
        // ScrollBy is exposed only for reverse layouts. Otherwise the action is null and
        // applySemantics omits it.
        scrollByAction = if (reverseLayout) {
            ScrollByAction(this)
        } else {
            null
        }
    }

    init {
        initScrollAxisAndAction()
    }

    /**
     * Returning false means property changes do not invalidate this node automatically, so
     * semantics refresh only when invalidated explicitly.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        receiver.set(SemanticsProperties.IsContainer, true)
        receiver.set(SemanticsProperties.CollectionInfo, semanticsScope)
        // Only one axis range is set, and any orientation other than Vertical uses the horizontal
        // range.
        if (orientation == Orientation.Vertical) {
            receiver.set(SemanticsProperties.verticalScrollAxisRange, scrollAxisRange)
        } else {
            receiver.set(SemanticsProperties.horizontalScrollAxisRange, scrollAxisRange)
        }
        scrollByAction?.let {
            receiver.set(SemanticsActions.ScrollBy, AccessibilityAction(null, it))
        }
        receiver.set(
            SemanticsActions.ScrollByOffset,
            AccessibilityAction(
                null,
                FunctionAdapter(::scrollByOffset)
            )
        )
        receiver.set(SemanticsProperties.indexedItemCount, state.layoutInfo())
    }
}
