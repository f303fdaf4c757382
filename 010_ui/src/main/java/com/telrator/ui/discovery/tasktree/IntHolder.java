/*
 * Wraps one public, mutable int so holders can share and update it.
 */
package com.telrator.ui.discovery.tasktree;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        super();
        this.value = value;
    }
}
