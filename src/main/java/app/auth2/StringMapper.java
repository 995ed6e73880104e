/*
 * Single Function1 whose behavior is fixed by the kind given to the constructor: kind 0 tests
 * whether a string starts with the stored argument, kind 1 strips that prefix, and any other kind
 * returns the stored argument as a PreviewView.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import android.content.Context;

import androidx.camera.view.PreviewView;

public final class StringMapper implements Function1 {
    public final int kind;
    /**
     * A String prefix for kinds 0 and 1, a PreviewView for any other kind.
     */
    public final Object argument;

    public StringMapper(Object obj, int kind) {
        this.kind = kind;
        this.argument = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String result;
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                Intrinsics.checkNotNull(text);
                // Kind 0 is a predicate: StringsKt.startsWith applied to the input and the stored string.
                return Boolean.valueOf(StringsKt.startsWith(text, (String) this.argument, false));
            case 1:
                String input = (String) obj;
                Intrinsics.checkNotNull(input);
                String prefix = (String) this.argument;
                Intrinsics.checkNotNullParameter(prefix, "prefix");
                // Case-sensitive: with prefix "ab", input "abc" becomes "c" while "ABc" is
                // returned unchanged.
                if (StringsKt.startsWith(input, prefix, false)) {
                    // Drops the first prefix.length() characters; input is returned unchanged when
                    // StringsKt.startsWith rejects it.
                    result = input.substring(prefix.length());
                    Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
                } else {
                    result = input;
                }
                return result;
            default:
                // The input is only cast to Context and null-checked; every call returns the same
                // stored view.
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                return (PreviewView) this.argument;
        }
    }
}
