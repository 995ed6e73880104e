package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** R8's outlined helpers: descriptor maps and the node key-hash update. */
public final class B0 {
    /** The node key-hash update: remembers the key, then sets it on the current node. */
    public static void n(int keyHash, compose.Composer composer, int value, node.KeyHashSetter setter) {
        composer.updateRememberedValue(keyHash);
        runtime.ComposeOps.set(composer, setter, value);
    }

    /** A field's properties: one annotation value under its type. */
    public static java.util.HashMap h(Class<?> type, Object property) {
        java.util.HashMap<Class<?>, Object> properties = new java.util.HashMap<>();
        properties.put(type, property);
        return properties;
    }

    /** The read-only copy of a field's properties that its descriptor keeps. */
    public static java.util.Map j(java.util.HashMap properties) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap<>(properties));
    }

    /** Closes one field's properties and gives the next field's id. */
    public static app.codec.FieldIdValue k(java.util.HashMap properties, int tag) {
        j(properties);
        return new app.codec.FieldIdValue(tag);
    }

    /** Closes the last field's properties. */
    public static java.util.Map r(java.util.HashMap properties) {
        return j(properties);
    }
}
