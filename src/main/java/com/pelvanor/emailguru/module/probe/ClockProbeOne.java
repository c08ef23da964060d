/*
 * Gathers stateless probe routines: static printers of Hello, clock checks that compare fresh
 * System.currentTimeMillis reads with a baseline and print one of three messages, factories that
 * return a new Date, methods that wrap a checked Exception in a RuntimeException and throw it, and
 * loops that count to ten. The class has no fields, so calls share no state and can be made in any
 * order. Results reach the caller only through standard output, the returned Date objects and the
 * thrown exceptions.
 */
package com.pelvanor.emailguru.module.probe;

import java.util.Date;

/**
 * With no fields and no declared constructor, the implicit no-argument constructor builds
 * instances that all behave the same.
 */
public class ClockProbeOne {
    
    /**
     * Prints the single line Hello to standard output; the body never reads args, so a null or
     * empty array gives the same output.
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
     * Takes a baseline reading and compares later readings against it; the verdict is only
     * printed, so callers get no result to test.
     */
    public void checkClockOne() {
        long startMillis;
        // System.currentTimeMillis reports wall-clock time, which can move backwards if the system
        // clock is adjusted between reads.
        startMillis = System.currentTimeMillis();
        // This test makes a second, separate clock read; it can be smaller than startMillis only
        // if the system clock was set back after the baseline.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached only when a third read, taken in the else-if test rather than reusing the
            // second, equals startMillis: for example a baseline of 1000 and a third read of 1000.
            System.out.println("Time stood still!");
            return;
        } else {
            // Reached when the third read differs from startMillis and the second was not smaller;
            // a baseline of 1000, a second read of 1000 and a third of 1001 land here.
            System.out.println("Ok, time still moving forward");
            return;
        }
    }

    /**
     * Same three-read check as checkClockOne; each call takes its own baseline, so repeated calls
     * do not influence each other.
     */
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

    /**
     * Returns a new Date set to the current time in milliseconds; each call builds a separate
     * mutable object, so changing one with setTime leaves the others untouched.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception carrying Failed is caught at once and rethrown
     * inside an unchecked RuntimeException, so the method needs no throws clause.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps Failed and the original stack trace reachable through
            // getCause, and the wrapper's own message becomes java.lang.Exception: Failed.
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

    public Date currentDateTwo() {
        return new Date();
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date currentDateThree() {
        return new Date();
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

    /**
     * Two calls within the same millisecond return equal but distinct Date objects.
     */
    public Date currentDateFour() {
        return new Date();
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Date currentDateSix() {
        return new Date();
    }

    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * On a clock that moved back between the first two reads, this check prints the
     * time-travelling message.
     */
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

    public Date currentDateSeven() {
        return new Date();
    }

    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTen() {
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

    /**
     * Counts i from 0 up to 10 with an empty body, so the loop runs ten times and i ends at 10;
     * nothing is stored or returned.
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

    /**
     * Like the other for-loops here, ten empty iterations that leave no trace outside the call.
     */
    public void spinLoopSeven() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }
}
