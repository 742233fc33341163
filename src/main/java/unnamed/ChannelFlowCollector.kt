/*
 * Runs collection of a ChannelValueFlow: kind 0 wraps the value, a ProducerTask, in a
 * ChannelSendingCollector, and any other kind uses the value itself as the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowCollector(
    private val flow: ChannelValueFlow,
    private val kind: Byte
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> flow.flowCollect(ChannelSendingCollector(value as ProducerTask))
            else -> flow.flowCollect(value as FlowCollector<Any?>)
        }
    }
}
