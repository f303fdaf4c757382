package com.telrator.common.definition;

import com.telrator.common.repository.Path;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A definition set whose ids are read once into a map by kind and kept until the caches are
 * released.
 */
public abstract class AbstractCommonDefinitionSet implements CommonDefinitionSet {

	private final Path definitionSetPath;
	/**
	 * Null until first asked for, and again after releaseCaches.
	 */
	private Map<CommonDefinitionType, Set<CommonDefinitionId>> idsByType;

	protected AbstractCommonDefinitionSet(Path definitionSetPath) {
		this.definitionSetPath = definitionSetPath;
	}

	public Path getDefinitionSetPath() {
		return definitionSetPath;
	}

	/** Reads the ids of the definitions, by kind. */
	protected abstract Map<CommonDefinitionType, Set<CommonDefinitionId>> createIdsByTypeMap();

	public abstract Object getNativeDataType(CommonDefinitionType type, String namespace, String name);

	public Object getNativeDataType(CommonDefinitionId id) {
		return getNativeDataType(id.getType(), id.getNamespace(), id.getName());
	}

	public Set<CommonDefinitionId> getCommonDefinitionIds() {
		// A new set on each call, so callers may change it without touching the cache.
		Set<CommonDefinitionId> ids = new LinkedHashSet<CommonDefinitionId>();
		for (Set<CommonDefinitionId> typeIds : getIdsByType().values())
			ids.addAll(typeIds);
		return ids;
	}

	public Set<CommonDefinitionId> getCommonDefinitionIds(CommonDefinitionType type) {
		Set<CommonDefinitionId> ids = getIdsByType().get(type);
		// A kind with no ids gives an immutable empty set. Otherwise the cached set itself is
		// returned, and changing it changes the cache.
		return ids == null ? Collections.<CommonDefinitionId>emptySet() : ids;
	}

	private Map<CommonDefinitionType, Set<CommonDefinitionId>> getIdsByType() {
		if (idsByType == null)
			idsByType = createIdsByTypeMap();
		return idsByType;
	}

	protected static void addId(Map<CommonDefinitionType, Set<CommonDefinitionId>> idsByType, CommonDefinitionType type, CommonDefinitionId id) {
		Set<CommonDefinitionId> ids = idsByType.get(type);
		// The set for a kind is made with its first id, so kinds without ids have no entry.
		if (ids == null) {
			ids = new HashSet<CommonDefinitionId>();
			idsByType.put(type, ids);
		}
		ids.add(id);
	}

	/** Drops what was read, so it is read again on next use. */
	protected void releaseCaches() {
		idsByType = null;
	}
}
