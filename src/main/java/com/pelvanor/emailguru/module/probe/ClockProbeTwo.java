/*
 * Provides stateless probe methods: Hello printers, Date factories, clock checks that compare
 * later System.currentTimeMillis reads with a baseline and print a verdict, methods that wrap a
 * checked Exception and throw it, and empty loops counting to ten in for and while form. No field
 * links them, so each method stands alone and can be called in any order. Only printed lines,
 * thrown exceptions and the returned Dates are visible to a caller.
 */
package com.pelvanor.emailguru.module.probe;

import java.util.Date;

/**
 * Has no fields, so every instance behaves the same and instances can be created freely with the
 * implicit constructor.
 */
public class ClockProbeTwo {
    
    /**
     * Prints Hello on its own line; the args array is never read, so its contents or null change
     * nothing.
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
     * Returns a newly allocated Date carrying the current wall-clock time to the millisecond.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Reads the clock once for a baseline, then up to twice more for the tests, printing one
     * message and returning nothing.
     */
    public void checkClockOne() {
        long startMillis;
        // Wall-clock time, not a monotonic timer, so a system clock change can make later reads
        // smaller than this one.
        startMillis = System.currentTimeMillis();
        // Compares a second, fresh read with the baseline; smaller only after the clock was set
        // back.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == startMillis) {
            // Printed only if the third read, taken by the else-if condition, matches the
            // baseline, as with 1000 and 1000.
            System.out.println("Time stood still!");
            return;
        } else {
            // Printed for any third read that differs from the baseline, for example baseline
            // 1000, second read 1000 and third read 1001.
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
     * Separate Date per call, so mutating one result cannot affect another.
     */
    public Date currentDateThree() {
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

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * Ends every call with a RuntimeException: the Failed Exception thrown in the try is caught
     * and wrapped straight away.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping with e as the cause preserves the Failed message and its stack trace for
            // handlers further up.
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

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check again; its result depends only on the reads made during this call.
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

    /**
     * Last Date factory here, returning the current time in a new object.
     */
    public Date currentDateSix() {
        return new Date();
    }

    /**
     * Ten passes through an empty for-loop body; i ends at 10 and is discarded on return.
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
     * While-loop version of the ten-step count, testing i before each pass.
     */
    public void spinLoopTen() {
        int i = 0;
        while (i < 10) {
            // The increment is what lets i reach 10 and end the loop.
            ++i;
        }
    }

    /**
     * Same ten-step while loop as spinLoopTen.
     */
    public void spinLoopEleven() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }
}
