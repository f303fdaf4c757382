package com.telrator.client.internal;

import com.telrator.client.CaRuntimeException;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Base64;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

/**
 * Base of every request, response and data class. Writes the members of an object as child elements, parses them
 * back (one child element at a time through parseCurrentXmlElement) and lets other threads read members while the
 * parse is still running: a getter waits in waitForMemberCreated until the parser has announced the member with
 * notifyMemberCreated, or until the parse has ended.
 */
public abstract class CaJavaXmlCoder {

    public static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";
    protected static final String A_XSI_TYPE = "type";
    protected static final String A_XSI_NIL  = "nil";
    private static final String   E_MAP_ENTRY = "entry";
    private static final String   E_MAP_KEY   = "key";
    private static final String   E_MAP_VALUE = "value";

    /**
     * State of an asynchronous parse. Exists only once the object was marked for parsing (setNeedsParse) or is
     * parsed; an object built in code has none and its getters never wait.
     */
    public static class ParseInfo {
        /**
         * Set before the parse starts, so getters already wait while the parser thread has not yet
         * begun.
         */
        public volatile boolean   needsParse;
        public volatile boolean   currentlyParsing;
        /**
         * The first failure. Every waiting method rethrows it wrapped in a CaRuntimeException.
         */
        public volatile Throwable parseException;
        /**
         * True while parseXml(reader, true) parses and validates; only waitForParse waits for it.
         */
        public volatile boolean   validating;
        public final Object       parseLock      = new Object();
        /**
         * Guarded by its own monitor, not parseLock. Holds the members announced so far.
         */
        public final Set<String>  createdMembers = new HashSet<String>();
    }

    protected final QName xsType;
    /**
     * Created lazily by setNeedsParse or parseXml. Null means an object built in code, whose
     * getters never wait.
     */
    protected ParseInfo   parseInfo;

    protected CaJavaXmlCoder(QName xsType) {
        this.xsType = xsType;
    }

    // ****************************************** type and namespace ******************************************

    public String getXsNamespace() {
        return xsType.getNamespaceURI();
    }

    /**
     * The prefix used for this type's namespace: the last segment of its path ("session" for
     * ".../util/session").
     */
    public String getXsNamespacePrefix() {
        String ns = getXsNamespace();
        // A namespace with no '/' is returned whole, since lastIndexOf gives -1 and the substring
        // starts at 0.
        return ns.substring(ns.lastIndexOf('/') + 1);
    }

    /**
     * The namespace as a URL; its path is the path the service is posted to.
     */
    public URL getWsdlNamespaceURI() {
        try {
            return new URL(getXsNamespace());
        } catch (MalformedURLException ex) {
            throw new CaRuntimeException(ex);
        }
    }

    // ****************************************** parse state ******************************************

    public void setNeedsParse(boolean needsParse) {
        // Created before locking, because the lock lives inside the ParseInfo.
        if (parseInfo == null) {
            parseInfo = new ParseInfo();
        }
        synchronized (parseInfo.parseLock) {
            parseInfo.needsParse = needsParse;
        }
    }

    public boolean isOrNeedsParsing() {
        ParseInfo info = parseInfo;
        return info != null && (info.needsParse || info.currentlyParsing);
    }

    public Throwable getParseException() {
        return parseInfo == null ? null : parseInfo.parseException;
    }

    /**
     * Waits until the whole object is parsed and rethrows a parse failure.
     */
    public void waitForParse() {
        ParseInfo info = parseInfo;
        if (info == null) {
            return;
        }
        synchronized (info.parseLock) {
            // Also waits out validation, so a validate failure is seen here. Each wait lasts at
            // most 100 ms, so a missed notify only delays the wake-up. An interrupt is swallowed
            // and the wait goes on.
            while (info.needsParse || info.currentlyParsing || info.validating) {
                try { info.parseLock.wait(100); } catch (InterruptedException ex) {}
            }
        }
        if (info.parseException != null) {
            throw new CaRuntimeException(info.parseException);
        }
    }

    /**
     * Waits until the parse has got past the start of the answer, so that a broken answer fails here rather than
     * in a later getter. (A fault answer is raised before parsing, by CaSoapUtil.)
     */
    public void waitForFaultCheck() {
        ParseInfo info = parseInfo;
        if (info == null) {
            return;
        }
        synchronized (info.parseLock) {
            // Returns as soon as the parser has begun or finished; it does not wait for any
            // member.
            while (info.needsParse && !info.currentlyParsing) {
                try { info.parseLock.wait(100); } catch (InterruptedException ex) {}
            }
        }
        if (info.parseException != null) {
            throw new CaRuntimeException(info.parseException);
        }
    }

