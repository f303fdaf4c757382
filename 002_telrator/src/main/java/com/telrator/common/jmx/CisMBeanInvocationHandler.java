package com.telrator.common.jmx;

import com.telrator.common.jmx.mbean.IAuthorizedMethodInvoker;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Sends each call on an MBean's management interface to the MBean object, through the authorized
 * method invoker when one is given so that it can check the caller against the MBean's profile.
 */
public class CisMBeanInvocationHandler implements InvocationHandler {

    private final Object mbean;
    private final String profileKey;
    private final IAuthorizedMethodInvoker authorizedMethodInvoker;

    public CisMBeanInvocationHandler(Object mbean, String profileKey, IAuthorizedMethodInvoker authorizedMethodInvoker) {
        this.mbean = mbean;
        this.profileKey = profileKey;
        this.authorizedMethodInvoker = authorizedMethodInvoker;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // With an invoker, its result and any exception it throws reach the caller unchanged.
        if (authorizedMethodInvoker != null) {
            return authorizedMethodInvoker.invoke(profileKey, mbean, method, args);
        }
        // Without an invoker the call goes straight to the MBean, with no profile check.
        try {
            return method.invoke(mbean, args);
        } catch (InvocationTargetException e) {
            // Unwraps reflection's wrapper so the JMX client sees the exception the MBean method
            // itself threw.
            throw e.getCause();
        }
    }
}
