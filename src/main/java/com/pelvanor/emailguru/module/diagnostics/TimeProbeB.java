/*
 * Collects stateless probes grouped by kind: static greetings that print one line, instance
 * getters that return a new timestamp, methods that always end in a wrapped exception,
 * clock-ordering checks and ten-step empty loops. With no fields anywhere, methods neither pass
 * data to one another nor depend on call order, and System.out is the only shared resource. Within
 * each group the numbered methods have identical bodies, so any one stands for the rest.
 */
package com.pelvanor.emailguru.module.diagnostics;

import java.util.Date;

/**
 * Declares no fields or constructor, so the compiler-supplied no-arg constructor is enough to
 * create instances for the non-static probes.
 */
public class TimeProbeB {
    /**
     * Ignores args entirely, so null or an empty array behave the same. The output is one line
     * ended by the platform line separator.
     */
    public static void sayHelloB1(String[] args) { System.out.println("Hello"); }
    public static void sayHelloB2(String[] args) { System.out.println("Hello"); }
    public static void sayHelloB3(String[] args) { System.out.println("Hello"); }
    public static void sayHelloB4(String[] args) { System.out.println("Hello"); }
    public static void sayHelloB5(String[] args) { System.out.println("Hello"); }
    public static void sayHelloB6(String[] args) { System.out.println("Hello"); }
    public static void sayHelloB7(String[] args) { System.out.println("Hello"); }
    public static void sayHelloB8(String[] args) { System.out.println("Hello"); }

    /**
     * Behaves the same as the one-line variants above; only the layout differs.
     */
    public static void sayHelloB9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date on every call, never a cached one, so changing the result with setTime
     * cannot affect later calls.
     */
    public Date getCurrentDateB1() { return new Date(); }
    public Date getCurrentDateB2() { return new Date(); }
    public Date getCurrentDateB3() { return new Date(); }
    public Date getCurrentDateB4() { return new Date(); }
    public Date getCurrentDateB5() { return new Date(); }

    /**
     * The try block always throws, so the catch always runs and the method ends with a
     * RuntimeException. Its cause is the checked Exception carrying the message "Failed", and
     * wrapping it lets the method avoid declaring throws Exception.
     */
    public void throwWrappedB1() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedB2() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedB3() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedB4() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedB5() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedB6() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Takes one reading as start, then compares up to two later readings against it, each read on
     * its own.
     */
    public void checkTimeFlowB1() {
        long start = System.currentTimeMillis();
        // A smaller later reading means the wall clock was set back between reads. Failing that, a
        // second new read equal to start means no millisecond boundary passed. Otherwise the clock
        // has advanced: for example, with start at 1000 and a read of 1001, the forward message
        // prints.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkTimeFlowB2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkTimeFlowB3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkTimeFlowB4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkTimeFlowB5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkTimeFlowB6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkTimeFlowB7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkTimeFlowB8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs ten iterations, i from 0 to 9, with no body and no side effects. The loop variable is
     * local and discarded on return.
     */
    public void spinLoopB1() { for (int i = 0; i < 10; i++) {} }
    public void spinLoopB2() { for (int i = 0; i < 10; i++) {} }
    public void spinLoopB3() { for (int i = 0; i < 10; i++) {} }
    public void spinLoopB4() { for (int i = 0; i < 10; i++) {} }
    public void spinLoopB5() { for (int i = 0; i < 10; i++) {} }
    public void spinLoopB6() { for (int i = 0; i < 10; i++) {} }
    public void spinLoopB7() { for (int i = 0; i < 10; i++) {} }
    public void spinLoopB8() { for (int i = 0; i < 10; i++) {} }
}
