package unnamed;

import java.math.BigDecimal;

public final class NumberParser {

    private NumberParser() {
    }

    /**
     * The exact decimal of the text; NumberFormatException when it is none.
     */
    public static BigDecimal parseDecimal(String value) {
        return new BigDecimal(value);
    }
}
