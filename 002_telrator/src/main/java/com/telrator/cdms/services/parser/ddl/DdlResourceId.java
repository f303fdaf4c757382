/*
 * Base for DDL statements that name a resource by path and type. It holds the parsed text plus the
 * values filled in during resolution: the resolved path and the primary and sub types. The parser
 * sets pathname and type through package-private setters, and buildGetSql renders the shared
 * RESOURCE and OF TYPE lines that subclasses extend into full SQL.
 */
package com.telrator.cdms.services.parser.ddl;

import com.telrator.cdms.services.parser.Command;
import com.telrator.cdms.services.parser.CommandVisitor;
import com.telrator.cdms.services.parser.DdlStatement;
import com.telrator.cdms.services.parser.ParserException;
import com.telrator.cdms.services.parser.Resolver;
import com.telrator.common.CompositeException;
import com.telrator.common.format.FormatPrimitives;
import com.telrator.common.repository.Path;

public abstract class DdlResourceId extends DdlStatement implements PathTypeResolvable {

    protected String pathname;
    protected String type;
    protected Path resolvedPath;
    protected short resourcePrimaryType;
    protected short resourceSubType;

    @Override
    public void resolve(Resolver resolver) throws CompositeException {
        // A statement can be resolved only once; a second call raises ParserException instead of
        // resolving again.
        if (isResolved()) {
            throw new ParserException(2901050);
        }
        resolver.resolve(this);
    }

    @Override
    public Command cloneCommand() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void accept(CommandVisitor v) {
        throw new UnsupportedOperationException();
    }

    protected StringBuilder buildGetSql() {
        StringBuilder result = new StringBuilder();

        // Each line ends with FormatPrimitives.LS; for example, path /a and type T give "RESOURCE
        // /a", a line break, "OF TYPE T" and another line break.
        result.append("RESOURCE ").append(pathname).append(FormatPrimitives.LS);
        result.append("OF TYPE ").append(type).append(FormatPrimitives.LS);

        return result;
    }

    void setPathname(String pathname) {
        this.pathname = pathname;
    }
    @Override
    public String getPathname() {
        return pathname;
    }

    void setType(String type) {
        this.type = type;
    }
    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setResolvedPath(Path resolvedPath) {
        this.resolvedPath = resolvedPath;
    }

    public Path getResolvedPath() {
        return resolvedPath;
    }

    @Override
    public void setResourcePrimaryType(short resourcePrimaryType) {
        this.resourcePrimaryType = resourcePrimaryType;
    }

    public short getResourcePrimaryType() {
        return resourcePrimaryType;
    }

    public short getResourceSubType() {
        return resourceSubType;
    }

    public void setResourceSubType(short resourceSubType) {
        this.resourceSubType = resourceSubType;
    }

    @Override
    public String toString() {
        return getSql();
    }
}
