/*
 * Builds the library list for a LibrariesViewModel in two stages, chosen by kind. Kind 1, built
 * without a flow, takes its collector from invoke, emits a one-item list holding a LoaderItem as a
 * placeholder, then switches to Dispatchers.IO and runs a kind-0 loader with that collector. Kind
 * 0 reads the library data, builds an optional header plus one LibraryItem per library, and emits
 * the list on Dispatchers.Main through ListFlowCollector. If loading throws, kind 0 instead runs
 * SuspendCollector kind 3 on Main, which emits an empty list.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageItemInfo
import android.graphics.drawable.Drawable
import android.util.Log
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class LibraryInfoLoader private constructor(
    private val loader: LibrariesViewModel,
    private val flow: Any?,
    private val kind: Byte
) : suspend (Any?) -> Unit {

    constructor(loader: LibrariesViewModel, flow: FlowCollector<Any?>) : this(loader, flow, 0)

    constructor(loader: LibrariesViewModel) : this(loader, null, 1)

    override suspend fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val collector = flow as FlowCollector<Any?>
                val context: Context = loader.context
                val builder = loader.builder
                val data = try {
                    loader.libsSource.load()
                } catch (e: Throwable) {
                    Log.e("AboutLibraries", "Unable to read the library information", e)
                    // The return skips building any items, so a failed load ends with the empty
                    // list and nothing else.
                    withContext(Dispatchers.Main, SuspendCollector(collector, 3))
                    return
                }
                val items = ArrayList<Any?>()
                var info: PackageItemInfo? = null
                try {
                    info = context.packageManager.getApplicationInfo(context.packageName, 0)
                } catch (ignored: Exception) {
                    // Without the application info the header has no icon
                }
                // The icon is null when the application info lookup failed.
                val icon: Drawable? = info?.loadIcon(context.packageManager)
                // The header appears only if showHeader is set and at least one of icon, version
                // or app name is shown. With showHeader true and all three false, the list holds
                // library items only.
                val showDetails = builder.showIcon || builder.showVersion || builder.showAppName
                if (builder.showHeader && showDetails) {
                    val header = HeaderItem()
                    header.builder = builder
                    header.versionName = loader.versionName
                    header.versionCode = loader.versionCode
                    header.icon = icon
                    items.add(header)
                }
                for (library in data.libraries as Iterable<Library>) {
                    items.add(LibraryItem(library, builder))
                }
                withContext(Dispatchers.Main, ListFlowCollector(collector, items))
            }
            else -> {
                val collector = value as FlowCollector<Any?>
                collector.emit(listOf(LoaderItem()))
                withContext(Dispatchers.IO, LibraryInfoLoader(loader, collector))
            }
        }
    }
}
