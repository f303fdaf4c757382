package com.telrator.common.jmx.mbean;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import javax.management.NotCompliantMBeanException;
import javax.management.StandardMBean;

/**
 * Builds a StandardMBean whose calls go through an invocation handler rather than straight to the
 * MBean object, so they can be checked and logged.
 */
public class MBeanBuilder {

    private final ClassLoader classLoader;

    /**
     * The loader must see the MBean interface, or Proxy.newProxyInstance throws
     * IllegalArgumentException.
     */
    public MBeanBuilder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public StandardMBean buildMBean(Object mbean, InvocationHandler handler) throws NotCompliantMBeanException {
        Class mbeanInterface = InterfaceBuilder.getMBeanInterface(mbean.getClass());
        // The proxy implements only the MBean interface, so the handler receives its methods plus
        // equals, hashCode and toString.
        Object proxy = Proxy.newProxyInstance(classLoader, new Class[] { mbeanInterface }, handler);
        // StandardMBean reads the attributes and operations from the interface, not from the
        // proxy's class.
        return new StandardMBean(proxy, mbeanInterface);
    }
}
