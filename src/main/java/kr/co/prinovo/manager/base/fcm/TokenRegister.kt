/*
 * Fetches the push token on a fire-and-forget IO coroutine and sends it to the server only when it
 * is non-blank, an auth token is stored, and force is set or it differs from the saved token.
 */
package kr.co.prinovo.manager.base.fcm

import address.repository.ManagerInfoRepository
import event.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import log.Logger
import schedule.PushTokenManager

fun registerToken(
    repository: ManagerInfoRepository,
    managerLocalService: PushTokenManager,
    force: Boolean
) {
    CoroutineScope(Dispatchers.IO).launch {
        val token = managerLocalService.fetchPushToken()
        Logger.log("-- GCM Registration Token: $token")

        if (token.isBlank()) return@launch

        // 토큰이 변경될때만 서버에 전송한다.
        if (!SettingsStore.hasAuthToken()) return@launch
        if (!force && token == SettingsStore.getGcmToken()) return@launch

        when (repository.registerToken(token)) {
            is ResultWrapper.Success -> {
                // Saved only after a successful send, so a failed send is tried again on the next
                // call even without force.
                SettingsStore.setGcmToken(token)
            }
            else -> {}
        }
    }
}
