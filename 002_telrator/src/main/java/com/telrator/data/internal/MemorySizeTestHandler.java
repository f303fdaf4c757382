package com.telrator.data.internal;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Measures the sizes MemorySizeInfo uses on this JVM and saves them to its file.
 */
public class MemorySizeTestHandler {

    private static final int COUNT = 100000;

    public void runMemorySizeTestAndSave() throws IOException {
        Properties sizes = new Properties();
        // The references of the holding array are passed as known bytes, so only the objects
        // themselves count.
        sizes.setProperty("Size.ObjectSize", String.valueOf(measure(() -> {
            Object[] all = new Object[COUNT];
            for (int i = 0; i < COUNT; i++) {
                all[i] = new Object();
            }
            return all;
        }, COUNT, COUNT * (long) referenceSize())));
        sizes.setProperty("Size.ObjectReferenceSize", String.valueOf(referenceSize()));
        sizes.setProperty("Size.boolean", String.valueOf(measure(() -> new boolean[COUNT], COUNT, 0)));
        sizes.setProperty("Size.char", String.valueOf(measure(() -> new char[COUNT], COUNT, 0)));
        sizes.setProperty("Size.int", String.valueOf(measure(() -> new int[COUNT], COUNT, 0)));
        sizes.setProperty("Size.long", String.valueOf(measure(() -> new long[COUNT], COUNT, 0)));
        // This is the file MemorySizeInfo reads, but it reads it once per class load, so a running
        // JVM keeps its loaded sizes.
        try (OutputStream out = new FileOutputStream(MemorySizeInfo.getFile())) {
            sizes.store(out, "Memory sizes measured on this JVM");
        }
        System.out.println("Memory sizes written to " + MemorySizeInfo.getFile().getPath());
    }

    private static int referenceSize() {
        // Bytes per slot of an Object array.
        return (int) Math.max(1, measure(() -> new Object[COUNT], COUNT, 0));
    }

    /** The heap growth per item of what make builds, less the bytes given as known. */
    private static long measure(java.util.function.Supplier<Object> make, int items, long known) {
        Runtime rt = Runtime.getRuntime();
        // Collecting before both readings keeps earlier garbage out of the difference. System.gc
        // is only a request, so the result is an estimate.
        System.gc();
        long before = rt.totalMemory() - rt.freeMemory();
        Object kept = make.get();
        System.gc();
        long after = rt.totalMemory() - rt.freeMemory();
        // Reading kept after the second measurement keeps the built object reachable until then.
        // So the collection above cannot free it before it is counted.
        if (kept.hashCode() == 0) {
            after++;
        }
        // Example: growth 1,600,000, known 800,000 and 100000 items give 8 per item. The result is
        // never below 1.
        return Math.max(1, Math.round((after - before - known) / (double) items));
    }
}
