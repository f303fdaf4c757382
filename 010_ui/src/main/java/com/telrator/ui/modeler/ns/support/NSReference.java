package com.telrator.ui.modeler.ns.support;

import com.telrator.cdms.webapi.WResource;
import com.telrator.common.repository.PathTypeSubtype;
import com.telrator.ui.modeler.ns.NSResource;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A serializable, cached reference to a resource identified by name, type and subtype.
 * 
 * Instances are cached by name, type and subtype, and both hashCode() and equals()
 * consider all three. compareTo() only considers name and type.
 * 
 */
public class NSReference implements Serializable, Comparable {

    
    /**
     * The name (path) of the object referenced.
     */
    public final String name;
    
    /**
     * The type of the object referenced.
     */
    public final short type;
    
    /**
     * The subtype of the object referenced.
     */
    public final short subtype;
    
    /** The hash code is a simple xor of the name hash, type and subtype. */
    protected final int hashcode;
    
    /** The static key storage used for caching the values already created. */
    protected static Map<String, NSReference> keys = new HashMap<String, NSReference>(1023);
    
    /** The NSReference key separator symbol. */
    private static final String KEY_SEPARATOR = "_#_";
    
    /** The long form of the constructor which takes a name, type, and subtype. */
    private NSReference(String name, short type, short subtype) {
        this.name = name;
        this.type = type;
        this.subtype = subtype;
        int nameHash = (name == null ? 0 : name.hashCode());
        // Because XOR is used, a type and subtype swapped between two references give the same
        // hash code; equals still tells them apart.
        hashcode = nameHash ^ type ^ subtype;
    }
    
    /** This is the common case where the name and type is all we need to know. */
    public final static NSReference getReference(String name, short type) {
        return getReference(name, type, (short) 0);
    }
    
    /** This is the long-form where the subtype is also specified. */
    public final static NSReference getReference(String name, short type, short subtype) {
        // A null or empty name is stored as the root path "/", so both map to the same reference.
        if (name == null || name.length() == 0) {
            name = "/";
        }

        // Example: name /a, type 3 and subtype 0 give the key "/a_#_3_#_0". The separator keeps
        // type and subtype from running together.
        String nameTypeKey = name + KEY_SEPARATOR + type + KEY_SEPARATOR + subtype;

        // The cache is an unsynchronized HashMap that is never cleared, so equal arguments return
        // the same instance.
        NSReference key = keys.get(nameTypeKey);
        if (key == null) {
            key = new NSReference(name, type, subtype);
            keys.put(nameTypeKey, key);
        }
        
        return key;
    }
    
    /** This a convenience routine where the fetched resource instance is used. */
    public final static NSReference getReference(NSResource resource) {
        if (resource == null) {
            return null;
        }
        
        
        // NOTE: USING THE TYPE FOR THE NS KEY. SHOULDNT THIS BE THE SUBTYPE????
        return getReference(resource.getPathname(), resource.getType());
    }
    
    /** This a convenience routine where the fetched resource instance is used. */
    public final static NSReference getReference(WResource resource) {
        if (resource == null) {
            return null;
        }
        
        // NOTE: USING THE TYPE FOR THE NS KEY. SHOULDNT THIS BE THE SUBTYPE????
        return getReference(resource.getPathname(), resource.getType());
    }

    /** This a convenience routine where the path/type/subtype instance is used. */
    public final static NSReference getReference(PathTypeSubtype resource) {
        if (resource == null) {
            return null;
        }
        
        return getReference(resource.getPath().toString(), resource.getType(), resource.getSubtype());
    }
    
    /**
     * Returns the precomputed hash code of name, type, and subtype.
     */
    @Override
    public int hashCode() {
        return hashcode;
    }
    
    /**
     * Two references are equal when their name, type and subtype are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof NSReference) {
            NSReference other = (NSReference)object;
            return (name == null ? other.name == null : name.equals(other.name)) && type == other.type && subtype == other.subtype;
        } else {
            return false;
        }
    }
    
    /**
     * This is only an attempt at creating a meaningful string representation of the
     * object when debugging.
     */
    @Override
    public String toString() {
        return "name=\"" + name + "\" type=\"" + type + "\" subtype=\"" + subtype + "\""; 
    }

    /**
     * Compares two NSReferences by name, then by type.
     *
     * @return Negative, if this less-than object. Zero, if this equal to object. Positive, if this greater than object.
     */
    @Override
    public int compareTo(Object object) {
        NSReference other = (NSReference)object;
        // Subtype is ignored here, so references that differ only in subtype compare as 0 even
        // though equals is false.
        int compare = this.name.compareTo(other.name);
        if (compare != 0)
            return compare;
        // Subtracting two shorts cannot overflow an int.
        return this.type - other.type;

    }

}
