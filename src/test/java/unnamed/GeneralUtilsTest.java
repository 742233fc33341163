/*
 * Exercises the static helpers of GeneralUtils one by one and checks only their visible effects.
 * The helpers covered are reading a JSON number under four numeric policies, capitalizing,
 * splitting camel case and naming codes. The others are applying a state code to a view, running a
 * pending action, releasing a closeable and sharing one focus listener across fields. The
 * assertions double as a table of which codes each helper accepts and what it returns for the ones
 * it does not know.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.StringReader;
import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class GeneralUtilsTest {

    /**
     * Wrapping the text in an array makes any single value, even a quoted string, a valid
     * document, and beginArray leaves the reader on that value; lenient decides whether a quoted
     * NaN is accepted.
     */
    private static Number read(int policy, String json, boolean lenient) throws Exception {
        JsonReader reader = new JsonReader(new StringReader("[" + json + "]"));
        reader.setLenient(lenient);
        reader.beginArray();
        return GeneralUtils.readNumber(policy, reader);
    }

    @Test
    public void readsNumbersByPolicy() throws Exception {
        // Policy 1 gives a Double and policy 2 a Number whose text stays "12". Policy 3 gives a
        // Long for an integer and a Double otherwise, so 1e5 becomes 100000.0. Policy 4 gives a
        // BigDecimal that keeps the scale of 0.10.
        assertEquals(1.5, read(1, "1.5", false));
        assertEquals(12, read(2, "12", false).intValue());
        assertEquals("12", read(2, "12", false).toString());
        assertEquals(7L, read(3, "7", false));
        assertEquals(100000.0, read(3, "1e5", false));
        assertEquals(1.5, read(3, "1.5", false));
        assertEquals(new BigDecimal("0.10"), read(4, "0.10", false));
        // Only a lenient reader lets policy 3 turn the quoted NaN into Double.NaN.
        assertTrue(Double.isNaN((Double) read(3, "\"NaN\"", true)));
    }

    @Test
    public void refusesNumbersThatJsonForbidsOrCannotParse() throws Exception {
        try {
            read(3, "\"NaN\"", false);
            fail();
        } catch (MalformedJsonException exception) {
            // The error names the offending value and the reader's path, where $[0] is the first
            // array element.
            assertEquals("JSON forbids NaN and infinities: NaN; at path $[0]", exception.getMessage());
        }
        // Policies 3 and 4 both wrap the NumberFormatException for unparseable text in a
        // JsonParseException.
        for (int policy : new int[]{3, 4}) {
            try {
                read(policy, "\"abc\"", false);
                fail();
            } catch (JsonParseException exception) {
                assertEquals("Cannot parse abc; at path $[0]", exception.getMessage());
                assertTrue(exception.getCause() instanceof NumberFormatException);
            }
        }
    }

    @Test
    public void changesText() {
        // Only the first letter is raised: a leading digit is passed over, text that is already
        // upper case stays as it is, and empty text comes back empty.
        assertEquals("Abc", GeneralUtils.capitalize("abc"));
        assertEquals("2Nd", GeneralUtils.capitalize("2nd"));
        assertEquals("ABC", GeneralUtils.capitalize("ABC"));
        assertEquals("", GeneralUtils.capitalize(""));
        // A separator goes before every upper-case letter after the first character, so each
        // letter of URL ends up apart.
        assertEquals("some_Field_Name", GeneralUtils.separateCamelCase("someFieldName", '_'));
        assertEquals("U_R_L", GeneralUtils.separateCamelCase("URL", '_'));
        // Codes with no name come back as the string "null", not as a null reference.
        assertEquals("ADDING", GeneralUtils.lifecycleImpactName(2));
        assertEquals("null", GeneralUtils.lifecycleImpactName(4));
        assertEquals("INVISIBLE", GeneralUtils.stateName(4));
        assertEquals("null", GeneralUtils.stateName(0));
        // ordinals(n) gives 1 to n, and there are only ten, so 11 throws.
        assertArrayEquals(new int[]{1, 2, 3}, GeneralUtils.ordinals(3));
        try {
            GeneralUtils.ordinals(11);
            fail();
        } catch (IndexOutOfBoundsException expected) {
            // Only ten ordinals exist.
        }
    }

    @Test
    public void appliesStatesToAView() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        parent.addView(view);
        // Code 3 hides with GONE, 4 with INVISIBLE and 2 shows; 5 leaves visibility as it was, and
        // 1 detaches the view from its parent.
        GeneralUtils.applyState(view, 3);
        assertEquals(View.GONE, view.getVisibility());
        GeneralUtils.applyState(view, 4);
        assertEquals(View.INVISIBLE, view.getVisibility());
        GeneralUtils.applyState(view, 2);
        assertEquals(View.VISIBLE, view.getVisibility());
        GeneralUtils.applyState(view, 5);
        assertEquals(View.VISIBLE, view.getVisibility());
        GeneralUtils.applyState(view, 1);
        assertNull(view.getParent());
        // Applying 1 to a view that no longer has a parent must not throw.
        GeneralUtils.applyState(view, 1);
    }

    @Test
    public void runsAndReleases() throws Exception {
        int[] runs = {0};
        boolean[] pending = {false};
        PendingAction action = new PendingAction() {
            @Override
            public boolean isPending() {
                return pending[0];
            }

            @Override
            public void execute() {
                runs[0]++;
            }
        };
        // Nothing runs while isPending is false; once it turns true the action runs exactly once.
        GeneralUtils.runIfReady(action);
        pending[0] = true;
        GeneralUtils.runIfReady(action);
        assertEquals(1, runs[0]);

        boolean[] closed = {false};
        GeneralUtils.release(() -> closed[0] = true);
        assertTrue(closed[0]);
        try {
            // A null closeable is refused with IllegalArgumentException rather than ignored.
            GeneralUtils.release(null);
            fail();
        } catch (IllegalArgumentException expected) {
            // Nothing to release.
        }
    }

    @Test
    public void sharesFocusHandlingAndFocusesTheFirstField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        EditText first = new EditText(activity);
        EditText second = new EditText(activity);
        // second is added first, so the field that gains focus follows the argument order, not the
        // layout order.
        layout.addView(second);
        layout.addView(first);
        activity.setContentView(layout);
        second.requestFocus();

        GeneralUtils.attachFocusHandling(first, second);
        assertSame(first.getOnFocusChangeListener(), second.getOnFocusChangeListener());
        // The focus request is posted rather than made at once, so first holds focus only after
        // the main looper has run.
        assertFalse(first.hasFocus());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(first.hasFocus());
        // An empty argument list is accepted.
        GeneralUtils.attachFocusHandling();
    }
}
