package com.telrator.cdms.datasource.file;

/**
 * One directory entry of a file data source's server-side file system, as the web API hands the
 * sub-directories of a path to the client's file explorer. Its members come with the client code
 * that shows them.
 */
public class ExplorerNode {
}
