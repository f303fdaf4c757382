package com.telrator.common.jmx.mbean;

/**
 * Finds the management interface of an MBean class: the interface named after the class with
 * "MBean" appended, else the first interface in the class hierarchy whose name ends in "MBean".
 */
public class InterfaceBuilder {

    static Class<?> getMBeanInterface(Class<?> mbeanClass) {
        // Full name with package, so the standard interface must be in the same package as the
        // class.
        String standardName = mbeanClass.getName() + "MBean";
        Class<?> found = null;
        // Walks from the class up through its superclasses. Interfaces that other interfaces
        // extend are not searched.
        for (Class<?> c = mbeanClass; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (i.getName().equals(standardName)) {
                    return i;
                }
                // The fallback compares simple names and keeps the first match, so an exact
                // standard name found later still wins.
                if (found == null && i.getSimpleName().endsWith("MBean")) {
                    found = i;
                }
            }
        }
        if (found == null) {
            throw new IllegalArgumentException(mbeanClass.getName() + " implements no MBean interface");
        }
        return found;
    }
}
