/*
 * Bundles field-free probe methods: Hello printers that take an ignored args array, clock checks
 * that read System.currentTimeMillis up to three times and print whether time went back, stood
 * still or moved on, Date factories, wrap-and-throw methods, and counting loops written both as
 * for and as while. Nothing is shared between methods or calls, so no call order is required.
 * Apart from printed lines and thrown exceptions, only the Date factories hand anything back.
 */
package com.pelvanor.emailguru.module.probe;

import java.util.Date;

/**
 * Holds no state; any instance, including one made by the implicit constructor, gives the same
 * behaviour.
 */
public class ClockProbeThree {
    
    /**
     * Writes Hello plus the line separator to System.out; args plays no part, so null is accepted.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * One more Hello printer; its output does not depend on args.
     */
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one of three messages depending on how up to three successive wall-clock reads relate
     * to the first.
     */
    public void checkClockOne() {
        long startMillis;
        // The baseline read; both later tests compare against this value, not against each other.
        startMillis = System.currentTimeMillis();
        // Second clock read, made fresh inside the condition; it is less than the baseline only
        // after a backward clock adjustment.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == startMillis) {
            // Runs only when the third read, made in the else-if condition, equals the baseline
            // exactly, say 1000 and 1000, so the whole check fell within one millisecond.
            System.out.println("Time stood still!");
            return;
        } else {
            // Catches every remaining case, including a third read below the baseline after a
            // second read that was not, since the else-if tests only equality.
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public void checkClockTwo() {
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
            return;
        } else {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    /**
     * Always throws: a checked Exception with message Failed is created, caught immediately and
     * rethrown wrapped in a RuntimeException.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so getCause().getMessage() on the thrown
            // RuntimeException yields Failed.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current time; callers own the returned object and may mutate it
     * freely.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public void checkClockThree() {
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
            return;
        } else {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public void checkClockFour() {
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
            return;
        } else {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public void checkClockFive() {
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
            return;
        } else {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public void checkClockSix() {
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
            return;
        } else {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public void checkClockSeven() {
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
            return;
        } else {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public void checkClockEight() {
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
            return;
        } else {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public void checkClockNine() {
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
            return;
        } else {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    /**
     * Same wrap-and-throw pattern as throwWrappedOne; no path leaves the method normally.
     */
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the three-read clock check; each call takes its own baseline.
     */
    public void checkClockTen() {
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
            return;
        } else {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void checkClockEleven() {
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
            return;
        } else {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Another independent copy of the clock check.
     */
    public void checkClockTwelve() {
        long startMillis;
        startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
            return;
        } else {
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a freshly built wrapped exception on each call, so its stack trace points into this
     * method.
     */
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date; two calls never return the same object.
     */
    public Date currentDateFour() {
        return new Date();
    }

    /**
     * Runs an empty body ten times, i going from 0 to 9 and ending at 10; the counter is local, so
     * nothing persists.
     */
    public void spinLoopOne() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void spinLoopTwo() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void spinLoopThree() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void spinLoopFour() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void spinLoopFive() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void spinLoopSix() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void spinLoopSeven() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void spinLoopEight() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void spinLoopNine() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    /**
     * A while form of the same ten-step count: i starts at 0, is tested before each pass and stops
     * once it reaches 10.
     */
    public void spinLoopTen() {
        int i = 0;
        while (i < 10) {
            // Without this increment the condition would stay true and the loop would never end.
            ++i;
        }
    }

    /**
     * Same while-loop count, again finishing with i equal to 10.
     */
    public void spinLoopEleven() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }
}
