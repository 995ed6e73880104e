package ru.valrotra.b2b;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Reads and drives what MainActivity shows, as a person would: by the labels on screen. */
public final class Screen {
    private Screen() {
    }

    /** Lets the main looper and the IO tasks finish: the busy flag is down and nothing is queued. */
    public static void settle(MainActivity activity) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!activity.getEnabled()) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the app stayed busy");
    }

    /** Moves the clock on, running what falls due (the code screen's refresh). */
    public static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    public static List<View> views(Activity activity) {
        List<View> out = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), out);
        return out;
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** One line a view: texts, fields with their labels and values, buttons and images. */
    public static String render(Activity activity) {
        StringBuilder out = new StringBuilder();
        for (View view : views(activity)) {
            if (view instanceof EditText) {
                EditText field = (EditText) view;
                out.append("field [").append(field.getHint()).append("]: ").append(field.getText());
            } else if (view instanceof Button) {
                out.append("button [").append(((Button) view).getText()).append(']');
                if (!view.isEnabled()) {
                    out.append(" (disabled)");
                }
            } else if (view instanceof TextView) {
                out.append(((TextView) view).getText());
            } else if (view instanceof ImageView && view.getContentDescription() != null) {
                out.append("image [").append(view.getContentDescription()).append(']');
                // A bordered tile marks itself, or the box it sits in.
                if (view.isSelected() || ((View) view.getParent()).isSelected()) {
                    out.append(" (selected)");
                }
            } else {
                continue;
            }
            out.append('\n');
        }
        return out.toString();
    }

    public static Button button(Activity activity, String label) {
        for (View view : views(activity)) {
            if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
                return (Button) view;
            }
        }
        throw new AssertionError("no button [" + label + "] on\n" + render(activity));
    }

    public static void tap(Activity activity, String label) {
        for (View view : views(activity)) {
            if (view instanceof ImageView && label.contentEquals(String.valueOf(view.getContentDescription()))) {
                view.performClick();
                return;
            }
        }
        Button button = button(activity, label);
        if (!button.isEnabled()) {
            throw new AssertionError("button [" + label + "] is disabled");
        }
        button.performClick();
    }

    public static EditText field(Activity activity, String label) {
        for (View view : views(activity)) {
            if (view instanceof EditText && label.contentEquals(String.valueOf(((EditText) view).getHint()))) {
                return (EditText) view;
            }
        }
        throw new AssertionError("no field [" + label + "] on\n" + render(activity));
    }

    public static void type(Activity activity, String label, String text) {
        field(activity, label).setText(text);
    }
}
