/*
 * Shared constants for the webapi module: its identifier, name, encode flag and digest settings.
 */
package com.telrator.cdms.webapi;

public interface WebapiConsts {
    
    int MODULE_ID = 1001;
    String MODULE_NAME = "webapi";
    boolean ENCODE = false;
    String DIGEST_DELIMITER = "_";
    int DIGEST_TIME_BOUND = 300000;
}
