package com.telrator.cdms.webapi;

import com.telrator.common.repository.PathTypeSubtype;

import java.util.ArrayList;
import java.util.List;

/**
 * The resources a search found, by path and type; queryIsComplete is false when the search stopped at its limit.
 */
public class WFindResults {
	public String[] paths;
	public short[] types;
	public short[] subTypes;
	public boolean queryIsComplete;

	public WFindResults() {
	}

	/** The resources found, by path, type and sub type. */
	public List<PathTypeSubtype> localGetResourceReferences() {
		List<PathTypeSubtype> refs = new ArrayList<PathTypeSubtype>();
		// paths, types and subTypes run in parallel by index. A null paths yields an empty list,
		// while a shorter types or subTypes array throws.
		for (int i = 0; paths != null && i < paths.length; i++)
			refs.add(new PathTypeSubtype(paths[i], types[i], subTypes[i]));
		return refs;
	}
}
