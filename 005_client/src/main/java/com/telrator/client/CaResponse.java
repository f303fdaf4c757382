/*
 * Contract for a response that parses itself from XML, exposes any parse exception, validates, and
 * carries the invocation timing stats.
 */
package com.telrator.client;

import com.telrator.xml.XmlReader;

public interface CaResponse {

    void parseXml(XmlReader reader, boolean throwParseErrors);

    boolean isOrNeedsParsing();

    void waitForFaultCheck();

    Throwable getParseException();

    void validate() throws CaValidationException;

    void setInvokeStats(CaInvokeStats invokeStats);

    CaInvokeStats getInvokeStats();

    void setNeedsParse(boolean needsParse);
}