    /**
     * Blocks until the parser has created the named member or the parse has ended.
     */
    protected void waitForMemberCreated(String member) {
        ParseInfo info = parseInfo;
        if (info == null) {
            return;
        }
        synchronized (info.createdMembers) {
            // Ends when the member is announced or the parse is over. A member absent from the
            // answer stays null once parsing ends.
            while ((info.needsParse || info.currentlyParsing) && !info.createdMembers.contains(member)) {
                try { info.createdMembers.wait(100); } catch (InterruptedException ex) {}
            }
        }
        // A failure is rethrown even when this member itself was parsed.
        if (info.parseException != null) {
            throw new CaRuntimeException(info.parseException);
        }
    }

    protected void notifyMemberCreated(String member) {
        ParseInfo info = parseInfo;
        // An object without parse state has no getter waiting on it, so there is nothing to
        // announce.
        if (info == null) {
            return;
        }
        synchronized (info.createdMembers) {
            info.createdMembers.add(member);
            // notifyAll, because several getters may be waiting on different members.
            info.createdMembers.notifyAll();
        }
    }

    // ****************************************** parsing ******************************************

    /**
     * Parses a response from the reader, which stands on the response element, and validates it if asked to.
     * A failure is kept as the parse exception, where waiting getters find it.
     */
    public void parseXml(XmlReader reader, boolean throwParseErrors) {
        if (parseInfo == null) {
            parseInfo = new ParseInfo();
        }
        synchronized (parseInfo.parseLock) {
            // Set before parsing, so waitForParse keeps waiting after the inner parseXml clears
            // currentlyParsing and while validate runs.
            parseInfo.validating = throwParseErrors;
        }
        try {
            parseXml(reader);
            if (throwParseErrors) {
                validate();
            }
        } catch (Throwable ex) {
            // Keeps the first failure, which the inner parseXml may already have stored.
            if (parseInfo.parseException == null) {
                parseInfo.parseException = ex;
            }
        } finally {
            synchronized (parseInfo.parseLock) {
                parseInfo.validating = false;
                parseInfo.parseLock.notifyAll();
            }
            // Getters wait on createdMembers, a different monitor from parseLock, so both must be
            // woken.
            synchronized (parseInfo.createdMembers) {
                parseInfo.createdMembers.notifyAll();
            }
        }
    }

    /**
     * Parses the element the reader stands on: each child element goes to parseCurrentXmlElement. The reader is
     * left on the element's end.
     */
    public void parseXml(XmlReader reader) throws XmlException {
        if (parseInfo == null) {
            parseInfo = new ParseInfo();
        }
        try {
            synchronized (parseInfo.parseLock) {
                parseInfo.currentlyParsing = true;
                // Wakes waitForFaultCheck, which returns once the parser has begun.
                parseInfo.parseLock.notifyAll();
            }
            // False for an element with no children, so nothing is parsed and every member stays
            // null.
            boolean more = reader.firstChildElement();
            while (more) {
                parseCurrentXmlElement(reader);
                more = reader.nextSiblingElement();
            }
        } catch (Throwable ex) {
            // Stored before rethrowing, so that getters woken by the finally block find the
            // failure.
            parseInfo.parseException = ex;
            if (ex instanceof XmlException) {
                throw (XmlException) ex;
            }
            // Anything else, such as a NumberFormatException from parseInteger, is wrapped in a
            // CaRuntimeException.
            throw new CaRuntimeException(ex);
        } finally {
            synchronized (parseInfo.parseLock) {
                // Cleared even on failure. Otherwise waiting getters would loop forever, since
                // only these flags end their waits.
                parseInfo.needsParse = false;
                parseInfo.currentlyParsing = false;
                parseInfo.parseLock.notifyAll();
            }
            synchronized (parseInfo.createdMembers) {
                parseInfo.createdMembers.notifyAll();
            }
        }
    }

