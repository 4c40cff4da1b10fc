package unnamed

import android.content.ContentValues
import kotlinx.coroutines.flow.StateFlow

/**
 * What the assistant knows about the user, as the settings' "O que o assistente sabe" reads and
 * changes it: the memories and places of [store] (AssistantDatabase, the container's wordStore).
 */
class AssistantMemory(private val store: AssistantDatabase) {
    /** The memories (memory_items), newest first, as AssistantDatabase.refreshCaches published them. */
    @Suppress("UNCHECKED_CAST")
    val learned: StateFlow<List<MemoryItem>> = store.memoryItemsState as StateFlow<List<MemoryItem>>

    /** The saved places. */
    @Suppress("UNCHECKED_CAST")
    val places: StateFlow<List<StatusItem>> = store.placesState as StateFlow<List<StatusItem>>

    /** The memory [id] becomes confirmed by the user, as sure as it gets; the lists are republished. */
    fun setConfirmed(id: Long, confirmed: Boolean) {
        val values = ContentValues().apply {
            put("confirmed", if (confirmed) 1 else 0)
            if (confirmed) put("confidence", 1.0)
            put("updated_at", System.currentTimeMillis())
        }
        store.database.writableDatabase.update("memory_items", values, "id = ?", arrayOf(id.toString()))
        store.refreshCaches()
    }

    /** The memory [id] is forgotten; the lists are republished. */
    fun forget(id: Long) {
        store.database.writableDatabase.delete("memory_items", "id = ?", arrayOf(id.toString()))
        store.refreshCaches()
    }

    /**
     * How often each skill was used (skill_stats: successes plus failures, over all hours), a
     * count without content.
     */
    @Suppress("UNCHECKED_CAST")
    fun usageCounts(): Map<String, Int> =
        (store.loadSkillStats() as Map<String, Pair<Int, Int>>).mapValues { (_, okFail) -> okFail.first + okFail.second }

    // The AI command fallback asks first whether the memory can be read.

    /** Whether the memories can be read now: the store's database opens. */
    fun isReady(): Boolean = runCatching { store.database.readableDatabase.isOpen }.getOrDefault(false)

    // "Apagar tudo" (ClearUserData) wipes the memory.

    /** Everything the assistant learnt goes (the memory items, places, usage and lessons of its store). */
    fun clear() = store.clearAll()
}
