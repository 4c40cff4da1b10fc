package unnamed

import kotlinx.coroutines.CoroutineScope

/** Remove o contato do armazenamento do aplicativo, ignorando falhas. */
internal class ContactSyncRunner(
    val viewModel: MainViewModel,
    val record: ContactRecord,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result is dropped, so a failed delete leaves the record and reports nothing.
        runCatching {
            viewModel.container.contactDao.delete(record.id)
        }
    }
}
