/*
 * Stateless singleton tag. equals is true for any EmptyState. hashCode is computed from a fixed
 * nine-element array of FALSE and null values, so it returns the same value every time.
 */
package ui.empty;

import kotlin.jvm.internal.Intrinsics;

import tags.Tag;

import java.util.Arrays;

/**
 * Stateless tag: every instance equals every other one and hashes alike.
 */
public final class EmptyState implements Tag {

    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptyState)) {
            return false;
        }
        // Every comparison here is null against null, so this always returns true once the type
        // check has passed.
        return Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null)
                && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[9];
        Boolean falseValue = Boolean.FALSE;
        values[0] = falseValue;
        values[1] = falseValue;
        values[2] = null;
        values[3] = falseValue;
        values[4] = falseValue;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        // Every entry is a constant, so every call and every instance gives the same hash, which
        // keeps it consistent with equals.
        return Arrays.hashCode(values);
    }

}
