package unnamed

/**
 * What the first commit's LabelMapper names for its last kind (its argument's label, as a
 * list joined by labels shows it); no first-commit file creates one.
 */
open class LabelHolder(@JvmField val label: CharSequence)
