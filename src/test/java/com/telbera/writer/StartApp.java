/*
 * Runs the app under Robolectric against a local ServerStandIn and walks it through scripted
 * steps. setUp starts the server and tearDown stops it; start launches the launcher activity, lets
 * each screen settle, performs each step from start.steps on the current screen, follows any
 * activity a step started, and finally renders the last screen to a PNG. settle pumps the main
 * looper and prefers a showing dialog over the activity; find searches the view tree depth-first
 * for a visible text or hint.
 */
package com.telbera.writer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.telbera.writer.ww_activity.WWMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.List;

import standin.server.ServerStandIn;

/**
 * The start command (README): the server stand-in, then the launcher activity built and resumed as
 * Android would, startup allowed to finish; prints the texts of the screen it reaches and writes it
 * to target/start.png. -Dstart.steps="同意;手机号=13800000001;获取验证码;登录" taps the view showing each
 * text (or types into the field with that hint) in turn, following the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    ServerStandIn server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("art.jqxm.yrkr", WWMainActivity.class.getName());
        // setup takes the activity through create, start, postCreate, resume and visible, as a
        // real launch would.
        Activity activity = Robolectric.buildActivity(WWMainActivity.class, launcher).setup().get();
        View screen = settle(activity);
        // An unset property gives an empty string, which splits into one empty step that is
        // skipped; empty pieces from ";;" are skipped too.
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            // Limit 2 splits only at the first '=', so a step "x=a=b" types a=b into the field
            // whose hint is x; a step without '=' taps the view showing that text.
            String[] typed = step.split("=", 2);
            View view = find(screen, typed[0], typed.length == 2);
            if (view == null) {
                throw new AssertionError("nothing shows \"" + typed[0] + "\"");
            }
            System.out.println("> " + step);
            if (typed.length == 2) {
                ((EditText) view).setText(typed[1]);
            } else {
                // The tap goes to the nearest clickable ancestor, since the matched text may sit
                // inside a clickable row; if none is clickable, the topmost view reached is
                // clicked.
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
            }
            screen = settle(activity);
            // An activity started from the activity is recorded there, one started through the
            // application context on the application, so both are checked.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // Only intents naming a component are followed; later steps then run on the new
            // activity.
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                screen = settle(activity);
            }
        }
        // The bitmap takes the screen's laid-out size and is filled white first, so transparent
        // areas don't come out clear.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        screen.draw(new Canvas(bitmap));
        // The target folder under the working directory must already exist, or FileOutputStream
        // throws.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("user.dir") + "/target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Passes when the last screen shows at least one non-empty visible text.
        assertTrue(TestSupport.texts(screen).size() > 0);
    }

    /** Lets the screen's network calls answer, then prints it: the latest dialog when one shows. */
    private static View settle(Activity activity) throws InterruptedException {
        // 100 rounds of idling with 20ms sleeps give about 2 seconds for background network
        // replies to be posted and handled.
        for (int i = 0; i < 100; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The latest dialog is used only while showing; a dismissed one falls back to the
        // activity's window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        List<String> texts = TestSupport.texts(screen);
        System.out.println("Screen " + activity.getClass().getSimpleName() + (screen == activity.getWindow().getDecorView() ? "" : " (dialog)") + ":");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        return screen;
    }

    private static View find(View view, String text, boolean hint) {
        // Hidden or gone subtrees are skipped whole, so a step can't hit an invisible view.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            CharSequence shown = hint ? ((TextView) view).getHint() : ((TextView) view).getText();
            if (shown != null && text.equals(shown.toString())) {
                return view;
            }
        }
        // Depth-first in child order, returning the first match, so with duplicate texts the
        // earlier view in the tree wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
