/*
 * Converts between the web API's metadata objects and the data layer's record types, writes a
 * Locale to bytes and reads it back, orders columns by id, builds quoted names from resource
 * pathnames, and turns errors into WebapiException text. All methods are static and share only the
 * two loggers and the two compiled pathname patterns. The createDataType variants walk columns or
 * parameters in index order, so record element i matches column or parameter i, while createTable
 * and createProcedure go the other way. getSqName parses a pathname with tablePtrn or colPtrn and
 * appends the result of getFqName.
 */
package com.telrator.cdms.webapi;

import com.telrator.common.MsgFormatter;
import com.telrator.common.UserException;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.DatatypeConverter;

public class Util {

    /**
     * Passed to UserException.build, and used for debug logging of exceptions that are created
     * without a cause.
     */
    private static final Logger logger = Logger.getLogger(Util.class);

    /**
     * A separate logger whose name carries a "client." prefix; the private createWebapiException
     * logs the causing throwable here rather than to logger.
     */
    static Logger clientLogger = Logger.getLogger("client."+Util.class.getName());

    /**
     * Marks every element nullable with byte 1 whatever the column's own setting is;
     * createDataTypeWithCorrectNullable keeps the column's flag instead.
     */
    public static RecordDataType createDataType(WTable t) {
        RecordDataType dt = DataTypeFactory.createTableDataType(t.getName());
        for (int i = 0; i < t.getColumnCount(); i++) {
            dt.addElement(t.getColumn(i).getName(), t.getColumn(i).localGetDataType(), (byte) 1);
        }
        return dt;
    }

    public static RecordDataType createDataType(WStoredProcedure p) {
        // The procedure record type is created with a null name, while the table variant uses the
        // table's name.
        RecordDataType dt = DataTypeFactory.createProcedureDataType(null);
        for (int i = 0; i < p.getParameterCount(); i++) {
            dt.addElement(p.getParameter(i).getName(), p.getParameter(i).localGetDataType(), (byte) 1);
            // Direction is set by index i right after addElement, which relies on addElement
            // appending, so that the new element sits at position i.
            dt.setElementDirection(i, p.getParameter(i).getDirection());
        }
        return dt;
    }

    public static RecordDataType createDataTypeWithCorrectNullable(WTable t) {

        RecordDataType dt = DataTypeFactory.createTableDataType(t.getName());
        for (int i = 0; i < t.getColumnCount(); i++) {
            dt.addElement(t.getColumn(i).getName(), t.getColumn(i).localGetDataType(), t.getColumn(i).isNullable());
        }
        return dt;
    }

    public static RecordDataType createDataTypeWithCorrectNullable(WStoredProcedure p) {

        RecordDataType dt = DataTypeFactory.createProcedureDataType(null);
        for (int i = 0; i < p.getParameterCount(); i++) {
            // Here the nullable flag is read as a field and cast to byte, while the table variant
            // calls isNullable().
            dt.addElement(p.getParameter(i).getName(), p.getParameter(i).localGetDataType(), (byte) p.getParameter(i).isNullable);
            dt.setElementDirection(i, p.getParameter(i).getDirection());
        }

        return dt;
    }

    /**
     * The reverse of createDataType: one WColumn per record element, in element order, with type
     * code 2, copying only name and data type. The cast means type must be a RecordDataType,
     * otherwise ClassCastException.
     */
    public static WTable createTable(DataType type) {
        WTable wt = new WTable();
        wt.setName(type.getName());
        wt.setType((short) 2);
        // A fresh list replaces whatever the constructor left in columns, so the result holds
        // exactly the record's elements.
        wt.columns = new ArrayList<WColumn>();
        RecordDataType rdt = (RecordDataType) type;
        for (int i = 0; i < rdt.getNumElements(); i++) {
            WColumn wc = new WColumn();
            wc.setName(rdt.getElementName(i));
            wc.localSetDataType(rdt.getElementType(i));
            wt.columns.add(wc);
        }
        return wt;
    }

    /**
     * Only the name and type code 10 are set; nothing else is read from type.
     */
    public static WDefinitionSet createDefinitionSet(DataType type) {
        WDefinitionSet wt = new WDefinitionSet();
        wt.setName(type.getName());
        wt.setType((short) 10);
        return wt;
    }

    /**
     * Like createDefinitionSet, it copies only the name, here with type code 12.
     */
    public static WTrigger createTrigger(DataType type) {
        WTrigger wt = new WTrigger();
        wt.setName(type.getName());
        wt.setType((short) 12);
        return wt;
    }

    /**
     * Keeps the whole DataType on the tree, and marks it transformable only when the base type
     * equals 269.
     */
    public static WTree createTree(DataType type) {
        WTree wt = new WTree();
        wt.setName(type.getName());
        wt.setType((short) 4);
        wt.localSetDataType(type);
        wt.isTransformable = type.getBaseType() == 269;
        return wt;
    }

