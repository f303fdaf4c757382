/*
 * Carries one success flag, which defaults to false until set.
 */
package com.telrator.ui.modeler.VCS.REST.Model;

//{ "success": true }
public class VcsBooleanResponseModel {
    public boolean success;
}
