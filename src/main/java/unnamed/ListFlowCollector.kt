/*
 * Emits into a stored FlowCollector. Kind 0, built with a list, emits that list and ignores the
 * invoke argument. Kind 1 emits whatever value invoke receives.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

class ListFlowCollector private constructor(
    private val flow: FlowCollector<Any?>,
    private val items: Any?,
    private val kind: Byte
) : suspend (Any?) -> Unit {

    constructor(flow: FlowCollector<Any?>, items: ArrayList<Any?>) : this(flow, items, 0)

    constructor(flow: FlowCollector<Any?>) : this(flow, null, 1)

    override suspend fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> flow.emit(items as ArrayList<*>)
            else -> flow.emit(value)
        }
    }
}
