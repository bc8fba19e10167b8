package calldata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kr.co.prinovo.manager.api.model.call.CallCard
import kr.co.prinovo.manager.api.model.call.ClientCall
import kr.co.prinovo.manager.api.model.call.NeedResponseCall

/**
 * Builds the rows shown in the call list: the response-needed banner first (when the count is not
 * zero), then the cards in their natural order.
 */
object CallListSourceFactory {

    fun create(userResponseNeedCount: Int, cards: List<CallCard>): Deferred<List<ClientCall>> =
        CoroutineScope(Dispatchers.Default).async {
            val rows = arrayListOf<ClientCall>()
            if (userResponseNeedCount != 0) {
                rows.add(NeedResponseCall(userResponseNeedCount))
            }
            rows.addAll(cards.sorted())
            rows
        }
}
