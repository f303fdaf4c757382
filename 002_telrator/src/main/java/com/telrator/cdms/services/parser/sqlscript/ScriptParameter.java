package com.telrator.cdms.services.parser.sqlscript;

import com.telrator.data.DataType;

/**
 * A parameter of a procedure script: its name, type and direction (1 in, 2 in/out, 4 out).
 */
public class ScriptParameter {
	private final String name;
	private DataType dt;
	private final int direction;
	private final boolean pipe;
	private final boolean cursor;

	public ScriptParameter(String name, DataType dt, int direction, boolean pipe, boolean cursor) {
		this.name = name;
		this.dt = dt;
		this.direction = direction;
		this.pipe = pipe;
		this.cursor = cursor;
	}

	public String getName() {
		return name;
	}

	public DataType getDt() {
		return dt;
	}

	/**
	 * dt is the only field that can change after construction; name, direction and the pipe and
	 * cursor flags stay as the constructor set them.
	 */
	public void setDt(DataType dt) {
		this.dt = dt;
	}

	/**
	 * One of 1 (in), 2 (in/out) or 4 (out), as the class comment lists.
	 */
	public int getDirection() {
		return direction;
	}

	/**
	 * @return whether the parameter is a PIPE, whose rows are passed on while the script runs
	 */
	public boolean isPipe() {
		return pipe;
	}

	/**
	 * @return whether the parameter is a CURSOR
	 */
	public boolean isCursor() {
		return cursor;
	}
}
