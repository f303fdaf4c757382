package com.telrator.ui.common.action;

import com.telrator.ui.common.Named;

import org.jetbrains.annotations.NotNull;

/**
 * The kind of context that an action can be specified to be in.
 */
public class CsActionContext
	implements Named
	{
	/**
	 * Identifies an action context by name and by the identity hash of its owning instance.
	 */
	@NotNull
	private String name;

	@NotNull
	private String displayName;
	
	private int instanceId;

	public CsActionContext(
			@NotNull String name,
			@NotNull String displayName,
			@NotNull Object instance)
		{
		super();
		this.name = name;
		this.displayName = displayName;
		// The identity hash is kept instead of the instance, so no reference to it is held.
		this.instanceId = System.identityHashCode(instance);
		}
	
	public String getDisplayName()
		{
		return displayName;
		}

	public String getSystemName()
		{
		return name;
		}

public @NotNull int getInstanceId()
		{
		return instanceId;
		}

	/**
	 * Returns the name of the action context.
	 */
	public @NotNull String getName()
		{
		return getSystemName();
		}

	public String toString()
		{
		final StringBuilder buffer = new StringBuilder();
		buffer.append(getDisplayName());
		// Renders as display name plus instance id, e.g. "Global[12345]".
		buffer.append("[").append(instanceId).append("]");
		return buffer.toString();
		}
	}
