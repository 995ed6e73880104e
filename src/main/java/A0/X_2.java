package A0;

/** R8's outlined string-building helpers. */
public final class X_2 {
    public static String g(String first, String second) {
        return first + second;
    }

    public static String h(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    public static String l(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
