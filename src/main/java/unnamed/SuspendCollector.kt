/*
 * Drives collection of a LibrariesFragment's list items as a chain of steps chosen by kind. Kind 2
 * gets the fragment's view LifecycleOwner and, on Dispatchers.Main.immediate, runs kind 1 inside a
 * SharedFlowCollector kind 1 bound to that owner's lifecycle. Kind 1 switches to Dispatchers.Main
 * and runs kind 0. Kind 0 collects the view model's listItems into a LibrariesCollector. Any other
 * kind, such as the 3 used by LibraryInfoLoader, treats data as a collector and emits an empty
 * list.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class SuspendCollector(
    private val data: Any?,
    private val kind: Byte
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        when (kind.toInt()) {
            0 -> {
                val fragment = data as LibrariesFragment
                // Reading viewModelLazy.value creates the view model on first access.
                var flow: Flow<Any?> = (fragment.viewModelLazy.value as LibrariesViewModel).listItems
                val context = Dispatchers.Main
                // Collects the list items on the main dispatcher
                if (context[Job] != null) {
                    throw IllegalArgumentException("Flow context cannot contain job in it. Had $context")
                }
                if (context != EmptyCoroutineContext) {
                    // A fusible flow takes in the context itself. Any other flow is wrapped in a
                    // ChannelValueFlow with capacity -3, which SharedFlowCollector turns into the
                    // default capacity.
                    flow = if (flow is FusibleValueFlow) {
                        flow.fuse(context)
                    } else {
                        ChannelValueFlow(flow, context, -3)
                    }
                }
                flow.collect(LibrariesCollector(fragment))
            }
            1 -> withContext(Dispatchers.Main, SuspendCollector(data as LibrariesFragment, 0))
            2 -> {
                val fragment = data as LibrariesFragment
                val owner = fragment.lifecycleOwner
                if (owner != null) {
                    // initialize runs before lifecycleRegistry is read.
                    owner.initialize()
                    val lifecycle = owner.lifecycleRegistry
                    withContext(
                        Dispatchers.Main.immediate,
                        SharedFlowCollector(lifecycle, SuspendCollector(fragment, 1), 1)
                    )
                    return
                }
                // A null owner means the fragment has no view, so nothing is collected and failFor
                // is called with the fragment in the message.
                Failures.failFor(
                    "Can't access the Fragment View's LifecycleOwner for ",
                    fragment,
                    " when getView() is null i.e., before onCreateView() or after onDestroyView()"
                )
            }
            else -> (data as FlowCollector<Any?>).emit(emptyList<Any?>())
        }
    }
}
