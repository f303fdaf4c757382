/*
 * Exception for a fault returned by the web service, built either directly from the fault or from
 * a SOAP fault's detail. The message is formed from the fault's error entry. When that entry has
 * detail text, the text becomes a cause with an empty stack trace, so it prints as a nested cause
 * rather than as a local trace.
 */
package com.telrator.client;

import com.telrator.client.data.util.common.CaFault;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.internal.CaSoapFault;

/**
 * Exceptions thrown by the client which are due to a normal fault returned by the web service.
 */
public class CaFaultException extends CaException {
    
    CaFault fault;
    Throwable remoteCause;

    public CaFaultException(CaFault fault) {
        // decodeMessage is static because the message must be built before the superclass
        // constructor runs, ahead of any field assignment.
        super(decodeMessage(fault));
        this.fault = fault;
        
        initRemoteCause();
    }
    
    public CaFaultException(CaSoapFault fault) {
        super(decodeMessage(fault.getDetail()));
        this.fault = fault.getDetail();
        
        initRemoteCause();
    }
    
    public CaFault getFault() {
        return fault;
    }
    
    protected static String decodeMessage(CaFault fault) {
        StringBuffer buff = new StringBuffer();
        
        // With no error entry the message is empty. Otherwise it reads "name: message [code]",
        // e.g. name Foo, message Bad and code 7 give "Foo: Bad [7]".
        CaMessageEntry entry = fault.getErrorEntry();
        if (entry != null) {
            buff.append(entry.getName());
            buff.append(": ");
            buff.append(entry.getMessage());
            buff.append(" [");
            buff.append(entry.getCode());
            buff.append("]");
        }

        return buff.toString();
    }
    
    public String getFaultDescription() {
        StringBuffer buff = new StringBuffer();

        // Unlike decodeMessage, this assumes an error entry exists. The result is "ERROR [code]
        // name: message" followed by a Detail section only when detail text is non-empty.
        CaMessageEntry error = fault.getErrorEntry();
        
        buff.append("ERROR [");
        buff.append(error.getCode());
        buff.append("] ");
        buff.append(error.getName());
        buff.append(": ");
        buff.append(error.getMessage());
        buff.append("\n");

        if (error.getDetail() != null && error.getDetail().length() > 0) {
            buff.append("Detail:\n");
            buff.append(error.getDetail());
            buff.append("\n");
        }
        
        return buff.toString();
    }
    
    @SuppressWarnings("serial")
    private class RemoteException extends Throwable {
        
        public RemoteException(String message) {
            super(message);
        }
    }
    
    private void initRemoteCause() {
        CaMessageEntry entry = fault.getErrorEntry();
        String detail = entry != null ? entry.getDetail() : null;
        if (detail != null && detail.length() != 0) {
            remoteCause = new RemoteException(detail);
            // Neither constructor passes a cause to super, so this single allowed initCause call
            // sets it.
            this.initCause(remoteCause);
            
            // The trace is emptied because a local trace would only point at this constructor, not
            // at the remote failure.
            remoteCause.setStackTrace(new StackTraceElement[0]);
        } else {
            // Sets the cause to null explicitly; after this, initCause cannot be called again on
            // this exception.
            initCause(null);
        }
    }
}
