/*
 * Kind 0 starts a ProducerTask that runs the ChannelValueFlow's collection into a channel sized
 * from the flow's capacity, then emits everything from that producer into the collector given as
 * source. Kind 1 runs the SuspendCollector given as target on a PausingTaskDispatcher. A
 * PausingController ties that dispatcher's queue to the ViewLifecycle given as source and to the
 * caller's job. The scope passed to invoke must be a CoroutineScope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor

class SharedFlowCollector(
    private val source: Any?,
    private val target: Any?,
    private val kind: Byte
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        when (kind.toInt()) {
            0 -> {
                val collector = source as FlowCollector<Any?>
                val flow = target as ChannelValueFlow
                val flowContext = flow.context
                var capacity = flow.capacity
                // Capacity -3 is treated like -2, so it also gets the default capacity.
                if (capacity == -3) {
                    capacity = -2
                }
                val block = ChannelFlowCollector(flow, 0)
                // Capacity -2 selects ChannelDefaults.defaultCapacity. Capacity -1 selects a
                // one-slot ConflatedQueue that drops the oldest value. Capacity 0 selects a
                // zero-size BufferedQueue. Any other value is used as the size, for example 64
                // gives BufferedQueue(64).
                val channel: BufferedQueue = if (capacity != -2) {
                    if (capacity != -1) {
                        if (capacity != 0) {
                            if (capacity != Int.MAX_VALUE) BufferedQueue(capacity) else BufferedQueue(Int.MAX_VALUE)
                        } else {
                            BufferedQueue(0)
                        }
                    } else {
                        ConflatedQueue(1, BufferOverflow.DROP_OLDEST)
                    }
                } else {
                    BufferedQueue(ChannelDefaults.defaultCapacity)
                }
                val combined = CoroutineContexts.foldCopies(coroutineScope.coroutineContext, flowContext, true)
                val default = Dispatchers.Default
                // Falls back to the default dispatcher when no interceptor is present
                val context = if (combined !== default && combined[ContinuationInterceptor] == null) {
                    // For example, a combined context holding only a Job gets Dispatchers.Default
                    // added. A context that already has a dispatcher keeps it.
                    combined + default
                } else {
                    combined
                }
                val producer = ProducerTask(context, channel)
                // CoroutineStart.ATOMIC means the producer cannot be cancelled before it begins
                // running block.
                producer.start(CoroutineStart.ATOMIC, producer, block)
                ChannelFlows.emitAllImpl(collector, producer, true)
                return Unit
            }
            else -> {
                val job = coroutineScope.coroutineContext[Job]
                // Without a Job in the scope, Failures.fail is called, and the method returns null
                // if that call returns.
                if (job == null) {
                    Failures.fail("when[State] methods should have a parent job")
                    return null
                }
                val dispatcher = PausingTaskDispatcher()
                val controller = PausingController(source as ViewLifecycle, dispatcher.queue, job)
                try {
                    return withContext(dispatcher, target as SuspendCollector)
                } finally {
                    // finish runs in finally, so the controller finishes even when the block
                    // throws or is cancelled.
                    controller.finish()
                }
            }
        }
    }
}
