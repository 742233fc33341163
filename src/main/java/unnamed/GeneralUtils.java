/*
 * Static helpers for turning small int codes into names (fragment lifecycle impact, view states,
 * constraint anchor types, JSON tokens), applying a view state, reading JSON numbers under a
 * chosen policy, building strings, adjusting letter case, opening a semicolon CSV asset and wiring
 * focus handling across edit texts. Most mappers take 1-based codes; toIndex turns such a code
 * into a zero-based index, and applyState switches on that index. readNumber and parseDouble work
 * together: the policy 3 path hands text with a dot, or too large for a long, to parseDouble.
 * Several mappers throw NullPointerException on an unknown code, while others return the string
 * "null".
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.faltenreich.diaguard.DiaguardApplication;
import com.google.gson.JsonParseException;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

abstract public class GeneralUtils {
    /**
     * The values 1 to 10; ordinals copies a leading run of this array.
     */
    public static final int[] ORDINALS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    /**
     * Maps 1, 2 and 3 to NONE, ADDING and REMOVING; any other value gives the four-letter string
     * "null", not a null reference.
     */
    public static String lifecycleImpactName(int impact) {
        if (impact != 1) {
            if (impact != 2) {
                if (impact != 3) {
                    return "null";
                }
                return "REMOVING";
            }
            return "ADDING";
        }
        return "NONE";
    }

    /**
     * Maps 1 to 4 to REMOVED, VISIBLE, GONE and INVISIBLE, the same order applyState follows after
     * toIndex; other values give the string "null".
     */
    public static String stateName(int state) {
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state != 4) {
                        return "null";
                    }
                    return "INVISIBLE";
                }
                return "GONE";
            }
            return "VISIBLE";
        }
        return "REMOVED";
    }

    /** Returns the first {@code count} values of {@link #ORDINALS}. */
    public static int[] ordinals(int count) {
        // count must lie between 0 and 10: a negative count fails when the array is allocated, and
        // a count above 10 makes arraycopy throw IndexOutOfBoundsException.
        int[] result = new int[count];
        System.arraycopy(ORDINALS, 0, result, 0, count);
        return result;
    }

    /**
     * The action executes only while it reports itself pending; otherwise nothing happens.
     */
    public static void runIfReady(PendingAction action) {
        if (action.isPending()) {
            action.execute();
        }
    }

    /** Applies the given state to the view; the first state removes it from its parent. */
    public static final void applyState(View view, int state) {
        // The 1-based state becomes a zero-based index, so state 1 removes the view, 2 makes it
        // VISIBLE, 3 GONE and 4 INVISIBLE; state 0 throws from toIndex, and an index above 3
        // changes nothing.
        int index = toIndex(state);
        if (index != 0) {
            if (index == 1) {
                // Each branch logs under the FragmentManager tag only when that class has verbose
                // logging enabled, so the string is not built otherwise.
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(View.VISIBLE);
                return;
            }
            if (index == 2) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(View.GONE);
                return;
            }
            if (index == 3) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(View.INVISIBLE);
                return;
            }
        } else {
            // A view with no parent, or whose parent is not a ViewGroup, is left where it is.
            ViewParent parent = view.getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }
            if (group != null) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager",
                            "SpecialEffectsController: Removing view " + view + " from container " + group);
                }
                group.removeView(view);
            }
        }
    }

    /** Reads the next number from the reader according to the given parsing policy. */
    public static Number readNumber(int policy, JsonReader reader) throws IOException {
        // Policy 1 reads a double, 2 keeps the raw text in a LazilyParsedNumber, and 3 picks Long
        // or Double from the text. Any other policy reads a BigDecimal.
        if (policy != 1) {
            if (policy != 2) {
                if (policy != 3) {
                    // BigDecimal keeps every decimal digit; text it rejects, such as "abc",
                    // becomes a JsonParseException that names the reader's previous path and
                    // carries the original error as its cause.
                    String value = reader.nextString();
                    try {
                        return new BigDecimal(value);
                    } catch (NumberFormatException e) {
                        throw new JsonParseException(startBuilder("Cannot parse ", value, "; at path ").append(reader.getPreviousPath()).toString(), e);
                    }
                }
                String value = reader.nextString();
                Number number;
                // Text without a dot still falls back to a double when Long cannot take it: "1e5"
                // gives 100000.0, and "9223372036854775808" overflows long.
                if (value.indexOf('.') >= 0) {
                    // Any text containing a dot goes straight to a double, so "2.0" yields 2.0
                    // rather than 2L.
                    number = parseDouble(value, reader);
                } else {
                    try {
                        number = Long.parseLong(value);
                    } catch (NumberFormatException e) {
                        number = parseDouble(value, reader);
                    }
                }
                return number;
            }
            // Policy 2 defers conversion: the raw text is kept and is parsed only when a numeric
            // accessor is called.
            return new LazilyParsedNumber(reader.nextString());
        }
        // Policy 1 leaves the parsing to JsonReader.nextDouble.
        return reader.nextDouble();
    }

    /**
     * Double.valueOf accepts "NaN" and "Infinity", and "1e400" overflows to infinity. These are
     * rejected unless the reader is lenient.
     */
    public static Double parseDouble(String value, JsonReader reader) throws MalformedJsonException {
        try {
            Double number = Double.valueOf(value);
            // MalformedJsonException is an IOException and reaches callers through the throws
            // clause, whereas a parse failure below surfaces as an unchecked JsonParseException.
            if ((number.isInfinite() || number.isNaN()) && !reader.isLenient()) {
                throw new MalformedJsonException("JSON forbids NaN and infinities: " + number + "; at path " + reader.getPreviousPath());
            }
            return number;
        } catch (NumberFormatException e) {
            throw new JsonParseException(startBuilder("Cannot parse ", value, "; at path ").append(reader.getPreviousPath()).toString(), e);
        }
    }

    /**
     * Upper-cases only the first letter it finds, skipping leading non-letters, so "_name" becomes
     * "_Name"; if that letter is already upper case, or there is no letter at all, the same text
     * is returned.
     */
    public static String capitalize(String text) {
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (Character.isLetter(c)) {
                if (!Character.isUpperCase(c)) {
                    char capitalized = Character.toUpperCase(c);
                    // A letter at index 0 only needs the rest of the text appended; otherwise the
                    // prefix before the letter is kept unchanged.
                    return i == 0 ? capitalized + text.substring(1) : new StringBuilder(text.substring(0, i)).append(capitalized).append(text.substring(i + 1)).toString();
                }
                break;
            }
        }
        return text;
    }

    /**
     * Inserts the separator before each upper-case character except the first character written,
     * keeping case: with '_', "someFieldName" gives "some_Field_Name" and "URLValue" gives
     * "U_R_L_Value", since consecutive capitals each get one.
     */
    public static String separateCamelCase(String name, char separator) {
        StringBuilder translation = new StringBuilder();
        for (int i = 0, length = name.length(); i < length; i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c) && translation.length() != 0) {
                translation.append(separator);
            }
            translation.append(c);
        }
        return translation.toString();
    }

    /** Opens a semicolon separated asset file as UTF-8. */
    public static CsvFileReader openCsvAsset(DiaguardApplication application, String fileName) throws IOException {
        // A missing asset makes open throw IOException; the opened stream is handed, wrapped, to
        // the returned reader, and this method does not close it.
        InputStream stream = application.getAssets().open(fileName);
        InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
        BufferedReader bufferedReader = new BufferedReader(reader);
        // Each validator holder gets its own new empty list, so the two are never shared.
        ListHolder lineValidators = new ListHolder();
        lineValidators.items = new ArrayList<>();
        ListHolder rowValidators = new ListHolder();
        rowValidators.items = new ArrayList<>();
        // Reader and parser each take the default locale as it stands when this method runs.
        Locale readerLocale = Locale.getDefault();
        Locale parserLocale = Locale.getDefault();
        CsvLineParser parser = new CsvLineParser(';', parserLocale);
        return new CsvFileReader(bufferedReader, parser, readerLocale, lineValidators, rowValidators);
    }

    /**
     * Maps codes 1 to 4 to the strings "0" to "3", one below the code; any other value throws
     * NullPointerException, because throw null throws one.
     */
    public static String indexString(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        throw null;
                    }
                    return "3";
                }
                return "2";
            }
            return "1";
        }
        return "0";
    }

    /**
     * Code 1 gives 1 and code 2 gives 2, codes 3 and 4 both give 0, and any other value throws
     * NullPointerException.
     */
    public static byte toByteCode(int value) {
        int code = 1;
        if (value != 1) {
            code = 2;
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        throw null;
                    }
                    return 0;
                }
                return 0;
            }
        }
        return (byte) code;
    }

    /**
     * Linear map that shifts by start, scales and then offsets: value 5, start 2, scale 3 and
     * offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float mapValue(float value, float start, float scale, float offset) {
        return (value - start) * scale + offset;
    }

    /**
     * Advances the iterator by one element and returns a new ClassCastException without throwing
     * it; getClass throws NullPointerException if that element is null.
     */
    public static ClassCastException nextClassCastException(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static Object getFromEnd(ArrayList list, int offset) {
        // An offset of 1 gives the last element; an offset of 0, or one above the size, throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    /**
     * The value comes after the prefix even though it is the first parameter: appendInt(7, "id=")
     * gives "id=7", and appendLong and appendClass follow the same order.
     */
    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendClass(Class type, String prefix) {
        return new StringBuilder(prefix).append(type).toString();
    }

    public static String surround(String prefix, Segment middle, String suffix) {
        // middle is appended through its toString, and a null middle shows up as "null".
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static String join(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String join(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        // The caller's builder is changed: both strings stay appended after the call, and the
        // return value is a snapshot of the whole builder.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending, as readNumber and
     * parseDouble do with the reader path.
     */
    public static StringBuilder startBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** Closes or releases the given resource depending on its type. */
    public static void release(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        if (closeable instanceof ExecutorService) {
            ExecutorHelper.close((ExecutorService) closeable);
            return;
        }
        if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        }
        if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
            return;
        }
        if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
            return;
        }
        if (closeable instanceof DrmManagerClient) {
            ((DrmManagerClient) closeable).release();
            return;
        }
        if (closeable instanceof ContentProviderClient) {
            ((ContentProviderClient) closeable).release();
            return;
        }
        ErrorHelper.raise();
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static String anchorTypeName(int type) {
        // Maps 1 to 9 to anchor names from NONE to CENTER_Y; any other value throws
        // NullPointerException.
        switch (type) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Turns a 1-based code into a zero-based index; 0 throws NullPointerException, while a
     * negative value comes back one lower, for example -1 gives -2.
     */
    public static int toIndex(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /** Shares one focus listener between the fields and schedules a delayed action on the first one. */
    public static void attachFocusHandling(EditText... texts) {
        // With no fields there is nothing to attach and no first view to post to, so it returns
        // before texts[0] could fail.
        if (texts.length == 0) {
            return;
        }
        // One handler holds the whole array, and every field reports its focus changes to that
        // same object.
        FocusChangeHandler handler = new FocusChangeHandler(texts, (byte) 1);
        for (EditText text : texts) {
            text.setOnFocusChangeListener(handler);
        }
        View view = texts[0];
        // The task is posted to the first field and runs after a delay of 100 ms.
        view.postDelayed(new ViewTask(view, (byte) 7), 100L);
    }

    public static String jsonTokenName(int token) {
        // Maps 1 to 10 to token names from BEGIN_ARRAY to END_DOCUMENT; unlike anchorTypeName, an
        // unknown value returns the string "null" instead of throwing.
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
