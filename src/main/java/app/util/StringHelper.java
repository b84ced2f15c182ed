package app.util;

/**
 * String helpers for the generated equals, hashCode and toString of the model classes.
 */
public final class StringHelper {

    /**
     * Adds the string's hash (0 for null) to base and multiplies the sum by mul.
     */
    public static int hashWith(String s, int base, int mul) {
        // For example, hashWith("1", 31, 31) = (31 + 49) * 31 = 2480. Sums past the int range wrap
        // around.
        return (base + (s == null ? 0 : s.hashCode())) * mul;
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }
}
