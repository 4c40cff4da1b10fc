package unnamed

internal suspend fun ScrollTrackerCollector(owner: ComposeScrollCaptureCallback, scrollDelta: Float): Float {
    val dispatch = owner.a.d.d.d(o94.e) as (suspend (oa3) -> oa3)?
        ?: throw Crash.create("Required value was null.")
    val v = owner.a.d.c(da4.w)

    // Packs (0, scrollDelta) into a single offset value
    val packed = (0.0f.toRawBits().toLong() shl 32) or (scrollDelta.toRawBits().toLong() and 0xffffffffL)
    val offset = oa3(packed)

    val result = dispatch(offset).a
    // Only the low 32 bits, the scrollDelta half, come back as the result.
    return Float.fromBits((result and 0xffffffffL).toInt())
}
