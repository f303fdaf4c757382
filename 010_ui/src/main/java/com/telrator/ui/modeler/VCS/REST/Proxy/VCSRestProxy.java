package com.telrator.ui.modeler.VCS.REST.Proxy;

import java.lang.reflect.Method;

import javax.ws.rs.client.InvocationCallback;
import javax.ws.rs.core.Response;

public class VCSRestProxy {

    private VcsConfigurationRestProxy _vcsConfigurationRestProxy;
    private VcsDiffRestProxy _vcsDiffRestProxy;
    private VcsNamespaceRestProxy _vcsNamespaceRestProxy;

    public VCSRestProxy() {
        setupRestProxies();
    }

    private void setupRestProxies() {
        _vcsConfigurationRestProxy = new VcsConfigurationRestProxy();
        _vcsDiffRestProxy = new VcsDiffRestProxy();
        _vcsNamespaceRestProxy = new VcsNamespaceRestProxy();
    }

    /**
     * Reflective smoke test over VcsConfigurationRestProxy only; every exception is swallowed, so
     * a failing lookup silently stops the rest of the loop.
     */
    public void runVcsRestTest() {
        try {
            // get all the methods
            Class proxyClass = VcsConfigurationRestProxy.class;
            Method[] methods = proxyClass.getMethods();

            // filter it down to those we want to test
            // the call back that executies the call return no data except a status
            // in some of these the read*Response has a typed value in the parameter so we have to
            // use the actual parameter to call this method and then test the return

            // get the executor where the parameter is an InvocationcallBack
            for (int y=0;y<methods.length;y++) {
                String callingMethod = null;
                String responseMethod = null;

                Class[] paramTypes = methods[y].getParameterTypes();
                // executor response
                if (paramTypes.length == 1 && paramTypes[0] == InvocationCallback.class) {
                    callingMethod = methods[y].getName();
                    // Names the response method by convention: "getFoo" becomes "readFooResponse"
                    // and "foo" becomes "readFooResponse".
                    if (callingMethod.startsWith("get")) {
                        responseMethod = String.format("read%sResponse", callingMethod.substring(3));
                    } else {
                        responseMethod = String.format("read%s%sResponse", Character.toUpperCase(callingMethod.charAt(0)), callingMethod.substring(1));
                    }
                    testRestCall(callingMethod, responseMethod);
                }
            }
        } catch (Exception ex) {
        }
    }


    /**
     * getMethod throws NoSuchMethodException when the paired read method doesn't exist, which ends
     * the whole run.
     */
    private void testRestCall(String callMethodName,String responseMethodName) throws Exception {
        // get the methods
        Class[] callParameterTypes = new Class[]{InvocationCallback.class};
        Class[] responseParameterTypes = new Class[]{Response.class};
        Method callMethod = VcsConfigurationRestProxy.class.getMethod(callMethodName, callParameterTypes);
        Method responseMethod = VcsConfigurationRestProxy.class.getMethod(responseMethodName, responseParameterTypes);

        // execute the rest call. The response is handled by a callback which we setup to invoke the targeted response method, thus passing the data on
        testRestCall(callMethodName, callMethod, responseMethod);
    }

    private void testRestCall(final String testName,final Method executeMethod, final Method responseMethod) {
        try {
            // Results are printed from the callback, so the output order depends on when each call
            // completes.
            executeMethod.invoke(_vcsConfigurationRestProxy, new InvocationCallback<Response>() {
                @Override
                public void completed(Response response) {
                    try {
                        responseMethod.invoke(_vcsConfigurationRestProxy, response);
                        outputTestResults(testName,true);
                    } catch (Exception ex) {
                        // error calling the response method
                        outputTestResults(testName,false, ex.getCause().toString());
                    }
                }

                @Override
                public void failed(Throwable throwable) {
                    outputTestResults(testName, false, throwable.getMessage());
                }
            });
        } catch (Exception ex) {
            // something blew up in the main call method
            outputTestResults(testName,false, ex.getMessage());
        }
    }

    private void outputTestResults(String testName, boolean pass) {
        outputTestResults(testName, pass, null);
    }

    /**
     * Pads the name with dots to a width of 50, e.g. a 10-character name gets 40 dots; longer
     * names get none.
     */
    private void outputTestResults(String testName, boolean pass, String errorMessage) {
        int maxResultLength = 50;

        System.out.print("TEST " + testName);

        int nameLength = testName.length();
        if (nameLength < maxResultLength) {
            for (int i=nameLength;i<maxResultLength;i++) {
                System.out.print(".");
            }
        }

        if (errorMessage == null) {
            System.out.println(pass ? "PASS" : "FAIL");
        } else {
            System.out.print((pass ? "PASS" : "FAIL") + ": ERROR => ");
            System.out.println(errorMessage);
        }
    }

}
