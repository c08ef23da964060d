/*
 * Groups probe methods that each run on their own: console greetings, fresh timestamps, exceptions
 * that are always thrown and wrapped, clock comparisons and empty counting loops. No method reads
 * or writes a field, so calls share no state and can run in any order. The only shared resource is
 * the System.out stream, where output from concurrent callers can interleave. Within each group
 * the numbered copies behave identically.
 */
package com.pelvanor.emailguru.module.diagnostics;

import java.util.Date;

/**
 * Holds no fields and declares no constructor, so the implicit no-arg constructor is the only way
 * to get an instance for the non-static methods.
 */
public class TimeProbeA {
    /**
     * The args parameter is never read, so any array, including null or an empty one, gives the
     * same single line of output.
     */
    public static void sayHelloA1(String[] args) { System.out.println("Hello"); }
    public static void sayHelloA2(String[] args) { System.out.println("Hello"); }
    public static void sayHelloA3(String[] args) { System.out.println("Hello"); }
    public static void sayHelloA4(String[] args) { System.out.println("Hello"); }

    public static void sayHelloA5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloA6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloA7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloA8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloA9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloA10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new mutable Date holding the instant of construction to the millisecond.
     * The caller owns it, and two calls in the same millisecond return equal but distinct objects.
     */
    public Date getCurrentDateA1() { return new Date(); }
    public Date getCurrentDateA2() { return new Date(); }
    public Date getCurrentDateA3() { return new Date(); }
    public Date getCurrentDateA4() { return new Date(); }
    public Date getCurrentDateA5() { return new Date(); }
    public Date getCurrentDateA6() { return new Date(); }
    public Date getCurrentDateA7() { return new Date(); }
    public Date getCurrentDateA8() { return new Date(); }
    public Date getCurrentDateA9() { return new Date(); }

    /**
     * Never returns normally. The checked Exception with message "Failed" is thrown and caught at
     * once, then rethrown as the cause of an unchecked RuntimeException. Callers therefore need no
     * throws clause and can reach the original through getCause().
     */
    public void throwWrappedA1() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedA2() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedA3() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedA4() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedA5() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedA6() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedA7() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedA8() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedA9() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each comparison reads the clock again rather than reusing one reading, so the first and
     * second tests see different values. Wall-clock millis can step backward when the system time
     * is adjusted, which is the case the first branch reports. Equality usually means both reads
     * fell in the same millisecond.
     */
    public void checkTimeFlowA1() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkTimeFlowA2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkTimeFlowA3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkTimeFlowA4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkTimeFlowA5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkTimeFlowA6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts i from 0 through 9 with an empty body, touching no state and producing no result.
     */
    public void spinLoopA1() { for (int i = 0; i < 10; i++) {} }
    public void spinLoopA2() { for (int i = 0; i < 10; i++) {} }
    public void spinLoopA3() { for (int i = 0; i < 10; i++) {} }
    public void spinLoopA4() { for (int i = 0; i < 10; i++) {} }
    public void spinLoopA5() { for (int i = 0; i < 10; i++) {} }
    public void spinLoopA6() { for (int i = 0; i < 10; i++) {} }
}
