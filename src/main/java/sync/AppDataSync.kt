package sync

import event.SettingsStore

/**
 * Re-reads the app's server data when the data revision the server sends in every reply's setting
 * (SettingsStore revision) has moved since the last sync. Every reply posts "settings changed"
 * (event 1000), so syncing on each one would fetch again without end.
 */
object AppDataSync {
    private var syncedRevision: Long? = null

    fun sync(load: () -> Unit) {
        val revision = SettingsStore.getRevision()
        if (revision != syncedRevision) {
            syncedRevision = revision
            load()
        }
    }
}
