/*
 * Runs one JUnit test under Robolectric, with native graphics on a 360x720dp hdpi screen, that
 * launches the app through AppDriver and then feeds it commands. The commands come one per line
 * from the file named by the luckpets.script property, or from standard input when that property
 * is unset or empty. Each line is echoed with "> ", split into at most three words and handed to
 * one AppDriver call. A failing command prints "! " with its message and the loop goes on. Quit or
 * end of input closes the driver.
 */
package com.evlavik.luckpets.driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * One session of the app driven by commands: wait S, screen, tap X, type X TEXT, enter X, item X N [C], touch X F,
 * pick FILE..., back, shot FILE.png (and quit). After each command the app's pending work runs before the next is read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class DriverSession {

    @Test
    public void run() throws Exception {
        // DriverMain sets this property from its first argument.
        String script = System.getProperty("luckpets.script");
        InputStream in = script == null || script.isEmpty() ? System.in : new FileInputStream(script);
        AppDriver app = new AppDriver();
        System.out.println("> (start)");
        app.launch();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            // Blank and "#" lines are skipped before the echo, so they print nothing, not even
            // collected toasts.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // The limit of 3 keeps the rest of the line whole as words[2], e.g. "type et_name
            // hello world" gives ["type", "et_name", "hello world"].
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "wait":
                        // A missing argument throws ArrayIndexOutOfBoundsException, which the
                        // catch below prints like any failed command.
                        app.waitSeconds(Double.parseDouble(words[1]));
                        break;
                    case "screen":
                        System.out.print(app.screen());
                        break;
                    case "tap":
                        // The whole rest of the line is the target, so a target with spaces stays
                        // intact; substring(4) drops "tap" and the separator.
                        app.tap(line.substring(4).trim());
                        break;
                    case "type":
                        app.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "enter":
                        app.enter(words[1]);
                        break;
                    case "item":
                        // words[2] holds "N" or "N C", e.g. "item rv 2 tv_chat" gives at = ["2",
                        // "tv_chat"]; without C, null is passed.
                        String[] at = words[2].trim().split("\\s+");
                        app.item(words[1], Integer.parseInt(at[0]), at.length > 1 ? at[1] : null);
                        break;
                    case "touch":
                        app.touch(words[1], Float.parseFloat(words[2].trim()));
                        break;
                    case "pick":
                        String[] names = line.substring(4).trim().split("\\s+");
                        File[] files = new File[names.length];
                        for (int i = 0; i < names.length; i++) {
                            files[i] = new File(names[i]);
                        }
                        app.pick(files);
                        break;
                    case "back":
                        app.back();
                        break;
                    case "shot":
                        app.shot(new File(words[1]));
                        System.out.println("wrote " + words[1]);
                        break;
                    case "quit":
                        // Returns at once, so lines after quit are never read and no toasts are
                        // printed for it.
                        app.close();
                        return;
                    default:
                        System.out.println("unknown command; use wait S, screen, tap X, type X TEXT, enter X, item X N [C], touch X F, pick FILE..., back, shot FILE.png, quit");
                }
            } catch (AssertionError | RuntimeException e) {
                // AssertionError is caught as well, so a failed check inside the driver does not
                // end the session.
                System.out.println("! " + e.getMessage());
            }
            // Toasts are printed even when the command failed.
            for (String t : app.takeToasts()) {
                System.out.println("toast: " + t);
            }
        }
        app.close();
    }
}
