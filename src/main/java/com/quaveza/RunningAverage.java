package com.quaveza;

public class RunningAverage {

    public float sum;
    /**
     * Keep track of the number of values;
     **/
    public int numValues;

    /**
     * Add a value to the running average.
     */
    public void add(float value) {
        sum += value;
        ++numValues;

        if (numValues == Integer.MAX_VALUE) {
            sum /= 2;
            numValues /= 2;
        }
    }

}
