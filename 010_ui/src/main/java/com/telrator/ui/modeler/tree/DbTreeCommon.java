package com.telrator.ui.modeler.tree;

import java.awt.datatransfer.DataFlavor;

import javax.swing.DefaultListModel;
import javax.swing.JPanel;

public class DbTreeCommon {

    /**
     * A JVM-local object reference flavor: the transferred object is passed by reference within
     * this process, never serialized. The declared class is only a label here, since
     * getTransferData returns the highlight selection.
     */
    public final static DataFlavor SOURCE_ELEMENT_FLAVOR =
            new DataFlavor(
                    "application/x-java-jvm-local-objectref; class=" + DefaultListModel.class.getName(),
                    "Source Element");

    /**
     * Same local-reference form as SOURCE_ELEMENT_FLAVOR, separated by its own class name and
     * description.
     */
    public final static DataFlavor VIEW_FLAVOR =
            new DataFlavor(
                    "application/x-java-jvm-local-objectref; class=" + JPanel.class.getName(),
                    "View Element");

    /**
     * Catalog type
     */
    public static final int TYPE_CATALOG = 0;
    /**
     * Schema type
     */
    public static final int TYPE_SCHEMA = 1;
    /**
     * ACL list
     */
    public static final int TYPE_ACL = 2;
    /**
     * user
     */
    public static final int TYPE_USER = 3;
    /**
     * user information
     */
    public static final int TYPE_USERINFO = 4;
    /**
     * stored procedure
     */
    public static final int TYPE_SP = 5;
    /**
     * database (a CsNode that is the root of JDBC (not flat, XML, Web Service) data.
     */
    public static final int TYPE_DATABASE = 6;
    /**
     * view
     */
    public static final int TYPE_VIEW = 7;
    /**
     * Query Tree
     */
    public static final int TYPE_QUERY_TREE = 8;
    /**
     * Query Folder
     */
    public static final int TYPE_QUERY_FOLDER = 9;
    /*
     * Query
     */
    public static final int TYPE_QUERY = 10;
    /*
     * table
     */
    public static final int TYPE_TABLE = 11;
    /*
     * column
     */
    public static final int TYPE_COLUMN = 12;
    /*
     * procedure/function input parameters
     */
    public static final int TYPE_INPUT = 13;
    /*
     * procedure/function output parameters
     */
    public static final int TYPE_OUTPUT = 14;
    /*
     * special node as root for xml and wsdl databases (table node directy)
     */
    public static final int TYPE_VIRTUAL_ROOT = 15;
    /*
     * open schema
     */
    public static final int TYPE_NODE = 16;
    /*
     * open object
     */
    public static final int TYPE_OBJECT = 17;
    /*
     * physical databases
     */
    public static final int TYPE_PHYSICAL_ROOT = 18;
    /*
     * desktop tree
     */
    public static final int TYPE_DESKTOP = 19;
    /*
     * folder
     */
    public static final int TYPE_FOLDER = 20;
    /*
     * domain
     */
    public static final int TYPE_DOMAIN = 21;
    /*
     * input/output parameters
     */
    public static final int TYPE_INOUT = 22;
    /*
     * shared, user and public user roots
     */
    public static final int TYPE_USERROOT = 23;
    /*
     * cached view
     */
    public static final int TYPE_CACHEDVIEW = 24;
    /*
     * all users folder
     */
    public static final int TYPE_ALL_USERS = 25;
     /*
     * dummy nodes
     */
    public static final int TYPE_DUMMY = 26;
    /*
     * tree
     */
    public static final int TYPE_TREE = 27;
    /*
     * WSDL Database (virtual root as TYPE_VIRTUAL_ROOT)
     */
    public static final int TYPE_WSDL_DATABASE = 28;
    /*
     * File Database (virtual root as TYPE_VIRTUAL_ROOT)
     */
    public static final int TYPE_FILE_DATABASE = 29;
    /*
     * WebService
     */
    public static final int TYPE_SERVICE = 30;
    /*
     * soap:address of WebService
     */
    public static final int TYPE_PORT = 31;
    /*
     * XML File
     */
    public static final int TYPE_XMLFILE = 32;
    /*
     * File
     */
    public static final int TYPE_FILE = 33;
    /*
     * Workspace
     */
    public static final int TYPE_WORKSPACE = 34;
    /*
     * Defintion Set (SQL)
     */
    public static final int TYPE_DEFSET_SQL = 35;
    /*
     * Defintion Set (XS)
     */
    public static final int TYPE_DEFSET_XS = 36;
    /*
     * XML Database
     */
    public static final int TYPE_XML_DATABASE = 37;
   /*
    * Defintion Set (WSDL)
    */
    public static final int TYPE_DEFSET_WSDL = 38;
    /*
     * Defintion Set (Unknown)
     */
    public static final int TYPE_DEFSET_UNKNOWN = 39;
    /*
     * Operations
     */
    public static final int TYPE_OPERATIONS = 40;
    /*
     * Defintion Set (SOA SCDL)
     */
    public static final int TYPE_DEFSET_SOA_SCDL = 41;
    /*
     * Defintion Set (SOA Abstract WSDL)
     */
    public static final int TYPE_DEFSET_SOA_ABSTRACT_WSDL = 42;
    /*
     * Model
     */
    public static final int TYPE_MODEL = 43;
    /*
     * Policy
     */
    public static final int TYPE_POLICY = 44;
    /*
     * Extension
     */
    public static final int TYPE_EXTENSION = 45;
    /*
     * Adapter
     */
    public static final int TYPE_ADAPTER = 46;


}
