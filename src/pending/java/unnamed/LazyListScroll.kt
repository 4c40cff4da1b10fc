/*
 * Animates a lazy list toward an item index, then snaps onto it, alongside helpers that check
 * scroll constraints and visible item positions. animateScrollToItem repeatedly animates in
 * bounded pixel chunks, passing shared mutable holders to a SpeedHolder frame callback. When an
 * ItemFoundException is caught, it animates the remaining distance with FinalScrollStep and
 * finishes with snapToItem. isItemVisible and isBeyondTarget compare the requested index against
 * the list's first and last visible indices and offset.
 */
package unnamed

suspend fun animateScrollToItem(
    layout: LazyListLayout,
    index: Int,
    scrollOffset: Int,
    density: Density,
) {
    // A negative index is passed to failure before any scrolling starts.
    if (index >= 0) {
    } else {
        failure("Index should be non-negative")
    }
    try {
        // Step limits are converted with density.toPx: 2500 caps a single chunk, 50 is the minimum
        // chunk, and 1500 is handed to SpeedHolder.
        val effectiveMax = density.toPx(2500.0f)
        val boundDistance = density.toPx(1500.0f)
        val fling = density.toPx(50.0f)
        val animationVisible = BooleanFlag()
        animationVisible.value = true
        val roughScroll = ErrorHolder<AnimState>()
        roughScroll.value = newAnimationState(30, 0.0f)
        // If the target is already on screen, the loop is skipped and control jumps straight to
        // the catch block with the current distance.
        if (isItemVisible(layout, index)) {
            val none = layout.distanceTo(index)
            throw ItemFoundException(none, roughScroll.value)
        }
        // The direction is fixed once here, so every later chunk keeps the same sign even if the
        // distance changes.
        val scrollingForward = index > layout.listState.firstVisibleIndex()
        val numberOfRuns = Counter()
        numberOfRuns.value = 1
        // animationVisible and numberOfRuns are also handed to SpeedHolder, and the loop continues
        // while the flag stays true.
        while (animationVisible.value) {
            if (layout.listState.layoutInfo().itemCount() > 0) {
            } else {
                break
            }
            val none = layout.distanceTo(index)
            val abs = Math.abs(none)
            // A chunk uses the larger of |distance| and the minimum, unless |distance| exceeds the
            // cap. Assuming toPx returns its argument: a distance of 800 forward gives 800, 20
            // gives 50, and 4000 backward gives -2500.
            val direction: Float = if (abs < effectiveMax) {
                val magnitude = Math.max(Math.abs(none.toFloat()), fling)
                if (scrollingForward) {
                    magnitude
                } else {
                    -magnitude
                }
            } else {
                if (scrollingForward) {
                    effectiveMax
                } else {
                    -effectiveMax
                }
            }
            roughScroll.value = copyAnimationState(roughScroll.value, 0.0f)
            var loops = AnimationResult()
            val current = roughScroll.value
            // Run sequentially while the previous animation still has velocity.
            val target = (current.converter.fromVector().invoke(current.velocityVector) as Number).toFloat() != 0.0f
            val scrollPriority = SpeedHolder(layout, index, direction, loops, animationVisible, scrollingForward, boundDistance, numberOfRuns, scrollOffset, roughScroll)
            suspendAnimationFor(current, direction, sequential = target, onFrame = scrollPriority)
            numberOfRuns.value++
        }
    } catch (found: ItemFoundException) {
        // The item is in view: animate the remaining distance, then settle on it.
        val settle = copyAnimationState(found.previousState, 0.0f)
        // The settle target adds the requested offset to the item's distance, for example 300 + 20
        // = 320.
        val offset = (found.itemOffset + scrollOffset).toFloat()
        val previous = AnimationResult()
        val sequential = (settle.converter.fromVector().invoke(settle.velocityVector) as Number).toFloat() != 0.0f
        suspendAnimationFor(settle, offset, sequential = sequential, onFrame = FinalScrollStep(offset, previous, layout))
        // The final snap lands exactly on index and scrollOffset after the approximate animation.
        layout.snapToItem(index, scrollOffset)
    }
}

/**
 * Integer.MAX_VALUE in the main-axis maximum marks an unbounded constraint, which is reported
 * through stateFailure.
 */
fun checkScrollableConstraints(constraints: Long, orientation: Placement) {
    if (orientation === Placement.Vertical) {
        if (Constraints.maxHeight(constraints) == Integer.MAX_VALUE) {
            stateFailure("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
        return
    }
    if (Constraints.maxWidth(constraints) == Integer.MAX_VALUE) {
        stateFailure("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        return
    }
}

fun createDefaultSpec(): MutableState<Unit> {
    val a = Unit
    return MutableState2(a, StatePolicies.standard)
}

/**
 * Moving forward, the list is past the target when the first visible index is greater, or equal
 * with a positive offset. Moving backward, the comparisons mirror that.
 */
fun isBeyondTarget(forward: Boolean, layout: LazyListLayout, index: Int): Boolean {
    if (forward) {
        val c = layout.firstVisibleIndex()
        if (c > index || c == index && layout.firstVisibleOffset() > 0) {
            return true
        }
    } else {
        val c = layout.firstVisibleIndex()
        if (c < index || c == index && layout.firstVisibleOffset() < 0) {
            return true
        }
    }
    return false
}

/**
 * With items 3 to 7 visible, index 5 gives true and index 8 gives false.
 */
fun isItemVisible(layout: LazyListLayout, index: Int): Boolean {
    var b = false
    val c = layout.firstVisibleIndex()
    if (index <= layout.lastVisibleIndex() && c <= index) {
        b = true
    }
    return b
}
