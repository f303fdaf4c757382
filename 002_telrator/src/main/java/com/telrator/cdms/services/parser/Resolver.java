package com.telrator.cdms.services.parser;

import com.telrator.cdms.services.parser.ddl.DdlResourceId;
import com.telrator.common.CompositeException;

/**
 * Resolves the names of a parsed statement (tables, procedures, resources) against the catalog
 * of the server that runs it; the server gives the implementation.
 */
public abstract class Resolver {
	public abstract void resolve(Delete delete) throws CompositeException;

	public abstract void resolve(DropIndex dropIndex) throws CompositeException;

	public abstract void resolve(DdlResourceId ddl) throws CompositeException;

	public abstract void resolve(DdlStatement ddl) throws CompositeException;

	/**
	 * Each TableRef subclass calls the overload for its own type, so a Table, procedure or derived
	 * table reaches the matching method.
	 */
	public abstract void resolveTable(Table table) throws CompositeException;

	public abstract void resolveTable(StoredProcedure procedure) throws CompositeException;

	public abstract void resolveTable(DerivedTable table) throws CompositeException;
}
