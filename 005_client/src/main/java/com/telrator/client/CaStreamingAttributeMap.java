/*
 * A map from attribute keys to attribute values that is filled by parsing XML entries while other
 * threads may already be reading it. Entries live in a TreeMap ordered by AttrComparator, which
 * compares the type first and then the content. parseXml flags parsing on the inherited parseInfo,
 * parseCurrentXmlElement puts each pair and notifies entryParseLock after each child element, and
 * the finally block clears the flags and wakes every waiter. Readers either return once the wanted
 * key or value appears, wait entry by entry, or call the inherited waitForParse before using a
 * full view.
 */
package com.telrator.client;

import com.telrator.client.data.util.common.CaAttributeTypeValue;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;
import java.util.Map;

public class CaStreamingAttributeMap
    extends CaJavaXmlCoder
    implements java.util.Map<CaAttributeTypeValue, CaAttributeTypeValue> {

  /**
   * Child element names inside each entry element; the key and value children may come in either
   * order.
   */
  protected final static String E_KEY   = "key";
  protected final static String E_VALUE = "value";

  /**
   * Keys are matched by AttrComparator, not equals or hashCode, so two keys that compare 0 share
   * one entry and the later put replaces the earlier value.
   */
  protected java.util.Map<CaAttributeTypeValue, CaAttributeTypeValue> delegate =
      new java.util.TreeMap<CaAttributeTypeValue, CaAttributeTypeValue>(new AttrComparator());

  /** The element name for the entries member of this map */
  protected String entryName = "entry";

  /**
   * Monitor for the waiting methods; it is notified after each parsed child element and once more
   * when parseXml ends.
   */
  protected Object entryParseLock = new Object();

  public CaStreamingAttributeMap() {
    super(null);
  }

  public CaStreamingAttributeMap(String entryName) {
    super(null);
    this.entryName = entryName;
  }

  /**
   * Returns at once when parseInfo is null; otherwise blocks until the key is present or parsing
   * has stopped. Interrupts are swallowed and the loop checks again, so an interrupt never ends
   * the wait early.
   */
  public void waitForEntryParse(CaAttributeTypeValue key) {
    if (parseInfo == null)
      return;
    synchronized(entryParseLock) {
      // Example: waiting for key C while A, B and C arrive, the thread wakes after A and after B,
      // finds C still absent, and waits again; after C it returns.
      while ((parseInfo.currentlyParsing || parseInfo.needsParse) && !delegate.containsKey(key)) {
        try {
          entryParseLock.wait();
        }
        catch (InterruptedException e) {
          // try again...
        }
      }
    }
  }

  public void waitForNextEntryParse() {
    if (parseInfo == null)
      return;
    synchronized(entryParseLock) {
      // If parsing has already stopped, this returns at once rather than waiting for a notify that
      // would never come; otherwise it waits for exactly one wake-up.
      if (parseInfo.currentlyParsing || parseInfo.needsParse) {
        try {
          entryParseLock.wait();
        }
        catch (InterruptedException e) {
        }
      }
    }
  }

  /**
   * Any failure is stored in parseInfo.parseException and rethrown wrapped in CaRuntimeException.
   */
  @Override
  public void parseXml(XmlReader xpp)
      throws XmlException {

    try {
      synchronized(this) {
        parseInfo.currentlyParsing = true;
      }

      parseCurrentXmlElement(xpp);
    }
    catch (final Throwable t) {
      // record the throwable...
      parseInfo.parseException = t;
      throw new CaRuntimeException(t);
    }
    finally {
      // The flags are cleared in finally so waiting loops end even when parsing fails; three
      // separate monitors are notified because different waiters block on this, entryParseLock and
      // createdMembers.
      synchronized (this) {
        parseInfo.needsParse = false;
        parseInfo.currentlyParsing = false;

        notifyAll();
      }
      synchronized (entryParseLock) {
        entryParseLock.notifyAll();
      }
      synchronized (parseInfo.createdMembers) {
        parseInfo.createdMembers.notifyAll();
      }
    }
  }

  @Override
  public void parseCurrentXmlElement(XmlReader xpp)
      throws XmlException {

    // A key or value child that is missing leaves its variable null in the put; if one appears
    // twice, the last one wins.
    boolean next = xpp.firstChildElement(); // Scamper into this nested set
    while (next) {
      if (entryName.equals(xpp.getName())) {
        CaAttributeTypeValue key = null;
        CaAttributeTypeValue value = null;
        boolean innernext = xpp.firstChildElement();
        while (innernext) {
          if (E_KEY.equals(xpp.getName())) {
            key = new CaAttributeTypeValue();
            key.parseXml(xpp);
          }
          else if (E_VALUE.equals(xpp.getName())) {
            value = new CaAttributeTypeValue();
            value.parseXml(xpp);
          }
          else
            handleUnexpectedElement("key or value", xpp);
          innernext = xpp.nextSiblingElement();
        }
        put(key, value);
      }
      else
        handleUnexpectedElement(entryName, xpp);
      // Readers are woken after every child element, including unexpected ones, so they can check
      // again for what they need.
      synchronized (entryParseLock) {
        entryParseLock.notifyAll();
      }
      next = xpp.nextSiblingElement(); // Advance to next entry
    }
  }

  @Override
  public void clear() {
    synchronized (delegate) {
      delegate.clear();
    }
  }

  @Override
  public boolean containsKey(Object key) {
    // Fast path: a key that is already stored is found without any waiting.
    if (delegate.containsKey(key))
      return true;
    // Each pass waits for one more entry, or for the end of the parse, then checks again; the
    // final check covers a key that arrived with the last entry.
    while (parseInfo != null && (parseInfo.currentlyParsing || parseInfo.needsParse)) {
      waitForNextEntryParse();
      synchronized (delegate) {
        if (delegate.containsKey(key))
          return true;
      }
    }
    synchronized (delegate) {
      return delegate.containsKey(key);
    }
  }

  @Override
  public boolean containsValue(Object value) {
    // Same pattern as containsKey, but each check scans the stored values.
    if (delegate.containsValue(value))
      return true;
    while (parseInfo != null && (parseInfo.currentlyParsing || parseInfo.needsParse)) {
      waitForNextEntryParse();
      synchronized (delegate) {
        if (delegate.containsValue(value))
          return true;
      }
    }
    synchronized (delegate) {
      return delegate.containsValue(value);
    }
  }

  @Override
  public java.util.Set<Map.Entry<CaAttributeTypeValue, CaAttributeTypeValue>> entrySet() {
    waitForParse();
    synchronized (delegate) {
      // The TreeMap's live view is returned, so the lock covers only fetching it, not later
      // iteration.
      return delegate.entrySet();
    }
  }

  @Override
  public CaAttributeTypeValue get(Object key) {
    // Keys of any other type return null without waiting; a key that never appears returns null
    // only after parsing stops.
    if (key instanceof CaAttributeTypeValue) {
      CaAttributeTypeValue typedKey = (CaAttributeTypeValue) key;
      waitForEntryParse(typedKey);
      synchronized (delegate) {
        return delegate.get(key);
      }
    }
    else {
      return null;
    }
  }

  @Override
  public boolean isEmpty() {
    if (!delegate.isEmpty()) {
      return false;
    }
    // An empty map waits for one wake-up, either the first entry or the end of the parse, before
    // answering.
    waitForNextEntryParse();
    synchronized (delegate) {
      return delegate.isEmpty();
    }
  }

  @Override
  public java.util.Set<CaAttributeTypeValue> keySet() {
    waitForParse();
    synchronized (delegate) {
      return delegate.keySet();
    }
  }

  /**
   * Does not wait; returns the value previously stored under a comparator-equal key.
   */
  @Override
  public CaAttributeTypeValue put(CaAttributeTypeValue key, CaAttributeTypeValue value) {
    synchronized (delegate) {
      return delegate.put(key, value);
    }
  }

  @Override
  public void putAll(java.util.Map<? extends CaAttributeTypeValue, ? extends CaAttributeTypeValue> map) {
    synchronized (delegate) {
      delegate.putAll(map);
    }
  }

  @Override
  public CaAttributeTypeValue remove(Object key) {
    if (key instanceof CaAttributeTypeValue) {
      CaAttributeTypeValue typedKey = (CaAttributeTypeValue) key;
      // Waits like get, so an entry that has not yet been parsed can still be removed once it
      // arrives.
      waitForEntryParse(typedKey);
      synchronized (delegate) {
        return delegate.remove(key);
      }
    }
    else {
      return null;
    }
  }

  @Override
  public int size() {
    waitForParse();
    synchronized (delegate) {
      return delegate.size();
    }
  }

  @Override
  public java.util.Collection<CaAttributeTypeValue> values() {
    waitForParse();
    synchronized (delegate) {
      return delegate.values();
    }
  }

  private class AttrComparator implements java.util.Comparator<CaAttributeTypeValue> {

    public AttrComparator() {
    }

    @Override
    public int compare(CaAttributeTypeValue o1, CaAttributeTypeValue o2) {
      // Types are compared first, so values of different types never compare equal.
      int typeDiff = o1.getType().compareTo(o2.getType());
      if (typeDiff != 0) {
        return typeDiff;
      }
      switch (o1.getType()) {
        case BOOLEAN:
        case BYTE:
        case DATE:
        case DOUBLE:
        case FILE_PATH_STRING:
        case FLOAT:
        case FOLDER:
        case INTEGER:
        case LONG:
        case NULL:
        case OBJECT:
        case PASSWORD_STRING:
        case PATH_STRING:
        case SHORT:
        case STRING:
        // Scalars compare by their string form, so an INTEGER "10" sorts before "9". A null value
        // sorts before any non-null value.
        case UNKNOWN: {
          String first = o1.getValue();
          String second = o2.getValue();
          if (first == null && second == null) {
            return 0;
          }
          if (first == null) {
            return -1;
          }
          if (second == null) {
            return 1;
          }
          return first.compareTo(second);
        }
        // Shorter lists sort first, e.g. [x] before [x, y]; equal lengths are compared item by
        // item, recursively.
        case LIST:
        case SET: {
          List<CaAttributeTypeValue> first = o1.getValueList();
          List<CaAttributeTypeValue> second = o2.getValueList();
          if (first == null && second == null) {
            return 0;
          }
          if (first == null) {
            return -1;
          }
          if (second == null) {
            return 1;
          }
          int sizeDiff = first.size() - second.size();
          if (sizeDiff != 0) {
            return sizeDiff;
          }
          for (int i = 0; i < first.size(); ++i) {
            CaAttributeTypeValue firstItem = first.get(i);
            CaAttributeTypeValue secondItem = second.get(i);
            int diff = compare(firstItem, secondItem);
            if (diff != 0) {
              return diff;
            }
          }
          return 0;
        }
        case MAP: {
          CaStreamingAttributeMap first = o1.getValueMap();
          CaStreamingAttributeMap second = o2.getValueMap();
          if (first == null && second == null) {
            return 0;
          }
          if (first == null) {
            return -1;
          }
          if (second == null) {
            return 1;
          }
          // Comparing map sizes and keySet both wait for each map's full parse. Entries are
          // compared in key order, the keys first and then their values.
          int sizeDiff = first.size() - second.size();
          if (sizeDiff != 0) {
            return sizeDiff;
          }
          java.util.Set<CaAttributeTypeValue> keys1 = first.keySet();
          java.util.Iterator<CaAttributeTypeValue> keys2 = second.keySet().iterator();
          for (CaAttributeTypeValue key : keys1) {
            // next() cannot run out because both maps were just found to be the same size; keys
            // are paired by their position in each map's sort order.
            int keyDiff = compare(key, keys2.next());
            if (keyDiff != 0) {
              return keyDiff;
            }
            // The key compared equal under this comparator, so looking it up in the second map
            // finds the paired entry.
            CaAttributeTypeValue keyValue1 = first.get(key);
            CaAttributeTypeValue keyValue2 = second.get(key);
            int diff = compare(keyValue1, keyValue2);
            if (diff != 0) {
              return diff;
            }
          }
          return 0;
        }
        case BOOLEAN_ARRAY:
        case BYTE_ARRAY:
        case DATE_ARRAY:
        case DOUBLE_ARRAY:
        case FLOAT_ARRAY:
        case INT_ARRAY:
        case LONG_ARRAY:
        case SHORT_ARRAY:
        // Arrays sort by length, then item by item as strings; a null item sorts before a non-null
        // one, and two nulls at the same index are skipped.
        case STRING_ARRAY: {
          List<String> first = o1.getValueArray();
          List<String> second = o2.getValueArray();
          if (first == null && second == null) {
            return 0;
          }
          if (first == null) {
            return -1;
          }
          if (second == null) {
            return 1;
          }
          int sizeDiff = first.size() - second.size();
          if (sizeDiff != 0) {
            return sizeDiff;
          }
          for (int i = 0; i < first.size(); ++i) {
            String firstItem = first.get(i);
            String secondItem = second.get(i);
            if (firstItem != null || secondItem != null) {
              if (firstItem == null) {
                return -1;
              }
              if (secondItem == null) {
                return 1;
              }
              int diff = firstItem.compareTo(secondItem);
              if (diff != 0) {
                return diff;
              }
            }
          }
          return 0;
        }
        // Any other type compares 0, so two keys of the same such type share a single map entry.
        default:
          return 0;
      }
    }

  }

}
