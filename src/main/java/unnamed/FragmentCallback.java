/*
 * One adapter class implements many callback interfaces, and each method forwards to an owner
 * object after casting it to the class that method expects. The type byte picks a branch only in
 * onResult, refresh and createInstance; every other method ignores it. The owner is set once in
 * the constructor, so an instance only works through the interfaces whose cast matches its owner.
 * Calling any other method throws ClassCastException. The handlers open entry editors, fill the
 * export list, refresh food screens, build Gson-style instances, pass IME content to a view and
 * set export date ranges.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.preference.Preference;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivity;
import com.faltenreich.diaguard.feature.entry.search.EntrySearchFragment;
import com.faltenreich.diaguard.feature.export.ExportFragment;
import com.faltenreich.diaguard.feature.export.history.ExportHistoryFragment;
import com.faltenreich.diaguard.feature.food.FoodActions;
import com.faltenreich.diaguard.feature.food.detail.FoodDetailFragment;
import com.faltenreich.diaguard.feature.food.detail.history.FoodHistoryFragment;
import com.faltenreich.diaguard.feature.food.edit.FoodEditFragment;
import com.faltenreich.diaguard.feature.preference.overview.PreferenceOverviewFragment;
import com.faltenreich.diaguard.feature.tag.TagEditFragment;
import com.faltenreich.diaguard.feature.timeline.TimelineDayFragment;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.FoodEaten;
import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public final class FragmentCallback implements ItemCallback, ListCallback, EventListener.Factory, ActionCallback,
    SummaryCallback, FoodActions.Callback, DismissCallback, IconCallback, FocusCallback, InstanceCallback,
    InputConnectionCompat.OnCommitContentListener, CancelCallback, MenuCallback {

  /**
   * Branch selector. In onResult, 8 means food history and anything else means timeline day. In
   * refresh, 6 means food detail and anything else means food edit. In createInstance, 0 means a
   * constructor and anything else means a class.
   */
  public final byte type;
  /**
   * Object each callback casts to its expected type; its runtime class must match the callback
   * being used.
   */
  public final Object owner;

  public FragmentCallback(Object owner, byte type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public void onResult(Object o) {
    switch (type) {
      case 8:
        FoodHistoryFragment foodHistoryFragment = (FoodHistoryFragment) owner;
        FoodEaten item = (FoodEaten) o;
        // For food history, the editor opens only when the eaten item, its meal and the meal's
        // entry all exist. Otherwise the tap is ignored.
        if (item != null && item.getMeal() != null && item.getMeal().getEntry() != null) {
          EntryEditActivity.show(foodHistoryFragment.requireContext(), item.getMeal().getEntry());
        }
        break;
      default:
        // The timeline branch passes the entry straight through without a null check.
        TimelineDayFragment timelineDayFragment = (TimelineDayFragment) owner;
        Entry entry = (Entry) o;
        EntryEditActivity.show(timelineDayFragment.requireContext(), entry);
        break;
    }
  }

  @Override
  public void showExportList(Object o) {
    ExportHistoryFragment exportHistoryFragment = (ExportHistoryFragment) owner;
    List exports = (List) o;
    // Clearing before adding makes the adapter hold exactly this list, not the old items plus the
    // new ones.
    exportHistoryFragment.listAdapter.clear();
    exportHistoryFragment.listAdapter.addItems(exports);
    exportHistoryFragment.listAdapter.notifyDataSetChanged();
    // The empty view shows only for an empty list, and the progress view is hidden in both cases
    // because loading is finished.
    exportHistoryFragment.emptyView.setVisibility(exports.isEmpty() ? View.VISIBLE : View.GONE);
    exportHistoryFragment.progressView.setVisibility(View.GONE);
  }

  @Override
  public void refresh() {
    switch (type) {
      case 6:
        ((FoodDetailFragment) owner).refresh();
        break;
      default:
        ((FoodEditFragment) owner).refresh();
        break;
    }
  }

  @Override
  public EventListener create(Call call) {
    // Returns the owner itself for every call, so all calls share one listener object.
    return (EventListener) owner;
  }

  @Override
  public CharSequence getVersionSummary(Preference preference) {
    Context context = ((PreferenceOverviewFragment) owner).requireContext();
    try {
      // Flags 0 request no extra package details; only versionName is used.
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // A missing package is logged, and null is returned as the summary.
      Log.e("PreferenceOverviewFragment", e.getMessage());
      return null;
    }
  }

  @Override
  public void resetTagEdit() {
    ((TagEditFragment) owner).dismiss();
  }

  @Override
  public void updateClearButton() {
    IconLayout layout = (IconLayout) owner;
    // Reapplies the icon description from the icon view's current content description.
    ComponentSupport.applyIconDescription(layout.iconView, layout.iconListener,
        layout.iconView.getContentDescription());
  }

  @Override
  public void onSearchFocusChange(boolean hasFocus) {
    EntrySearchFragment f = (EntrySearchFragment) owner;
    // Only gaining focus triggers the fragment; losing focus does nothing.
    if (hasFocus) {
      f.onSearchFocused();
    }
  }

  @Override
  public Object createInstance() {
    switch (type) {
      case 0 :
        // Type 0: the owner is a no-argument Constructor.
        Constructor constructor = (Constructor) owner;
        Object newInstance = null;
        try {
          // An InstantiationException is wrapped in a RuntimeException. The other two failures go
          // to ExceptionHelper.raise, and an InvocationTargetException passes its cause so the
          // constructor's own exception is reported.
          newInstance = constructor.newInstance();
        } catch (InstantiationException e) {
          throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor)
              + "' with no args", e);
        } catch (InvocationTargetException e) {
          ExceptionHelper.raise("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor)
              + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
          ExceptionHelper.raise("Unexpected IllegalAccessException occurred (Gson 2.15.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
              e);
        }
        return newInstance;
      default:
        // Other types: the owner is a Class, allocated through InstanceAllocator.shared. Any
        // failure is wrapped with a hint on how to register a creator.
        Class clazz = (Class) owner;
        try {
          return InstanceAllocator.shared.allocate(clazz);
        } catch (Exception e) {
          throw new RuntimeException(
              "Unable to create instance of " + clazz
                  + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
              e);
        }
    }
  }

  @Override
  public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle opts) {
    View view = (View) owner;
    // With this flag, permission to the content has to be requested before it is passed on
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
        && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
      try {
        // If the permission request fails, the failure is logged and false is returned, so the
        // content is not delivered.
        inputContentInfoCompat.requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return false;
      }
      Parcelable contentInfo = (Parcelable) inputContentInfoCompat.unwrap();
      if (opts == null) {
        // The caller's Bundle is copied rather than changed, and a null one is replaced by an
        // empty Bundle.
        opts = new Bundle();
      } else {
        opts = new Bundle(opts);
      }
      // The unwrapped content info travels in the extras under this key, so the receiver can reach
      // the granted content.
      opts.putParcelable(
          "androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
    }
    // The clip holds a single item, the content URI, with the input's description.
    final ClipData clip = new ClipData(inputContentInfoCompat.getDescription(),
        new ClipData.Item(inputContentInfoCompat.getContentUri()));

    ContentInfoBuilder builder;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // Both builders get the same clip and source, so the receiver sees the same input on every
      // API level.
      builder = new PlatformContentInfoBuilder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
    } else {
      LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
      builder = legacyBuilder;
      // The legacy builder has no constructor arguments, so clip and source are set on its fields
      // directly.
      legacyBuilder.clip = clip;
      legacyBuilder.source = ContentInfoCompat.SOURCE_INPUT_METHOD;
    }
    // Link URI and extras are set after either builder is chosen, so both paths carry them.
    builder.setLinkUri(inputContentInfoCompat.getLinkUri());
    builder.setExtras(opts);
    // performReceiveContent returns the part the view did not consume. The result is therefore
    // true only when nothing is left over.
    return ViewCompat.performReceiveContent(view, builder.build()) == null;
  }

  @Override
  public void onCancel() {
    ((Cancellable) owner).cancel();
  }

  @Override
  public void onMenuItemClick(MenuItem item) {
    ExportFragment f = (ExportFragment) owner;
    // Every range ends at the current moment; only the start differs by menu item.
    DateTime to = DateTime.now();
    int itemId = item.getItemId();
    if (itemId == R.id.action_today) {
      f.setDateRange(to, to);
    } else if (itemId == R.id.action_week) {
      // The current week so far.
      f.setDateRange(to.withDayOfWeek(DateTimeConstants.MONDAY), to);
    } else if (itemId == R.id.action_weeks_two) {
      // Two weeks means this week's Monday minus one week. On a Wednesday, that start is nine days
      // back.
      f.setDateRange(to.withDayOfWeek(DateTimeConstants.MONDAY).minusWeeks(1), to);
    } else if (itemId == R.id.action_weeks_four) {
      // Four weeks subtracts three weeks, so three full earlier weeks plus the current partial
      // week are covered.
      f.setDateRange(to.withDayOfWeek(DateTimeConstants.MONDAY).minusWeeks(3), to);
    } else if (itemId == R.id.action_month) {
      f.setDateRange(to.withDayOfMonth(1), to);
    } else if (itemId == R.id.action_quarter) {
      int month = to.getMonthOfYear();
      // The start month is the first month of the current quarter. For example, month 8 gives 7,
      // and month 3 gives 1.
      DateTime from = (month >= 10) ? to.withMonthOfYear(10) : (month >= 7) ? to.withMonthOfYear(
          7) : (month >= 4) ? to.withMonthOfYear(4) : to.withMonthOfYear(1);
      // The day is set to 1 after the month changes, so the range starts on the quarter's first
      // day.
      f.setDateRange(from.withDayOfMonth(1), to);
    }
  }
}
