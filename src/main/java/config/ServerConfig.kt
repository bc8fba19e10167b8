package config

import event.SettingsStore

/**
 * The server the app talks to. The address is a setting: the debug host stored by DebugHostDialog
 * (KEY_DEBUG_HOST) when one is set, else the production host. Returned without a trailing slash,
 * since callers append paths that start with one.
 */
object ServerConfig {

    private const val PRODUCTION_HOST = "https://api-prod.backend.example"

    @JvmStatic
    fun getBaseUrl(): String {
        val host = SettingsStore.getDebugHost()
        return (if (host.isNullOrEmpty()) PRODUCTION_HOST else host).trimEnd('/')
    }
}
