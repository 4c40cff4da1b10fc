package unnamed

/**
 * Where a guide item of a saved object came from: written by the user, corrected by the user,
 * from the AI, or learned by the AI from the user's questions.
 */
enum class ItemMeta { USER, USER_FIXED, AI, AI_LEARNED }
