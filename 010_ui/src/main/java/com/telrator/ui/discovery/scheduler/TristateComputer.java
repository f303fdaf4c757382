/*
 * Counts the tri-state values passed to add as positive, zero or negative, then getValue folds the
 * counts into one state: 1, 0 or -1.
 */
package com.telrator.ui.discovery.scheduler;

/**
 * Utility class - three state counters to be able to deduce TriState result value.
 *
 *
 */
class TristateComputer {

    public int positive = 0,
            zero = 0,
            negative = 0;

    public void add(int triState) {
        if (triState > 0) {
            positive++;
        } else if (triState < 0) {
            negative++;
        } else {
            zero++;
        }
    }

    /**
     * A mix, any negative or no values at all gives -1; e.g. two positives plus one zero give -1.
     */
    public int getValue() {
        if (negative > 0) {
            return -1;
        } else if (positive > 0 && zero == 0) {
            return 1;
        } else if (zero > 0 && positive == 0) {
            return 0;
        } else {
            return -1;
        }
    }
}
