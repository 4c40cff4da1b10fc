package unnamed

/** An app the settings know by [name]: its [packageName] and [category]. */
data class KnownApp(val packageName: String, val name: String, val category: AppCategory)
