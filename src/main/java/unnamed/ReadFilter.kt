package unnamed

/** Which messages a spoken read request asks for (UserIntent.Read.filter). */
enum class ReadFilter {
    ALL,
    NEW,
    FAMILY,
    GROUPS,
}
