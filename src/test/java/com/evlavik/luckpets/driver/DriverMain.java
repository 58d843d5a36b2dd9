package com.evlavik.luckpets.driver;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command: starts the stub server and the app under Robolectric, then reads commands, one
 * a line, from the script file given as argument or from standard input (see DriverSession).
 */
public class DriverMain {
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("luckpets.script", args[0]);
        }
        Result result = new JUnitCore().run(DriverSession.class);
        result.getFailures().forEach(f -> System.out.println("driver failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
