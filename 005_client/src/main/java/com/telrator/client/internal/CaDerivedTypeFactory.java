package com.telrator.client.internal;

import com.telrator.client.CaRuntimeException;
import com.telrator.xml.XmlReader;

/**
 * Builds the data object for the element the reader stands on: of the type its xsi:type names, or of the declared
 * class when there is none. Data classes are named "Ca" and their type name, in the package that matches their
 * namespace (".../services/system/admin/resource" is com.telrator.client.data.admin.resource).
 */
public class CaDerivedTypeFactory {

    private static final String NAMESPACE_BASE = "http://www.telrator.com/services/system/";
    private static final String PACKAGE_BASE   = "com.telrator.client.data.";

    public static <T> T newInstance(Class<T> declaredClass, XmlReader reader) {
        String xsiType = reader.getAttributeValue(CaJavaXmlCoder.A_XSI_TYPE, CaJavaXmlCoder.XSI_NAMESPACE);
        Class<? extends T> type = declaredClass;
        if (xsiType != null) {
            // A type without a colon has no prefix and is looked up in the default namespace.
            int colon = xsiType.indexOf(':');
            String localName = xsiType.substring(colon + 1).trim();
            String namespace = reader.getNamespaceSupport().getURI(colon < 0 ? "" : xsiType.substring(0, colon));
            // Example: "c:fault" with c bound to ".../services/system/util/common" gives
            // com.telrator.client.data.util.common.CaFault. A namespace outside the base keeps the
            // declared class's package.
            String pkg = namespace != null && namespace.startsWith(NAMESPACE_BASE)
                    ? PACKAGE_BASE + namespace.substring(NAMESPACE_BASE.length()).replace('/', '.')
                    : declaredClass.getPackage().getName();
            String className = pkg + ".Ca" + Character.toUpperCase(localName.charAt(0)) + localName.substring(1);
            try {
                // asSubclass throws ClassCastException when the named class is neither the
                // declared class nor a subclass of it. Either failure keeps the declared class.
                type = Class.forName(className, true, declaredClass.getClassLoader()).asSubclass(declaredClass);
            } catch (ClassNotFoundException | ClassCastException ex) {
                // a type this client does not know is read as the declared type
            }
        }
        try {
            // The chosen class needs a no-argument constructor; any failure to create it becomes a
            // CaRuntimeException.
            return type.getDeclaredConstructor().newInstance();
        } catch (Exception ex) {
            throw new CaRuntimeException("Cannot create " + type.getName(), ex);
        }
    }
}
