package com.telrator.common.jmx.mbean;

import java.lang.reflect.Method;

/**
 * Runs an MBean method for a remote JMX caller once the caller is allowed to use the given
 * profile; refuses it otherwise by throwing.
 */
public interface IAuthorizedMethodInvoker {

    /**
     * args is null for a method without parameters, as Proxy passes it.
     */
    Object invoke(String profileKey, Object target, Method method, Object[] args) throws Throwable;
}
