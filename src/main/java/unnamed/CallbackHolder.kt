/*
 * Routes each callback interface it implements to the object held in target, casting target to
 * whatever type that callback needs: a LibraryInfoLoader for flow collection, a
 * ProfileInstallReceiver, a SwipeDismissBehavior, a MenuItemHost, a NestedScrollView, a
 * ProgressDialog or a RequestCallback. Before a callback fires, target must hold the matching
 * type, otherwise the cast throws ClassCastException. The scroll methods all work on the same
 * NestedScrollView target, and scrollByFling calls stopScroll before flinging. showProgress and
 * dismissDialog share target as the dialog slot: showProgress fills it with a new dialog, and
 * dismissDialog closes that dialog and clears the slot.
 */
package unnamed

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import com.faltenreich.diaguard.R
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.Serializable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallbackHolder(var target: Any?) :
    InstallResultCallback,
    ViewCommand,
    Callback<Any>,
    MenuCallback,
    FlingTarget,
    Flow<Any?>,
    SharedCallback {

    constructor() : this(null)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // releaseIntercepted sits in the finally block, so it runs whether the loader returns,
        // throws or is cancelled.
        val safeCollector = SafeValueCollector(collector, coroutineContext)
        try {
            (target as LibraryInfoLoader).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override fun onInstallResult(resultCode: Int, serializable: Serializable?) {
        // Any code not listed, for example 9, maps to an empty message.
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors, with serializable cast to Throwable as the
        // cause. Every other code, unknown ones included, is logged at debug level.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun dismissView(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        // The view is moved only when it can be swipe-dismissed. Otherwise nothing changes and
        // false is returned.
        return if (behavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction = behavior.swipeDirection
            // The view slides off by its full width. With a width of 200, direction 0 on an RTL
            // view or direction 1 on an LTR view gives -200 (to the left), and every other
            // combination gives +200.
            val distance = if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.getWidth() else view.getWidth()
            view.offsetLeftAndRight(distance)
            // The view is hidden before the listener hears of the dismissal.
            view.alpha = 0.0f
            val listener = behavior.listener
            if (listener != null) listener.onDismiss(view)
            true
        } else false
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        // Returns true whenever a listener exists, whatever onMenuItemClick itself returns.
        val listener = (target as MenuItemHost).itemClickListener
        if (listener != null) {
            listener.onMenuItemClick(item)
            return true
        }
        return false
    }

    override fun scrollByFling(velocity: Float): Boolean {
        // A zero velocity reports not handled and leaves any running scroll animation alone.
        if (velocity == 0f) return false
        // Aborts the current scroller animation so the fling starts from where the view is now.
        stopScroll()
        (target as NestedScrollView).fling(velocity.toInt())
        return true
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getVerticalScrollFactor(): Float {
        return -(target as NestedScrollView).verticalScrollFactorCompat
    }

    override fun stopScroll() {
        (target as NestedScrollView).mScroller.abortAnimation()
    }

    fun dismissDialog() {
        // A null target does nothing. A second call after a dismissal also does nothing, because
        // target is cleared.
        val dialog: Dialog? = target as ProgressDialog?
        if (dialog != null) {
            dialog.dismiss()
            target = null
        }
    }

    override fun onMenuClosed(menu: MenuModel) {}

    fun showProgress(context: Context) {
        // Replaces whatever target held. The dialog is not cancelable, so dismissDialog is how it
        // gets closed.
        target = ProgressDialog(context)
        (target as ProgressDialog).setMessage(context.getString(R.string.backup_import_progress))
        (target as ProgressDialog).isIndeterminate = true
        (target as ProgressDialog).setCancelable(false)
        (target as ProgressDialog).show()
    }

    override fun onFailure(call: Call<Any>, e: Throwable) {
        // onError receives no details about the failure. The exception appears only in the log.
        Log.e("OpenFoodFactsService", "Request failed with: $e")
        (target as RequestCallback).onError()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        Log.d("OpenFoodFactsService", "Request succeeded with: $response")
        val callback = target as RequestCallback
        // Retrofit returns a null body for unsuccessful responses, and that null is still wrapped
        // and passed to onResult.
        val body: Any? = response.body()
        callback.onResult(RequestResult(body))
    }
}
