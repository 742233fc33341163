package unnamed;

public class Utils {

    /**
     * The number in the text, or null for null, blank or unparsable text.
     */
    public static Float parseFloatOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException exception) {
            return null;
        }
    }
}