    /**
     * Mirrors createTable for procedures: each element becomes a WParameter with name, data type
     * and direction, and the type code is 3. type must be a RecordDataType.
     */
    public static WStoredProcedure createProcedure(DataType type) {
        WStoredProcedure wp = new WStoredProcedure();
        wp.setName(type.getName());
        wp.setType((short) 3);
        wp.parameters = new ArrayList<WParameter>();
        RecordDataType rdt = (RecordDataType) type;
        for (int i = 0; i < rdt.getNumElements(); i++) {
            WParameter wparam = new WParameter();
            wparam.setName(rdt.getElementName(i));
            wparam.localSetDataType(rdt.getElementType(i));
            wparam.setDirection(rdt.getElementDirection(i));
            wp.parameters.add(wparam);
        }
        return wp;
    }

    /**
     * Reads back the bytes written by encodeLocale. Empty input fails in the ObjectInputStream
     * constructor, because no stream header can be read.
     */
    public static Locale decodeLocale(byte[] localeSer) throws Exception {
        ByteArrayInputStream is = new ByteArrayInputStream(localeSer);
        ObjectInputStream ois = new ObjectInputStream(is) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                // resolveClass runs for each class descriptor in the stream, so a stream that
                // names any class other than Locale fails with InvalidClassException before that
                // class is loaded.
                if (!Locale.class.getName().equals(desc.getName())) {
                    throw new InvalidClassException(desc.getName(), "Unexpected class in locale data");
                }
                return super.resolveClass(desc);
            }
        };
        // Only the first object is read; any bytes after it are ignored.
        Locale locale = (Locale) ois.readObject();
        ois.close();
        is.close();
        return locale;
    }


    /**
     * Writes the locale with Java serialization, in the form decodeLocale accepts.
     */
    public static byte[] encodeLocale(Locale locale) throws Exception {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(os);
        oos.writeObject(locale);
        byte[] buff = os.toByteArray();
        os.close();
        oos.close();
        return buff;
    }


    /**
     * Returns a new array ordered by ascending getId and leaves the input as it is. For example,
     * ids 7, 3, 5 sort to 3, 5, 7, and each slot takes the first column with that id. With
     * duplicate ids, one column therefore fills both slots and the other is left out. The cost
     * grows with the square of the column count.
     */
    public static WColumn[] sort(WColumn[] cols) {
        int[] colIds = new int[cols.length];
        for (int i = 0; i < colIds.length; i++) {
            colIds[i] = cols[i].getId();
        }
        Arrays.sort(colIds);

        WColumn[] newCols = new WColumn[cols.length];
        for (int i = 0; i < colIds.length; i++)
            for (int j = 0; j < colIds.length; j++) {
                if (colIds[i] == cols[j].getId()) {
                    newCols[i] = cols[j];
                    break;
                }
            }
        return newCols;
    }

    /**
     * Matches /System/, then an optional three-segment prefix that ends in All+Users, then groups
     * 1 to 6, with two segments skipped uncaptured. Groups 4 and 5 may be empty. For example,
     * /System/a/b/x/c/d/e/y/T gives groups a, b, c, d, e and T.
     */
    static Pattern tablePtrn = Pattern.compile("^/System/(?:[^/]+/[^/]+/All\\+Users/)?([^/]+)/([^/]+)/[^/]+/([^/]+)/([^/]*)/([^/]*)/[^/]+/([^/]+)");
    /**
     * The same as tablePtrn plus a seventh group for the column, so group 6 becomes the table
     * name.
     */
    static Pattern colPtrn = Pattern.compile("^/System/(?:[^/]+/[^/]+/All\\+Users/)?([^/]+)/([^/]+)/[^/]+/([^/]+)/([^/]*)/([^/]*)/[^/]+/([^/]+)/([^/]+)");

    /**
     * Joins decoded groups 1, 2 and 3, each quoted, with dots, then adds @ and getFqName, for
     * example "a"."b"."c"@"d"."e"."T". The pathname must match tablePtrn in full, otherwise
     * group() throws IllegalStateException.
     */
    public static String getSqName(WTable t) {
        Matcher m = tablePtrn.matcher(t.getPathname());
        m.matches();
        return "\""+WResource.dec(m.group(1))+"\".\""+WResource.dec(m.group(2))+"\".\""+WResource.dec(m.group(3))+"\"@" + getFqName(t);
    }

    public static String getSqName(WColumn c) {
        Matcher m = colPtrn.matcher(c.getPathname());
        m.matches();
        m.group(1);
        return "\""+WResource.dec(m.group(1))+"\".\""+WResource.dec(m.group(2))+"\".\""+WResource.dec(m.group(3))+"\"@" + getFqName(c);
    }

    /**
     * Groups 4 and 5 are read as catalog and schema. The catalog is added only when the schema is
     * non-empty, so catalog d with an empty schema gives just "T". A pathname that does not match
     * makes group() throw IllegalStateException.
     */
    public static String getFqName(WTable t) {
        Matcher m = tablePtrn.matcher(t.getPathname());
        m.matches();
        String cat = WResource.dec(m.group(4));
        String s = WResource.dec(m.group(5));
		String name = "\""+t.displayName()+"\"";
        if (s.length() > 0) {
            name = "\""+s+"\"."+name;
            if (cat.length() > 0) {
                name = "\""+ cat +"\"."+name;
            }
        }
        return name;
    }

    /**
     * The table name comes from group 6 and the column's display name follows it, for example
     * "d"."e"."T"."C". Unlike the table variant, a pathname that does not match returns null.
     */
    public static String getFqName(WColumn c) {
        Matcher m = colPtrn.matcher(c.getPathname());
        if (!m.matches()) return null;
        String cat = WResource.dec(m.group(4));
        String s = WResource.dec(m.group(5));
        String t = WResource.dec(m.group(6));
        String name = "\""+t+"\""+"."+"\""+c.displayName()+"\"";
        if (s.length() > 0) {
            name = "\""+s+"\"."+name;
            if (cat.length() > 0) {
                name = "\""+ cat +"\"."+name;
            }
        }
        return name;
    }
    /**
     * prints the stacktrace of the passed in exception
     *
     * @param e the exception
     */
    public static void printStackTrace(Throwable e) {
        // For a WebapiException, the decoded message and details are printed first, then the stack
        // trace as for any throwable. null prints nothing.
        if (e instanceof WebapiException) {
            String[] msgs = ((WebapiException) e).decodeMessage();
            System.out.println("\nmessage: "+msgs[0]);
            System.out.println("details: "+msgs[1]);
        }
        if (e != null) {
            e.printStackTrace();
        }
    }
    
    /**
     * Create a {@link WebapiException} of the specified throwable.
     * 
     * @param e   The throwable to transform.
     * @return a new WebapiException.
     */
    public static WebapiException createWebapiException(Throwable e) {
        UserException uex = null;
        StringBuilder buf = new StringBuilder();
        String message = MsgFormatter.format(e);
        if (message == null) message = "";
        // Tabs in the formatted text become spaces, so the message part adds no tab before the one
        // appended ahead of the details.
        message = message.replaceAll("\t", " "); // no tabs in exception text 
        if (e != null) {
            // With a throwable, UserException builds the final message and may supply details.
            // With null, only the cleaned message is used and no details are added.
            uex = UserException.fromThrowable(e).message(message).build(logger);
        }
        // The result is a single string; the details follow a tab character.
        buf.append(uex != null ? uex.getMessage() : message);
        String details = uex == null ? null : uex.getDetailMessageOrNull();
        if (details != null) {
            buf.append("\t");
            buf.append(details);
        }
        return new WebapiException(buf.toString());
    }
    
    /**
     * Create a {@link WebapiException} of the specified message
     * <p>Note that the message should be unique for a particular error
     * so that it can be identified by clients.
     * 
     * @param message   the initial message excluding details.
     * @return a new WebapiException.
     */
    public static WebapiException createWebapiException(String message) {
        // With no throwable, no UserException is built, so the result is the message with its tabs
        // turned into spaces.
        return createWebapiException(message, null);
    }
    
    /**
     * Create a {@link WebapiException} of the specified message and throwable.
     * <p>Note that the message should be unique for a particular error
     * so that it can be identified by clients.
     * 
     * @param message   the initial message excluding details.
     * @param e         (optional) the associated exception.
     * @return a new WebapiException.
     */
    private static WebapiException createWebapiException(String message, Throwable e) {
        UserException uex = null;
        StringBuilder buf = new StringBuilder();
        if (message == null) message = "";
        message = message.replaceAll("\t", " "); // no tabs in webapi call
        if (e != null) {
            uex = UserException.fromThrowable(e).message(message).build(logger);
            // The cause goes to clientLogger here; the public Throwable variant does not log to
            // it.
            clientLogger.log(e);
        }
        // The result is a single string; the details follow a newline and a tab character.
        buf.append(uex != null ? uex.getMessage() : message);
        String details = uex == null ? null : uex.getDetailMessageOrNull();
        if (details != null) {
            buf.append("\n\t");
            buf.append(details);
        }
        // With no cause there is no stack trace to log, so in debug mode a new Exception is logged
        // to record where this error was created.
        if (e == null && logger.isDebug()) {
            logger.log(new Exception(message));
        }
        return new WebapiException(buf.toString());
    }
    
    /**
     * Returns the SHA-1 digest as 40 uppercase hex characters, or null when text is null, empty or
     * only whitespace. Any failure, such as a missing algorithm, is rethrown as an Error, so
     * callers handle no checked exception.
     */
    public static final String SHA1(String text) {
        String hash = null;
        if (text == null || text.trim().equals("")) return hash;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // Every byte of the UTF-8 encoding is hashed, including those of multi-byte characters.
            md.update(text.getBytes("UTF-8"));
            hash = DatatypeConverter.printHexBinary(md.digest());
        } catch (Exception e) {
            throw new java.lang.Error(e);
        }
        return hash;
    }

	

}
