package com.telrator.cdms.services.parser.ddl;

/**
 * A CREATE [OR REPLACE] RESOURCE or ALTER RESOURCE statement.
 */
public class CreateOrAlterResource extends DdlResourceSpecification {
    private final ResourceSpecificationFactory.Kind kind;
    private boolean replace;
    private String newName;

    public CreateOrAlterResource(ResourceSpecificationFactory.Kind kind) {
        this.kind = kind;
    }


    void setReplace(boolean replace) {
        this.replace = replace;
    }

    public boolean isReplace() {
        return replace;
    }

    void setNewName(String newName) {
        this.newName = newName;
    }

    @Override
    protected StringBuilder buildGetSql() {
        StringBuilder result = super.buildGetSql();
        if (newName != null) {
            // SET NAME goes before the first "SET " so that it leads the SET clauses. With no SET
            // clause it is appended at the end.
            result.insert(result.indexOf("SET ") < 0 ? result.length() : result.indexOf("SET "),
                    "SET NAME " + newName + com.telrator.common.format.FormatPrimitives.LS);
        }
        return result;
    }

    @Override
    public String getSql() {
        StringBuilder result = buildGetSql();
        // ALTER ignores replace; OR REPLACE is written only for CREATE.
        result.insert(0, kind == ResourceSpecificationFactory.Kind.ALTER ? "ALTER "
                : (replace ? "CREATE OR REPLACE " : "CREATE "));
        return result.toString();
    }
}
