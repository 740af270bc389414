package com.elrafen.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Android device and system that host the app here, written for this project: it
 * runs under Robolectric and does the host's part and no more. It starts stubs/server and points
 * the app's two settings at it, installs the app with its runtime permissions granted (as
 * {@code adb install -g}) or not, gives the device its Android ID, launches the launcher activity,
 * lets the main looper and the clock run, answers permission requests as the user would, starts
 * each activity the app asks for and finishes those it closes, as Android would, prints each screen
 * reached and saves a picture of it, and passes on the user's input (keys of the remote, clicks,
 * typed text, dialog buttons). The start command (Start) and the tests drive the app through it.
 */
public class AppHost {
    public static final String DEVICE = "a1b2c3d4e5f60001";
    private static Process server;
    private static int port;
    private static boolean started;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private final File screens;
    private Activity shown;
    private Dialog lastDialog;
    private Toast lastToast;
    private long pictureAt = -1;
    private int pictures;
    private boolean answerAllow = true;
    private ShadowActivity.PermissionsRequest answered;

    /** Starts stubs/server once for this JVM (with fresh state when asked), and points the app's settings at it. */
    public static synchronized void server(boolean fresh) {
        try {
            if (server != null && !fresh) {
                return;
            }
            stopServer();
            if (port == 0) {
                try (ServerSocket socket = new ServerSocket(0)) {
                    port = socket.getLocalPort();
                }
                Runtime.getRuntime().addShutdownHook(new Thread(AppHost::stopServer));
            }
            started = true;
            server = new ProcessBuilder("python3", "stubs/server/server.py", "--port", String.valueOf(port))
                    .redirectErrorStream(true).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
            String line = out.readLine();
            if (line == null || !line.startsWith("server:")) {
                throw new IllegalStateException("stubs/server did not start: " + line);
            }
            System.out.println(line);
            Thread echo = new Thread(() -> {
                try {
                    for (String l; (l = out.readLine()) != null; ) {
                        if (System.getProperty("host.serverlog") != null || l.startsWith("roku:")) {
                            System.out.println(l);
                        }
                    }
                } catch (Exception ignored) {
                }
            });
            echo.setDaemon(true);
            echo.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("mediaapp.backend", "http://127.0.0.1:" + port);
        System.setProperty("mediaapp.iplookup", "http://127.0.0.1:" + port);
    }

    /** Stops stubs/server: the backend becomes unreachable until server() starts it again. */
    public static synchronized void stopServer() {
        if (server != null) {
            server.destroy();
            try {
                server.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = null;
        }
    }

    /** The device: the app installed with its permissions granted or not, and this Android ID. */
    public AppHost(boolean granted, String deviceId, File screens) {
        if (!started) {
            server(false);
        }
        this.screens = screens;
        Application app = RuntimeEnvironment.getApplication();
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (granted) {
            shadowOf(app).grantPermissions(permissions);
        } else {
            shadowOf(app).denyPermissions(permissions);
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    /** How the user answers the next permission requests. */
    public AppHost answerPermissions(boolean allow) {
        answerAllow = allow;
        return this;
    }

    /** Launches the app as the launcher does. */
    public AppHost launch() {
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** What the host printed: screens, dialogs, toasts and outside intents. */
    public List<String> log() {
        return log;
    }

    /**
     * Lets the looper and the clock run for this long (real time; the clock follows it), doing the
     * host's part on each tick.
     */
    public AppHost run(long millis) {
        long end = System.nanoTime() + millis * 1000000;
        long last = System.nanoTime();
        do {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
            tick();
        } while (System.nanoTime() < end);
        return this;
    }

    /** Runs until the top screen is of this class, for at most the given time; returns it or null. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitFor(Class<T> screen, long millis) {
        long end = System.nanoTime() + millis * 1000000;
        while (!screen.isInstance(top()) && System.nanoTime() < end) {
            run(20);
        }
        return screen.isInstance(top()) ? (T) top() : null;
    }

    private void tick() {
        Activity top = top();
        if (top != null) {
            ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                answer(top, request);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            start(intent);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                if (wasTop) {
                    controller.pause();
                    if (!stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                }
                controller.stop().destroy();
            }
        }
        noticeTop();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != lastDialog && dialog != null && dialog.isShowing()) {
            say("dialog: " + String.join(" | ", texts(dialog.getWindow().getDecorView())));
        }
        lastDialog = dialog;
        Toast toast = ShadowToast.getLatestToast();
        if (toast != lastToast && toast != null) {
            say("toast: " + ShadowToast.getTextOfLatestToast());
        }
        lastToast = toast;
        if (pictureAt >= 0 && System.nanoTime() / 1000000 >= pictureAt) {
            pictureAt = -1;
            picture();
        }
    }

    /** Prints the screen on top when it has changed, and takes its picture once it has settled. */
    private void noticeTop() {
        if (top() != shown) {
            shown = top();
            say(shown == null ? "app closed" : "screen: " + shown.getClass().getSimpleName());
            pictureAt = System.nanoTime() / 1000000 + 1500;
        }
    }

    private void answer(Activity activity, ShadowActivity.PermissionsRequest request) {
        String[] permissions = request.requestedPermissions;
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = answerAllow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (answerAllow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        }
        say("permission " + (answerAllow ? "allowed: " : "refused: ") + String.join(", ", permissions));
        activity.onRequestPermissionsResult(request.requestCode, permissions, results);
    }

    private void start(Intent intent) {
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        boolean covered = previous != null && !previous.get().isFinishing();
        Class<? extends Activity> screen = null;
        if (intent.getComponent() != null) {
            try {
                screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                screen = null;
            }
        }
        if (screen == null) {
            say("intent for another app: " + intent.getAction() + " " + intent.getData() + " " + intent.getType());
            return;
        }
        if (covered) {
            previous.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent);
        stack.add(controller);
        controller.setup();
        noticeTop();
        if (covered && !previous.get().isFinishing()) {
            previous.stop();
        }
    }

    private void say(String line) {
        log.add(line);
        System.out.println(line);
    }

    /** Saves a picture of the top screen under the screens folder and returns its file. */
    public File picture() {
        Activity top = top();
        if (top == null || screens == null) {
            return null;
        }
        View root = top.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        screens.mkdirs();
        File file = new File(screens, String.format("%02d-%s.png", ++pictures, top.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        say("picture: " + file.getPath());
        return file;
    }

    /** The view and all views inside it, in layout order. */
    private static List<View> tree(View view, List<View> into) {
        into.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tree(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** The texts shown in the view and inside it. */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : tree(root, new ArrayList<>())) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    private Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** A view of the showing dialog or, else, of the top screen, by its id name. */
    public View view(String idName) {
        Activity top = top();
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        if (id == 0) {
            id = top.getResources().getIdentifier(idName, "id", "android");
        }
        Dialog dialog = showingDialog();
        View view = dialog != null ? dialog.findViewById(id) : null;
        view = view != null ? view : top.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + top.getClass().getSimpleName());
        }
        return view;
    }

    /** A key of the remote (KeyEvent's name without KEYCODE_), pressed and released. */
    public AppHost key(String name) {
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
        Dialog dialog = showingDialog();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(now, now, action, code, 0);
            boolean handled = dialog != null ? dialog.dispatchKeyEvent(event) : top().dispatchKeyEvent(event);
            if (!handled && action == KeyEvent.ACTION_DOWN) {
                moveFocus(dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView(), code);
            }
        }
        return run(300);
    }

    /** The window's part of a D-pad press that nothing handled: focus moves to the next view that way. */
    private static void moveFocus(View root, int code) {
        int direction = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN
                ? View.FOCUS_DOWN : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT
                : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        View focused = root.findFocus();
        View next = direction == 0 || focused == null ? null : focused.focusSearch(direction);
        if (next != null) {
            next.requestFocus(direction);
        }
    }

    public AppHost click(String idName) {
        view(idName).performClick();
        return run(300);
    }

    /** Types into the named view when it is a text field, else into the first one inside it; "dialog" names the showing dialog. */
    public AppHost type(String idName, String text) {
        View root = idName.equals("dialog") ? showingDialog().getWindow().getDecorView() : view(idName);
        for (View view : tree(root, new ArrayList<>())) {
            if (view instanceof EditText) {
                ((EditText) view).setText(text);
                return run(100);
            }
        }
        throw new IllegalArgumentException("no text field in " + idName);
    }

    /** Clicks item n of a list or a row of tiles. */
    public AppHost item(String idName, int n) {
        View list = view(idName);
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(n);
            run(100);
            ((RecyclerView) list).findViewHolderForAdapterPosition(n).itemView.performClick();
        } else {
            AbsListView items = (AbsListView) list;
            items.performItemClick(items.getChildAt(n - items.getFirstVisiblePosition()), n, items.getItemIdAtPosition(n));
        }
        return run(300);
    }

    /** Presses the showing dialog's button: positive, negative or neutral. */
    public AppHost dialog(String which) {
        int id = which.equals("positive") ? android.R.id.button1 : which.equals("negative") ? android.R.id.button2 : android.R.id.button3;
        Button button = showingDialog().findViewById(id);
        button.performClick();
        return run(300);
    }

    /** The Home key, then back to the app after this long: its top screen pauses and stops, then restarts and resumes. */
    public AppHost home(long millis) {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.pause().stop();
        say("home");
        run(millis);
        top.restart().resume();
        return this;
    }

    /**
     * One step of the user's: key:NAME, click:id, type:id=text, item:id=n, dialog:positive, wait:ms,
     * home:ms, picture, server:stop|start.
     */
    public AppHost step(String step) {
        say("step: " + step);
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.substring(verb.length()).replaceFirst("^:", "");
        switch (verb) {
            case "key": return key(arg);
            case "click": return click(arg);
            case "type": return type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            case "item": return item(arg.substring(0, arg.indexOf('=')), Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
            case "dialog": return dialog(arg);
            case "wait": return run(Long.parseLong(arg));
            case "home": return home(Long.parseLong(arg));
            case "picture": picture(); return this;
            case "server":
                if (arg.equals("stop")) {
                    stopServer();
                } else {
                    server(false);
                }
                return run(100);
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }
}
