package com.telrator.cdms.services.parser;

import java.util.Map;

/**
 * An INSERT, UPDATE, DELETE or MERGE statement on one table.
 */
public interface IUDCommand extends Command {
	/**
	 * The one table the statement works on.
	 */
	Table getTable();

	void setTable(Table table);

	Map getOptions();

	void setOptions(Map map);

	boolean hasOptions();

	boolean isExplain();

	void setIsExplain(boolean isExplain);
}
