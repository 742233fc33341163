/*
 * Checks that FragmentCallback passes each call on to the object it was built with, given together
 * with a byte of 0 or 1. With a constructor and 0 it builds an instance by running that
 * constructor. With a class and 1 it builds one without running any constructor. With a view it
 * hands committed input-method content to the view's receive-content listener, and with library
 * objects it forwards an event-listener factory call, a cancel and a clear-button refresh.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.EventListener;

@RunWith(RobolectricTestRunner.class)
public class FragmentCallbackTest {

    /**
     * The field initializer sets 7, so reading 7 shows the constructor ran and reading 0 shows it
     * was skipped.
     */
    public static class Plain {
        public int value = 7;
    }

    public static class Failing {
        public Failing() {
            throw new IllegalStateException("broken");
        }
    }

    /**
     * Has no no-argument constructor, so only the constructor-free path can build it; value then
     * reads 0 because not even the field initializer runs.
     */
    public static class WithArgument {
        public int value = 7;

        public WithArgument(int value) {
            this.value = value;
        }
    }

    @Test
    public void createsInstancesThroughConstructorOrAllocator() throws Exception {
        Object plain = new FragmentCallback(Plain.class.getDeclaredConstructor(), (byte) 0).createInstance();
        assertEquals(7, ((Plain) plain).value);

        try {
            // A constructor that throws comes back as a RuntimeException naming that constructor,
            // with the original exception kept as its cause.
            new FragmentCallback(Failing.class.getDeclaredConstructor(), (byte) 0).createInstance();
            fail();
        } catch (RuntimeException exception) {
            assertEquals("Failed to invoke constructor 'unnamed.FragmentCallbackTest$Failing()' with no args", exception.getMessage());
            assertTrue(exception.getCause() instanceof IllegalStateException);
        }

        Object allocated = new FragmentCallback(WithArgument.class, (byte) 1).createInstance();
        assertEquals(0, ((WithArgument) allocated).value);

        try {
            // An interface cannot be allocated, so the constructor-free path fails with a message
            // that names the type.
            new FragmentCallback(Runnable.class, (byte) 1).createInstance();
            fail();
        } catch (RuntimeException exception) {
            assertTrue(exception.getMessage().startsWith("Unable to create instance of interface java.lang.Runnable."));
        }
    }

    @Test
    public void handsCommittedContentToItsView() {
        View view = new View(RuntimeEnvironment.getApplication());
        Uri contentUri = Uri.parse("content://images/1");
        InputContentInfoCompat content = InputContentInfoCompat.wrap(new InputContentInfo(contentUri,
                new ClipDescription("image", new String[]{"image/png"}), Uri.parse("https://example.org/1")));
        ContentInfoCompat[] received = new ContentInfoCompat[1];

        // Returning null from the listener means the whole payload was consumed, which is what
        // makes onCommitContent report true.
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (target, payload) -> {
            received[0] = payload;
            return null;
        });
        Bundle options = new Bundle();
        options.putString("key", "value");
        assertTrue(new FragmentCallback(view, (byte) 0).onCommitContent(content, 1, options));
        assertEquals(contentUri, received[0].getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received[0].getSource());
        assertEquals("https://example.org/1", received[0].getLinkUri().toString());
        assertEquals("value", received[0].getExtras().getString("key"));
        // The listener sees the InputContentInfo in its extras, yet the caller's options bundle
        // stays without it, so the callback adds it to a copy.
        assertNotNull(received[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertFalse(options.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));

        // A listener that hands the payload back leaves it unconsumed, so the result is false; a
        // null options bundle is accepted.
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (target, payload) -> payload);
        assertFalse(new FragmentCallback(view, (byte) 0).onCommitContent(content, 0, null));
    }

    @Test
    public void passesLibraryCallbacksOn() {
        // The factory call returns the same listener whatever call object it receives, here null.
        assertSame(EventListener.NONE, new FragmentCallback(EventListener.NONE, (byte) 0).create(null));

        boolean[] cancelled = {false};
        new FragmentCallback((Cancellable) () -> cancelled[0] = true, (byte) 0).onCancel();
        assertTrue(cancelled[0]);

        IconLayout layout = new IconLayout(RuntimeEnvironment.getApplication(), null);
        layout.iconView = new ImageView(RuntimeEnvironment.getApplication());
        layout.iconView.setContentDescription("Clear");
        layout.iconView.setOnClickListener(view -> { });
        // Refreshing the clear button keeps its description and click handling: it stays clickable
        // and focusable and is not made long-clickable.
        new FragmentCallback(layout, (byte) 0).updateClearButton();
        assertEquals("Clear", layout.iconView.getContentDescription());
        assertTrue(layout.iconView.isClickable());
        assertTrue(layout.iconView.isFocusable());
        assertFalse(layout.iconView.isLongClickable());
    }
}