    /**
     * Parses one child element; subclasses handle their members and pass the rest up. Here nothing is left to
     * handle it.
     */
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        handleUnexpectedElement(null, reader);
    }

    protected void handleUnexpectedElement(String expected, XmlReader reader) throws XmlException {
        throw new XmlException(new IllegalStateException("Unexpected element '" + reader.getName() + "' in "
                + getClass().getSimpleName() + (expected != null ? ", expected '" + expected + "'" : "")));
    }

    protected static boolean isNil(XmlReader reader) {
        // Only the exact text "true" marks an element nil.
        return "true".equals(reader.getAttributeValue(A_XSI_NIL, XSI_NAMESPACE));
    }

    /**
     * Reads the text of the current element; null for an element marked xsi:nil.
     */
    protected static String parseString(XmlReader reader) throws XmlException {
        boolean nil = isNil(reader);
        // The text is read in either case; a nil element's text is dropped.
        String text = reader.getAllCharacters();
        return nil ? null : text;
    }

    protected static Boolean parseBoolean(XmlReader reader) throws XmlException {
        String text = parseString(reader);
        // Only "true" or "1", after trimming, give true. Any other text gives false, not an error.
        return text == null ? null : Boolean.valueOf("true".equals(text.trim()) || "1".equals(text.trim()));
    }

    protected static boolean parse_boolean(XmlReader reader) throws XmlException {
        Boolean value = parseBoolean(reader);
        // A nil element reads as false.
        return value != null && value.booleanValue();
    }

    protected static int parse_int(XmlReader reader) throws XmlException {
        Integer value = parseInteger(reader);
        // A nil element reads as 0.
        return value == null ? 0 : value.intValue();
    }

    protected static Integer parseInteger(XmlReader reader) throws XmlException {
        String text = parseString(reader);
        // Text that is not decimal, or lies outside the int range such as "2147483648", throws
        // NumberFormatException.
        return text == null ? null : Integer.valueOf(text.trim());
    }

    protected static Long parseLong(XmlReader reader) throws XmlException {
        String text = parseString(reader);
        return text == null ? null : Long.valueOf(text.trim());
    }

    protected static long parse_long(XmlReader reader) throws XmlException {
        Long value = parseLong(reader);
        return value == null ? 0 : value.longValue();
    }

    /**
     * Reads base64 text as bytes.
     */
    protected static byte[] parse_byteArray(XmlReader reader) throws XmlException {
        String text = parseString(reader);
        // The MIME decoder ignores line breaks and other characters outside the base64 alphabet,
        // so wrapped text decodes.
        return text == null ? null : Base64.getMimeDecoder().decode(text.trim());
    }

    protected static URI parseURI(XmlReader reader) throws XmlException {
        String text = parseString(reader);
        try {
            return text == null ? null : new URI(text.trim());
        } catch (URISyntaxException ex) {
            // A malformed URI fails the parse as an XmlException.
            throw new XmlException(ex);
        }
    }

    protected static Calendar parseDateTime(XmlReader reader) throws XmlException {
        String text = parseString(reader);
        // Text that is not a lexical XML Schema date or time throws IllegalArgumentException.
        return text == null ? null : datatypeFactory().newXMLGregorianCalendar(text.trim()).toGregorianCalendar();
    }

    private static DatatypeFactory datatypeFactory() {
        try {
            return DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException ex) {
            throw new CaRuntimeException(ex);
        }
    }

    // ****************************************** writing ******************************************

    /**
     * Writes the members of this object as child elements; subclasses call super first.
     */
    public void writeXml(XmlWriter writer) throws XmlException {
    }

    /**
     * Writes the attributes of this object's element; subclasses call super first.
     */
    public void writeXmlAttributes(XmlWriter writer) throws XmlException {
    }

    /**
     * The text form of a simple value.
     */
    protected static String toXmlString(Object value) {
        if (value instanceof CaXmlEnumeration) {
            // Enumerations are written as their XML string, not their Java name.
            return ((CaXmlEnumeration) value).getXmlString();
        }
        if (value instanceof byte[]) {
            // Written by the basic encoder without line breaks; parse_byteArray reads this form as
            // well as wrapped text.
            return Base64.getEncoder().encodeToString((byte[]) value);
        }
        // Must stay before the Calendar branch. That branch turns its value into a
        // GregorianCalendar and recurses, which would loop forever if it were checked first.
        if (value instanceof GregorianCalendar) {
            return datatypeFactory().newXMLGregorianCalendar((GregorianCalendar) value).toXMLFormat();
        }
        if (value instanceof Calendar) {
            // Copies the instant and time zone of any other Calendar into a GregorianCalendar,
            // then writes it by the branch above.
            GregorianCalendar cal = new GregorianCalendar(((Calendar) value).getTimeZone());
            cal.setTimeInMillis(((Calendar) value).getTimeInMillis());
            return toXmlString(cal);
        }
        return String.valueOf(value);
    }

    /**
     * Writes a member left out (null): a required, nillable one as an xsi:nil element, any other not at all.
     */
    private static void writeNullElement(XmlWriter writer, String name, String namespace, boolean required,
                                         boolean nillable) throws XmlException {
        // A required but not nillable null writes nothing, and only validate reports it.
        if (required && nillable) {
            writer.writeStartElement(name, namespace);
            writer.writeAttribute(A_XSI_NIL, XSI_NAMESPACE, "true");
            writer.writeEndElement(name, namespace);
        }
    }

    protected static void writeAttribute(XmlWriter writer, String name, String namespace, Object value,
                                         boolean required) throws XmlException {
        if (value != null) {
            writer.writeAttribute(name, toXmlString(value));
        }
    }

    protected static void writeSimpleElement(XmlWriter writer, String name, String namespace, Object value,
                                             boolean required) throws XmlException {
        if (value == null) {
            // Simple elements are always treated as nillable, so a required null writes an xsi:nil
            // element.
            writeNullElement(writer, name, namespace, required, true);
            return;
        }
        writer.writeStartElement(name, namespace);
        writer.writeCharacters(toXmlString(value));
        writer.writeEndElement(name, namespace);
    }

    /**
     * Writes a complex member: its element, its attributes and its members. An object of a derived type (a
     * subclass of another data class) also names its type in xsi:type, from which CaDerivedTypeFactory builds it.
     */
    protected static void writeComplexElement(XmlWriter writer, String name, String namespace,
                                              CaJavaXmlCoder value, boolean required, boolean nillable)
            throws XmlException {
        if (value == null) {
            writeNullElement(writer, name, namespace, required, nillable);
            return;
        }
        writer.writeStartElement(name, namespace);
        // xsi:type is written only for a class at least two levels below CaJavaXmlCoder. A direct
        // subclass such as CaFault writes none.
        if (value.xsType != null && value.getClass().getSuperclass() != CaJavaXmlCoder.class) {
            writer.writeAttribute(A_XSI_TYPE, XSI_NAMESPACE,
                                  writer.getPrefixedName(value.xsType.getLocalPart(), value.xsType.getNamespaceURI()));
        }
        // Attributes must be written before the child elements that writeXml adds.
        value.writeXmlAttributes(writer);
        value.writeXml(writer);
        writer.writeEndElement(name, namespace);
    }

    /**
     * Writes a list member as a wrapper element holding one entry element per item; items are data objects or
     * simple values.
     */
    protected static void writeListElement(XmlWriter writer, String name, String namespace, String entryName,
                                           String entryNamespace, List<?> list, boolean required,
                                           boolean nillable) throws XmlException {
        if (list == null) {
            writeNullElement(writer, name, namespace, required, nillable);
            return;
        }
        writer.writeStartElement(name, namespace);
        for (Object entry : list) {
            if (entry instanceof CaJavaXmlCoder) {
                // A null item fails the instanceof test and goes to the else branch, where it is
                // written as an xsi:nil entry.
                writeComplexElement(writer, entryName, entryNamespace, (CaJavaXmlCoder) entry, true, false);
            } else {
                writeSimpleElement(writer, entryName, entryNamespace, entry, true);
            }
        }
        writer.writeEndElement(name, namespace);
    }

    /**
     * Writes a map member as a wrapper element holding one entry element (with a key and a value element) per
     * mapping, the form CaStreamingAttributeMap parses.
     */
    protected static void writeMapElement(XmlWriter writer, String name, String namespace,
                                          Map<? extends CaJavaXmlCoder, ? extends CaJavaXmlCoder> map,
                                          boolean required) throws XmlException {
        if (map == null) {
            writeNullElement(writer, name, namespace, required, true);
            return;
        }
        writer.writeStartElement(name, namespace);
        for (Map.Entry<? extends CaJavaXmlCoder, ? extends CaJavaXmlCoder> entry : map.entrySet()) {
            writer.writeStartElement(E_MAP_ENTRY, namespace);
            // Key and value are optional here: a null one writes no element, leaving an entry with
            // only the other.
            writeComplexElement(writer, E_MAP_KEY, namespace, entry.getKey(), false, false);
            writeComplexElement(writer, E_MAP_VALUE, namespace, entry.getValue(), false, false);
            writer.writeEndElement(E_MAP_ENTRY, namespace);
        }
        writer.writeEndElement(name, namespace);
    }

    // ****************************************** validation ******************************************

    public void validate() throws CaValidationException {
    }

    /**
     * Checks one member: present if required, and a data object or the entries of a list valid in turn.
     */
    protected void validate(String name, Object value, String entryName, boolean required)
            throws CaValidationException {
        // A required list that is empty still passes; only null fails.
        if (value == null) {
            if (required) {
                throw new CaValidationException(getClass().getSimpleName() + ": '" + name + "' is required");
            }
            return;
        }
        // A data object is validated recursively.
        if (value instanceof CaJavaXmlCoder) {
            ((CaJavaXmlCoder) value).validate();
        }
        if (value instanceof List) {
            for (Object entry : (List<?>) value) {
                // A null item fails validation; entryName serves only to name it in the message.
                if (entry == null) {
                    throw new CaValidationException(getClass().getSimpleName() + ": '" + name + "' holds a null '"
                            + entryName + "'");
                }
                if (entry instanceof CaJavaXmlCoder) {
                    ((CaJavaXmlCoder) entry).validate();
                }
            }
        }
    }
}
