package com.telrator.common.vcs.primitives;

/**
 * The resource types as the VCS knows them: the numeric form the repository uses in memory and
 * the character form that ends a resource's file name (as PathPrimitives reads it).
 */
public enum ResourceType {

	/**
	 * Codes must be unique and must not be 0, 5, 6 or 17, which are always read as CONTAINER.
	 */
	CONTAINER((short) 1, "_container"),
	TABLE((short) 2, "_table"),
	PROCEDURE((short) 3, "_procedure"),
	TREE((short) 4, "_tree"),
	DATA_SOURCE((short) 8, "_datasource"),
	LINK((short) 9, "_link"),
	DEFINITION_SET((short) 10, "_definitions"),
	TRIGGER((short) 12, "_trigger"),
	RELATIONSHIP((short) 18, "_relationship"),
	MODEL((short) 19, "_model"),
	POLICY((short) 20, "_policy"),
	/** A container or a data source: the VCS stores both as "_d". */
	CONTAINER_OR_DATA_SOURCE((short) -1, "_d");

	private final short inMemoryNumericForm;
	private final String fileCharacterForm;

	private ResourceType(final short inMemoryNumericForm, final String fileCharacterForm)
	{
		this.inMemoryNumericForm = inMemoryNumericForm;
		this.fileCharacterForm = fileCharacterForm;
	}

	/** The repository's numeric type code. */
	public short getType()
	{
		return inMemoryNumericForm;
	}

	public String toFileCharacterForm()
	{
		return fileCharacterForm;
	}

	/**
	 * The type of the given repository type code; the other container codes (0, 5, 6, 17) are
	 * containers too.
	 *
	 * @throws IllegalArgumentException for a code no VCS type has
	 */
	public static ResourceType fromInMemoryNumericForm(final short inMemoryNumericForm)
	{
		// Checked before the loop so these extra codes map to CONTAINER; code 1 itself is found by
		// the loop.
		if (inMemoryNumericForm == 0 || inMemoryNumericForm == 5 || inMemoryNumericForm == 6 || inMemoryNumericForm == 17)
		{
			return CONTAINER;
		}
		// The first constant with a matching code wins.
		for (final ResourceType type : values())
		{
			if (type.inMemoryNumericForm == inMemoryNumericForm)
			{
				return type;
			}
		}
		throw new IllegalArgumentException("Unknown resource type: " + inMemoryNumericForm);
	}
}
