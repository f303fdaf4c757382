package com.telrator.cmdline.encryptionutil.menu;

import com.telrator.common.security.EncryptionBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * The values collected along a menu chain. Another Parameter is added item by item, and a char[]
 * is stored as a copy, so the giver may clear or wipe its own.
 */
class Parameter {

	List<Object> data = new ArrayList<Object>();

	void add(Object item) {
		// Nested Parameters are flattened, so data never holds a Parameter.
		if (item instanceof Parameter) {
			for (Object o : ((Parameter) item).data) {
				add(o);
			}
		} else if (item instanceof char[]) {
			// The stored copy lets the caller wipe its own array.
			data.add(((char[]) item).clone());
		} else {
			data.add(item);
		}
	}

	/**
	 * Wipes the stored passwords before dropping them.
	 */
	void clear() {
		for (Object o : data) {
			if (o instanceof char[]) {
				// data.clear only drops references, so the passwords are wiped first.
				EncryptionBuffer.wipeArray((char[]) o);
			}
		}
		data.clear();
	}

}
