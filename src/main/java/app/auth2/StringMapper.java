package app.auth2;

import W2.Intrinsics;

import V2.c_2;

import e3.j_2;

import android.content.Context;

import androidx.camera.view.PreviewView;

public final class StringMapper implements c_2 {
    public final int kind;
    public final Object argument;

    /**
     * The argument's type must fit the kind: String for 0 and 1, PreviewView otherwise, or the
     * cast in invoke fails.
     */
    public StringMapper(Object obj, int kind) {
        this.kind = kind;
        this.argument = obj;
    }

    @Override // V2.c_2
    public final Object invoke(Object obj) {
        String result;
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                Intrinsics.b(text);
                // Kind 0 is a predicate: j_2.l applied to the input and the stored string.
                return Boolean.valueOf(j_2.l(text, (String) this.argument, false));
            case 1:
                String input = (String) obj;
                Intrinsics.b(input);
                String prefix = (String) this.argument;
                Intrinsics.e(prefix, "prefix");
                if (j_2.l(input, prefix, false)) {
                    // Drops the first prefix.length() characters; input is returned unchanged when
                    // j_2.l rejects it.
                    result = input.substring(prefix.length());
                    Intrinsics.d(result, "substring(...)");
                } else {
                    result = input;
                }
                return result;
            default:
                Intrinsics.e((Context) obj, "it");
                return (PreviewView) this.argument;
        }
    }
}
