package unnamed

/** How an incoming message is announced: the sender only, read when authorised, or only on request. */
enum class AnnounceMode { SENDER, READ_AUTHORIZED, ON_REQUEST }
