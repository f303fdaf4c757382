/*
 * Declares an empty class that holds no fields or methods.
 */
package com.telrator.ui.modeler.VCS.REST.Model;

public class VcsRepositoryRestModel {
}
