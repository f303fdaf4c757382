package com.telrator.ui.modeler.VCS.REST.Model;

/*

Set repository credentials on a session
{"username": "string","password": "string"}

 */
public class SetSessionCredentialsParamsModel {
    /**
     * Credentials body for a repository session; both values are held as plain strings.
     */
    public String username;
    public String password;
}
