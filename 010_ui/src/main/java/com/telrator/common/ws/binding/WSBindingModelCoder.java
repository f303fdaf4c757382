package com.telrator.common.ws.binding;

import com.telrator.common.repository.Path;
import com.telrator.common.ws.WSException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.Map;
import org.xml.sax.InputSource;

/**
 * Writes a binding model as XML and reads it back. Each binding object is an element named by its
 * class, with an element per field: a simple value (text, number, flag, enum, qualified name in
 * "{namespace}local" form, path) as text, a binding object as a child element, a list as its
 * items, a map as entry elements with a key attribute. Only classes of the binding packages are
 * read.
 */
class WSBindingModelCoder {

	/**
	 * The package of the binding classes. readObject accepts only classes whose names start with
	 * it plus ".".
	 */
	private static final String PACKAGE = WSBindingModelCoder.class.getPackage().getName();

	static String write(WSBindingModel model) throws WSException {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElement("bindingModel");
			doc.appendChild(root);
			for (WSPortBinding portBinding : model.getPortBindings())
				root.appendChild(writeObject(doc, portBinding));
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			StringWriter out = new StringWriter();
			transformer.transform(new DOMSource(doc), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			throw new WSException("Cannot write the binding model: " + e.getMessage(), e);
		}
	}

	static WSBindingModel read(String xml) throws WSException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// The parser loads no external entities, external DTDs or XIncludes, so reading
			// touches only the given text.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setXIncludeAware(false);
			factory.setExpandEntityReferences(false);
			Document doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
			WSBindingModel model = new WSBindingModel();
			// Only element children of the root count. Whitespace between them is skipped.
			for (Node n = doc.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element)
					model.getPortBindings().add((WSPortBinding) readObject((Element) n));
			return model;
		} catch (WSException e) {
			throw e;
		} catch (Exception e) {
			throw new WSException("Cannot read the binding model: " + e.getMessage(), e);
		}
	}

	private static Element writeObject(Document doc, Object object) throws IllegalAccessException {
		// Every object is written as an "object" element, with its class in the "class" attribute.
		Element element = doc.createElement("object");
		element.setAttribute("class", object.getClass().getName());
		// Walks up to Object, so inherited fields are written too. Field names must be unique
		// along the hierarchy, because findField takes the first match starting from the subclass.
		for (Class<?> c = object.getClass(); c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (!isPersistent(field))
					continue;
				field.setAccessible(true);
				Object value = field.get(object);
				// Null fields are left out. On reading, such a field keeps the value its
				// constructor gave it.
				if (value == null)
					continue;
				Element fieldElement = doc.createElement(field.getName());
				writeValue(doc, fieldElement, value);
				element.appendChild(fieldElement);
			}
		}
		return element;
	}

	private static void writeValue(Document doc, Element target, Object value) throws IllegalAccessException {
		if (value instanceof Collection) {
			for (Object item : (Collection<?>) value) {
				Element itemElement = doc.createElement("item");
				writeValue(doc, itemElement, item);
				target.appendChild(itemElement);
			}
		} else if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				Element entryElement = doc.createElement("entry");
				entryElement.setAttribute("key", toText(entry.getKey()));
				// The key's class is stored so that fromText can rebuild the key.
				entryElement.setAttribute("keyClass", entry.getKey().getClass().getName());
				writeValue(doc, entryElement, entry.getValue());
				target.appendChild(entryElement);
			}
		} else if (value.getClass().getName().startsWith(PACKAGE)) {
			if (value instanceof Enum)
				target.setTextContent(((Enum<?>) value).name());
			else
				target.appendChild(writeObject(doc, value));
		} else {
			// Other values are written via toString. Their type must be one that fromText can read
			// back.
			target.setTextContent(toText(value));
		}
	}

	private static String toText(Object value) {
		return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
	}

	private static Object readObject(Element element) throws Exception {
		String className = element.getAttribute("class");
		if (!className.startsWith(PACKAGE + "."))
			throw new WSException("Unexpected class " + className);
		// Each binding class needs a no-argument constructor.
		Object object = Class.forName(className).getDeclaredConstructor().newInstance();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element))
				continue;
			Field field = findField(object.getClass(), n.getNodeName());
			field.setAccessible(true);
			// A list or map field is filled in place, so the constructor must create it. A field
			// left null is read as a single value.
			Object current = field.get(object);
			if (current instanceof Collection) {
				Collection<Object> collection = (Collection<Object>) current;
				// The item type comes from the field's generic declaration, as in List<String>.
				Class<?> itemType = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
				for (Node item = n.getFirstChild(); item != null; item = item.getNextSibling()) {
					if (!(item instanceof Element))
						continue;
					Element child = firstElement((Element) item);
					// An item holding an "object" element is read as an object. Otherwise its text
					// is converted.
					collection.add(child != null ? readObject(child) : fromText(itemType, item.getTextContent()));
				}
			} else if (current instanceof Map) {
				Map<Object, Object> map = (Map<Object, Object>) current;
				for (Node entry = n.getFirstChild(); entry != null; entry = entry.getNextSibling()) {
					if (!(entry instanceof Element))
						continue;
					Element e = (Element) entry;
					Element child = firstElement(e);
					// Map values are either objects or plain strings. Keys are converted using
					// keyClass.
					map.put(fromText(Class.forName(e.getAttribute("keyClass")), e.getAttribute("key")),
							child != null ? readObject(child) : e.getTextContent());
				}
			} else {
				Element child = firstElement((Element) n);
				Object value = child != null ? readObject(child) : fromText(field.getType(), n.getTextContent());
				// isPersistent never writes parent links, so they are set again here.
				if (value instanceof WSBindingObject && object instanceof WSBindingObject)
					((WSBindingObject) value).setParent((WSBindingObject) object);
				field.set(object, value);
			}
		}
		return object;
	}

	private static Object fromText(Class<?> type, String text) {
		if (type == String.class || type == Object.class) return text;
		// Any text other than "true", in any case, reads as false. Bad number text throws
		// NumberFormatException.
		if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(text);
		if (type == int.class || type == Integer.class) return Integer.valueOf(text);
		if (type == short.class || type == Short.class) return Short.valueOf(text);
		if (type == QName.class) return QName.valueOf(text);
		if (type == Path.class) return new Path(text);
		if (type.isEnum()) return Enum.valueOf((Class) type, text);
		throw new IllegalArgumentException("Unexpected field type " + type.getName());
	}

	private static Element firstElement(Element element) {
		// Only a child named "object" counts as a nested object. Any other child leaves the value
		// as text.
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && n.getNodeName().equals("object"))
				return (Element) n;
		return null;
	}

	private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
		// The subclass is searched first, then each superclass.
		for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
			try {
				return c.getDeclaredField(name);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	/** Fields that hold the state of a binding: not static, not the links back up the tree. */
	private static boolean isPersistent(Field field) {
		int modifiers = field.getModifiers();
		// Back-links are not written. This keeps the output a tree, and reading restores the
		// parent links.
		return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
				&& !field.getName().equals("parent") && !field.getName().equals("bindingModel") && !field.getName().equals("owner");
	}
}
