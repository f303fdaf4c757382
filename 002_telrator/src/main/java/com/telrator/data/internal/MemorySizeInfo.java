package com.telrator.data.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Sizes in bytes of objects on the heap ("Size.ObjectSize", "Size.ObjectReferenceSize",
 * "Size.boolean", ...), for estimating the memory a structure takes. The sizes come from the file
 * MemorySizeTestHandler measured (in the directory of the system property conf.install.dir), or
 * else from the defaults of a 64-bit JVM.
 */
public class MemorySizeInfo {

    static final String FILE_NAME = "memorysize.properties";

    private static final Properties sizes = new Properties();

    static {
        // Defaults go in first, so keys missing from the file keep them. So does a file that fails
        // to load.
        sizes.setProperty("Size.ObjectSize", "16");
        sizes.setProperty("Size.ObjectReferenceSize", "8");
        sizes.setProperty("Size.ArrayHeaderSize", "16");
        sizes.setProperty("Size.boolean", "1");
        sizes.setProperty("Size.char", "2");
        sizes.setProperty("Size.int", "4");
        sizes.setProperty("Size.long", "8");
        File file = getFile();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                // Entries in the file replace the defaults key by key.
                sizes.load(in);
            } catch (IOException e) {
                // keep the defaults
            }
        }
    }

    static File getFile() {
        return new File(System.getProperty("conf.install.dir", "."), FILE_NAME);
    }

    /** The size under the key; 0 for an unknown key. */
    public static int getMemorySize(String key) {
        // A value in the file that is not a number throws NumberFormatException here.
        return Integer.parseInt(sizes.getProperty(key, "0"));
    }

    /** The size of a string with its character array. */
    public static int getMemorySizeOfString(String s) {
        // String object: header, array reference and an int field. With defaults 16+8+4=28,
        // aligned to 32.
        int size = align8(getMemorySize("Size.ObjectSize") + getMemorySize("Size.ObjectReferenceSize") + getMemorySize("Size.int"));
        if (s != null) {
            // Example with defaults: 5 chars give 16+10=26, aligned to 32, so 64 bytes in all.
            size += align8(getMemorySize("Size.ArrayHeaderSize") + s.length() * getMemorySize("Size.char"));
        }
        return size;
    }

    /** Rounds up to a multiple of 8. */
    public static int align8(int size) {
        // Adding 7 and then clearing the low three bits rounds up. Example: 25 gives 32, and 32
        // stays 32.
        return (size + 7) & ~7;
    }
}
