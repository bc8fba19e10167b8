/*
 * Forwards each value a flow emits into a send channel, which suspends while the channel cannot
 * accept it.
 */
package app.flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class ChannelCollector<T>(
    private val channel: SendChannel<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) = channel.send(value)
}
