package app.encoding;

import java.util.Map;

/** A field's name and its properties, keyed by annotation type. */
public final class FieldKey {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldKey(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
}
