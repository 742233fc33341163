/*
 * Tests small pieces taken from libraries: row wrapping in FlowLayout, the shadow colours of
 * ShadowPainter, equality of SubscriberMethodInfo, and submitting a query through
 * SearchSubmitListener. Each piece is built directly and checked through its measured positions or
 * its fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.faltenreich.diaguard.R;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /**
     * Lays out three 40-by-10 children in a width of 100, with 5 between items and 3 between rows;
     * the empty braces make an anonymous subclass of FlowLayout.
     */
    private static FlowLayout flowLayoutWithThreeChildren(boolean singleLine) {
        FlowLayout layout = new FlowLayout(RuntimeEnvironment.getApplication(), null, 0) {
        };
        layout.setSingleLine(singleLine);
        layout.setItemSpacing(5);
        layout.setLineSpacing(3);
        for (int i = 0; i < 3; i++) {
            layout.addView(new View(RuntimeEnvironment.getApplication()), new ViewGroup.MarginLayoutParams(40, 10));
        }
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 100, layout.getMeasuredHeight());
        return layout;
    }

    @Test
    public void flowLayoutWrapsChildrenIntoRows() {
        FlowLayout layout = flowLayoutWithThreeChildren(false);
        // 40 + 5 + 40 = 85 fits, but another 5 + 40 would reach 130. The third child therefore
        // starts row 1 at left 0 and top 10 + 3 = 13, making the height 10 + 3 + 10 = 23.
        assertEquals(2, layout.getRowCount());
        assertEquals(23, layout.getMeasuredHeight());
        assertEquals(45, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(2).getLeft());
        assertEquals(13, layout.getChildAt(2).getTop());
        assertEquals(1, layout.getChildAt(2).getTag(com.google.android.material.R.id.row_index_key));

        FlowLayout singleLine = flowLayoutWithThreeChildren(true);
        assertEquals(1, singleLine.getRowCount());
        // In single-line mode nothing wraps, and the third child sits at 2 × (40 + 5) = 90,
        // running past the 100-pixel width.
        assertEquals(90, singleLine.getChildAt(2).getLeft());
    }

    @Test
    public void shadowPainterFadesItsBaseColor() {
        ShadowPainter painter = new ShadowPainter();
        assertEquals(0x44000000, painter.shadowStartColor);
        assertEquals(0x14000000, painter.shadowMidColor);
        assertEquals(0, painter.shadowEndColor);
        // The base colour's RGB replaces black while the 0x44 alpha of the start colour stays, so
        // red becomes 0x44FF0000.
        painter.setBaseColor(Color.RED);
        assertEquals(0x44FF0000, painter.shadowPaint.getColor());
    }

    /**
     * Public so that getMethod can find it as the subscriber method.
     */
    public void onEvent(String event) {
    }

    @Test
    public void subscriberMethodsEqualByMethodAndEventType() throws Exception {
        Method method = getClass().getMethod("onEvent", String.class);
        SubscriberMethodInfo info = new SubscriberMethodInfo(method, String.class, ThreadMode.MAIN, 0, false);
        // Equality depends only on the method and the event type: thread mode, priority and sticky
        // flag all differ here, yet the two are equal.
        assertEquals(info, new SubscriberMethodInfo(method, String.class, ThreadMode.BACKGROUND, 5, true));
        assertNotEquals(info, new SubscriberMethodInfo(method, Object.class, ThreadMode.MAIN, 0, false));
    }

    @Test
    public void searchSubmitListenerSubmitsTheQuery() {
        SearchView searchView = new SearchView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String[] submitted = {null};
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                submitted[0] = query;
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        searchView.setQuery("apple", false);
        // Works with null and 0 arguments and submits the search view's current query to its
        // listener.
        new SearchSubmitListener(searchView).onEditorAction(null, 0, null);
        assertEquals("apple", submitted[0]);
    }
}
