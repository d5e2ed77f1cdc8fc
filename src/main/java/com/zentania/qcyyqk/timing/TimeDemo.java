/*
 * Collects small, independent methods whose only shared state is the constant ARBITRARY_SPIN_LAP:
 * empty counting loops, methods that print "Hello", methods that return a new Date for the current
 * time, wall-clock comparisons, and methods that throw. No method calls another, so calls may come
 * in any order.
 */
package com.zentania.qcyyqk.timing;

import java.util.Date;

public class TimeDemo {

    /**
     * Runs ten empty iterations (ARBITRARY_SPIN_LAP) and changes no state; spinLoopTwo,
     * spinLoopThree and spinLoopFour have identical bodies.
     */
    public void spinLoopOne() {
        for (int i = 0; i < ARBITRARY_SPIN_LAP; i++) {}
    }

    public void spinLoopTwo() {
        for (int i = 0; i < ARBITRARY_SPIN_LAP; i++) {}
    }

    public void spinLoopThree() {
        for (int i = 0; i < ARBITRARY_SPIN_LAP; i++) {}
    }

    /**
     * args is never read; the method prints "Hello" plus a line separator, as the other sayHello
     * methods do.
     */
    public static void sayHelloFirst (String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds at construction, so two
     * calls return distinct objects.
     */
    public Date getTimeNowFirst () {
        return new Date();
    }

    public static void sayHelloSecond (String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird (String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth (String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth (String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth (String[] args) {
        System.out.println("Hello");
    }

    public void checkClockFirst() {
        // Each condition reads the clock again, so the branches compare different reads. With
        // timeOne = 1000: a first re-read of 1001 is not less, then a second re-read of 1001 is
        // not equal, so "forward" is printed. The first branch can be reached because
        // currentTimeMillis follows the wall clock, which can be set backwards.
        long timeOne = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");

        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSecond() {
        // Same three-way comparison as checkClockFirst, with a fresh clock read in each condition.
        long timeOne = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");

        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThird() {
        long timeOne = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");

        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFourth() {
        long timeOne = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");

        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same behaviour as getTimeNowFirst, as are getCurrentDateValue and getDateNow.
     */
    public Date getTimeNow() {
        return new Date();
    }

    public Date getCurrentDateValue() {
        return new Date();
    }

    public void spinLoopFour() {
        for (int i = 0; i < ARBITRARY_SPIN_LAP; i++) {}
    }

    public void throwAndWrapException() {
        // Always ends by throwing a RuntimeException whose cause is the checked Exception
        // "Failed"; wrapping it lets the method declare no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            //throw the wrapped exception
            throw new RuntimeException(e);
        }
    }

    public void throwAndWrapExceptionSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            //throw the wrapped exception
            throw new RuntimeException(e);
        }
    }

    /**
     * Loop bound of ten used by all four spin loops.
     */
    private static final int ARBITRARY_SPIN_LAP = 10;

    public Date getDateNow() {
        return new Date();
    }

}
