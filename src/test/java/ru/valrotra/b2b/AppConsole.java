/*
 * Runs as a single JUnit test so that Robolectric can host the app interactively. It starts the
 * portal server, then puts its address in a system property before the activity is built. It then
 * reads one command per input line and acts on the current activity. Assertion and runtime
 * failures are printed instead of ending the session, and after each handled command Screen.settle
 * runs and the screen is printed again. The activity controller is kept so that restart can tear
 * it down and build a new one.
 */
package ru.valrotra.b2b;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import portal.PortalServer;

/**
 * The app's start command (./run-app): MainActivity under Robolectric, launched as the launcher
 * launches it (with -Db2b.link as the intent's data, as when a link is tapped), the portal
 * stand-in on loopback; prints the screen, then takes commands from standard input.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppConsole {
    /**
     * Printed at start and for any unknown command.
     */
    private static final String HELP = "commands: tap <label> | type <field label> <text> | open <link> | allow | deny | wait <seconds> | launcher | restart | quit";

    @Test
    public void console() throws Exception {
        // b2b.portal.port picks the port; without it, 0 is passed.
        PortalServer portal = PortalServer.start(Integer.getInteger("b2b.portal.port", 0));
        // Set before the activity is built, so anything that reads b2b.portal.url at startup sees
        // this server.
        System.setProperty("b2b.portal.url", portal.url());
        System.out.println("[portal] " + portal.url());
        String link = System.getProperty("b2b.link", "");
        // An empty b2b.link means a plain launcher start.
        ActivityController<MainActivity> app = start(link.isEmpty() ? null : link);
        MainActivity activity = app.get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        System.out.println(HELP);
        show(activity);
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Splits the line into the command word and the rest, which may itself hold spaces
            // (labels, typed text, links).
            String[] words = line.split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "quit":
                        portal.stop();
                        // quit stops the portal and ends the test without a final render.
                        return;
                    case "tap":
                        Screen.tap(activity, rest);
                        break;
                    case "type":
                        typeInto(activity, rest);
                        break;
                    case "open":
                        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(rest)));
                        break;
                    case "allow":
                    case "deny":
                        answerPermission(activity, words[0].equals("allow"));
                        break;
                    case "wait":
                        // Sleeps in real time and advances Screen's clock in 100 ms steps, ten per
                        // second, so that background threads and scheduled UI work both make
                        // progress; wait 2 makes 20 steps. A non-number throws
                        // NumberFormatException, which the catch below prints.
                        for (long i = Long.parseLong(rest) * 10; i > 0; i--) {
                            Thread.sleep(100);
                            Screen.advance(java.time.Duration.ofMillis(100));
                        }
                        break;
                    case "launcher":
                        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName());
                        for (ResolveInfo entry : activity.getPackageManager().queryIntentActivities(launcher, 0)) {
                            System.out.println("launcher entry: " + entry.activityInfo.name);
                        }
                        // continue skips the settle and re-render, because this command only
                        // prints the launcher entries.
                        continue;
                    case "restart":
                        app.pause().stop().destroy();
                        // The restarted activity gets a plain launcher intent, not the link given
                        // at start.
                        app = start(null);
                        activity = app.get();
                        break;
                    default:
                        System.out.println(HELP);
                        // An empty line also lands here, because its first word is the empty
                        // string.
                        continue;
                }
            } catch (AssertionError | RuntimeException e) {
                // AssertionError is caught along with runtime errors, so a failed tap or a missing
                // field is reported and the session goes on.
                System.out.println("! " + e.getMessage());
            }
            Screen.settle(activity);
            show(activity);
        }
        // Reached when standard input ends.
        portal.stop();
    }

    /**
     * Runs the activity through setup with either a launcher or a VIEW intent, and settles before
     * returning so the first render shows a ready screen.
     */
    private static ActivityController<MainActivity> start(String link) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (link != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Screen.settle(app.get());
        return app;
    }

    /** The field label may hold spaces: the longest label on screen that starts the line wins. */
    private static void typeInto(MainActivity activity, String rest) {
        String best = null;
        for (android.view.View view : Screen.views(activity)) {
            if (view instanceof android.widget.EditText) {
                // String.valueOf turns a missing hint into the text null instead of failing.
                String hint = String.valueOf(((android.widget.EditText) view).getHint());
                // A hint matches only when it is the whole input or is followed by a space, so
                // Name does not match "Names x". With the hints Name and "Name two", the input
                // "Name two abc" picks the longer hint and types abc.
                if ((rest.equals(hint) || rest.startsWith(hint + " ")) && (best == null || hint.length() > best.length())) {
                    best = hint;
                }
            }
        }
        if (best == null) {
            throw new AssertionError("no such field");
        }
        // Types the text after the label and its separating space; a bare label types an empty
        // string.
        Screen.type(activity, best, rest.length() > best.length() ? rest.substring(best.length() + 1) : "");
    }

    /** Answers the permission request as Android does: a result for the request's intent. */
    private static void answerPermission(MainActivity activity, boolean granted) {
        // The permission request is taken as the next intent started for a result.
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        if (sent == null) {
            throw new AssertionError("no permission was asked for");
        }
        String[] names = sent.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (granted) {
            // The shadow application is granted the permissions before the result is delivered, so
            // later permission checks agree with the answer.
            shadowOf(activity.getApplication()).grantPermissions(names);
        }
        int[] results = new int[names.length];
        // Every requested permission gets the same answer.
        java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // The result code is always RESULT_OK; whether the permissions were granted or denied is
        // carried in the results extra.
        shadowOf(activity).receiveResult(sent.intent, android.app.Activity.RESULT_OK, data);
    }

    /**
     * Frames the rendered screen between rule lines.
     */
    private static void show(MainActivity activity) {
        System.out.println("----------------------------------------");
        System.out.print(Screen.render(activity));
        System.out.println("----------------------------------------");
    }
}
