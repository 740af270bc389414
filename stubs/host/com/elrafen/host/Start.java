package com.elrafen.host;

import com.elrafen.Main.Ini;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command's entry, written for this project: runs the app under Robolectric through
 * AppHost (see the README). Switches, as Java system properties:
 * start.ungranted (install without the runtime permissions), start.refuse (refuse permission
 * requests), start.device (the device's Android ID), start.steps (the user's steps, separated by
 * ';', see AppHost.step) and start.seconds (how long the app runs after the last step, default 12).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() {
        AppHost host = new AppHost(System.getProperty("start.ungranted") == null,
                System.getProperty("start.device", AppHost.DEVICE), new File("target/screens"))
                .answerPermissions(System.getProperty("start.refuse") == null);
        System.out.println("host: launching " + Ini.class.getSimpleName() + " against " + Ini.backend);
        host.launch().run(Long.parseLong(System.getProperty("start.wait", "9000")));
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                host.step(step.trim());
            }
        }
        host.run(Long.parseLong(System.getProperty("start.seconds", "12")) * 1000);
        host.picture();
    }
}
