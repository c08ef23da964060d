/*
 * Groups stateless helpers that print to standard output, create Date objects for the current
 * time, compare successive system clock readings, throw a wrapped exception, or run an empty
 * counting loop. There are no fields and no method calls another, so each can be called alone in
 * any order, and the static print methods need no instance. Messages go through System.out and
 * appear wherever standard output is directed.
 */
package com.pelvanor.emailguru.module.catsglc63;

import java.util.Date;

public class ChronoHelperOne {

    /**
     * Ignores its argument, so a null or empty array prints the same single line; the same holds
     * for the other four static print methods.
     */
    public static void printHelloOne(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the catch takes the Exception just thrown and rethrows it inside an
     * unchecked RuntimeException, so callers need no throws clause, and getCause() returns the
     * original with message "Failed".
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds; two calls in the
     * same millisecond give equal but distinct objects.
     */
    public Date dateNow1() {
        return new Date();
    }

    public Date dateNow2() {
        return new Date();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date dateNow3() {
        return new Date();
    }

    public Date dateNow4() {
        return new Date();
    }

    public Date dateNow5() {
        return new Date();
    }

    /**
     * Reads the clock once into time, then reads it again for each comparison, so the two
     * conditions test different instants. Example: with time 5000, a second read of 4990 after a
     * backward clock change prints the first message; reads of 5000 then 5000 print the second;
     * reads of 5000 then 5001 fall through to the last.
     */
    public void timeCheck1() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves exactly like timeCheck1; every timeCheck method in this class prints exactly one of
     * the three messages per call.
     */
    public void timeCheck2() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as dateNow1: a new instance is returned on each call, so changing the result does not
     * affect later calls.
     */
    public Date dateNow6() {
        return new Date();
    }

    public void timeCheck3() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateNow7() {
        return new Date();
    }

    /**
     * Like throwWrapped1, this throws on every call, so code after a call to it in the same block
     * never runs.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A clock set forward between reads still lands in the last branch; only a backward step or an
     * unchanged reading changes the outcome.
     */
    public void timeCheck4() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void timeCheck5() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck6() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The Date reflects the system clock at the moment of the call, so adjusting the clock changes
     * later results.
     */
    public Date dateNow8() {
        return new Date();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void timeCheck7() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * If the second and third reads fall in the same millisecond as the first, the second message
     * prints; crossing a millisecond boundary between reads gives the last.
     */
    public void timeCheck8() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck9() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck10() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck11() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateNow9() {
        return new Date();
    }

    public void timeCheck12() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Keeps the same order of reads as the other checks, so reordering the if conditions would
     * change which instant each test sees.
     */
    public void timeCheck13() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing; the loop always runs ten
     * iterations and touches no state.
     */
    public void loopEmpty1() {
        for (int i=0; i<10; i++){

        }
    }

    public void loopEmpty2() {
        for (int i=0; i<10; i++){

        }
    }

    public void loopEmpty3() {
        for (int i=0; i<10; i++){

        }
    }

    public void loopEmpty4() {
        for (int i=0; i<10; i++){

        }
    }

    public void loopEmpty5() {
        for (int i=0; i<10; i++){

        }
    }

    public void loopEmpty6() {
        for (int i=0; i<10; i++){

        }
    }

    public void loopEmpty7() {
        // Same ten-iteration empty loop; changing the bound 10 changes only how many times the
        // local counter is incremented.
        for (int i=0; i<10; i++){

        }
    }

}
