/*
 * Defines string constants used as keys for settings: dotted keys for driver, introspection,
 * connection, JDBC and jdbcds capabilities, composite, expression, comparison, SQL clause and soql
 * settings, plus marker strings for datatype categories, primitive types and type-pattern
 * placeholders. Nothing here holds state, and every member is a String. Most keys begin with a
 * group prefix ending in a dot, while markers begin with ~, @ or &. A few values are heads or
 * tails that form a key only once other text is joined to them. Each value is a compile-time
 * constant that Java copies into every class reading it, so a changed value reaches those classes
 * only after they are recompiled.
 */
package com.telrator.cdms.datasource.metainfo;

/**
 * As an interface holding only fields, it makes each constant public, static and final whether or
 * not those modifiers are written. A class reaches the names either by qualifying them with the
 * interface name or by implementing the interface, which brings every constant into that class's
 * own scope.
 */
public interface MetaInfoConstants {

    // DSDRIVER
    public static final String DSDRIVER_CLASS_NAME = "dsdriver.classname";
    /**
     * The driver keys share the dsdriver. prefix. The class-name key above is spelled classname
     * with no underscore, unlike url_pattern here, so code should refer to the constants rather
     * than retype the key text.
     */
    public static final String DSDRIVER_URL_PATTERN = "dsdriver.url_pattern";
    public static final String DSDRIVER_VISIBLE = "dsdriver.visible";

    // INTROSPECTION
    public static final String INTROSPECT_MAX_BATCH_SIZE = "introspect.max_batch_size";
    /**
     * Introspection keys sit under introspect., and most add a second level,
     * introspect.relational. A prefix test on introspect. therefore matches every relational key
     * as well. A test on introspect.relational. skips the batch size, numeric override,
     * parallelism, show_all_databases and use_introspector_1 keys.
     */
    public static final String INTROSPECT_RELATIONAL_INCLUDE_CATALOG = "introspect.relational.include_catalog";
    public static final String INTROSPECT_RELATIONAL_INCLUDE_ALL_CATALOGS = "introspect.relational.include_all_catalogs";
    public static final String INTROSPECT_RELATIONAL_INCLUDE_MIX_RELATIONAL_CHILDREN = "introspect.relational.include_mix_relational_children";
    public static final String INTROSPECT_RELATIONAL_INCLUDE_SCHEMA = "introspect.relational.include_schema";
    /**
     * introspect.relational.include_table is itself a prefix of the five longer keys that follow
     * it (primary_keys, foreign_keys, foreign_keys.imported, foreign_keys.exported and indexes),
     * so a startsWith test on this key matches six keys, not one.
     */
    public static final String INTROSPECT_RELATIONAL_INCLUDE_TABLE = "introspect.relational.include_table";
    public static final String INTROSPECT_RELATIONAL_NOT_SUPPORT_TABLE_PATTERN = "introspect.relational.not_support_table_pattern";
    public static final String INTROSPECT_RELATIONAL_INCLUDE_TABLE_PRIMARY_KEYS = "introspect.relational.include_table.primary_keys";
    public static final String INTROSPECT_RELATIONAL_INCLUDE_TABLE_FOREIGN_KEYS = "introspect.relational.include_table.foreign_keys";
    /**
     * The imported and exported keys extend the foreign_keys key by one more dotted segment,
     * making foreign_keys both a key of its own and the parent of these two; editing the
     * foreign_keys text alone would split it from its two children.
     */
    public static final String INTROSPECT_RELATIONAL_INCLUDE_TABLE_FOREIGN_KEYS_IMPORTED = "introspect.relational.include_table.foreign_keys.imported";
    public static final String INTROSPECT_RELATIONAL_INCLUDE_TABLE_FOREIGN_KEYS_EXPORTED = "introspect.relational.include_table.foreign_keys.exported";
    public static final String INTROSPECT_RELATIONAL_INCLUDE_TABLE_INDEXES = "introspect.relational.include_table.indexes";
    /**
     * The constant name says INCLUDE, but its key text is introspect.relational.table_types, with
     * no include_, while the exclude counterpart that follows uses excluded_table_types; the two
     * lists share no key shape beyond introspect.relational.
     */
    public static final String INTROSPECT_RELATIONAL_INCLUDE_TABLE_TYPES = "introspect.relational.table_types";
    public static final String INTROSPECT_RELATIONAL_EXCLUDE_TABLE_TYPES = "introspect.relational.excluded_table_types";
    public static final String INTROSPECT_RELATIONAL_INCLUDE_PROCEDURE = "introspect.relational.include_procedure";
    public static final String INTROSPECT_RELATIONAL_NOT_SUPPORT_PROCEDURE_PATTERN = "introspect.relational.not_support_procedure_pattern";
    public static final String INTROSPECT_RELATIONAL_INCLUDE_PACKAGES = "introspect.relational.include_packages";
    public static final String INTROSPECT_RELATIONAL_TRIM_NAMES = "introspect.relational.trim_names";
    /**
     * The key text ends in use_catalogs_for_schemas, plural, though the constant name ends in
     * SCHEMA. The threshold key after it likewise reads resources_number where the name says
     * RESOURCE_NUMBER, so a search built from the name's words may miss the key text.
     */
    public static final String INTROSPECT_RELATIONAL_USE_CATALOGS_FOR_SCHEMA = "introspect.relational.use_catalogs_for_schemas";
    public static final String INTROSPECT_RELATIONAL_SCHEMA_LEVEL_RESOURCE_NUMBER_THRESHOLD = "introspect.relational.schema_level_resources_number_threshold";
    /**
     * The seven disable_schema_level_ keys from here each name one kind of object: table, table
     * column, index, primary key, foreign key, procedure and procedure column. Because each ends
     * in _introspection, the table key is no prefix of the table-column key, but a prefix test on
     * introspect.relational.disable_schema_level_table_ matches both.
     */
    public static final String INTROSPECT_RELATIONAL_DISABLE_SCHEMA_LEVEL_TABLE_INTROSPECTION = "introspect.relational.disable_schema_level_table_introspection";
    public static final String INTROSPECT_RELATIONAL_DISABLE_SCHEMA_LEVEL_TABLE_COLUMN_INTROSPECTION = "introspect.relational.disable_schema_level_table_column_introspection";
    public static final String INTROSPECT_RELATIONAL_DISABLE_SCHEMA_LEVEL_INDEX_INTROSPECTION = "introspect.relational.disable_schema_level_index_introspection";
    public static final String INTROSPECT_RELATIONAL_DISABLE_SCHEMA_LEVEL_PRIMARY_KEY_INTROSPECTION = "introspect.relational.disable_schema_level_primary_key_introspection";
    public static final String INTROSPECT_RELATIONAL_DISABLE_SCHEMA_LEVEL_FOREIGN_KEY_INTROSPECTION = "introspect.relational.disable_schema_level_foreign_key_introspection";
    public static final String INTROSPECT_RELATIONAL_DISABLE_SCHEMA_LEVEL_PROCEDURE_INTROSPECTION = "introspect.relational.disable_schema_level_procedure_introspection";
    public static final String INTROSPECT_RELATIONAL_DISABLE_SCHEMA_LEVEL_PROCEDURE_COLUMN_INTROSPECTION = "introspect.relational.disable_schema_level_procedure_column_introspection";
    /**
     * The two numeric override keys sit on their own branch, introspect.datatype.numeric., apart
     * from introspect.relational., and differ only in their last word, precision or scale.
     */
    public static final String INTROSPECT_DATATYPE_NUMERIC_OVERRIDE_UNSPECIFIED_PRECISION = "introspect.datatype.numeric.override_unspecified_precision";
    public static final String INTROSPECT_DATATYPE_NUMERIC_OVERRIDE_UNSPECIFIED_SCALE = "introspect.datatype.numeric.override_unspecified_scale";
    /**
     * These three keys sit directly under introspect. with no relational segment. The last two are
     * written final static rather than static final, an order Java treats the same.
     */
    public static final String INTROSPECT_OVERRIDE_PARALLELISM_DEGREE = "introspect.override_parallelism_degree";
    public final static String INTROSPECT_SHOW_ALL_DATABASES = "introspect.show_all_databases";
    public final static String INTROSPECT_USE_INTROSPECTOR_1 = "introspect.use_introspector_1";

    /**
     * IAFCONNECTION
     */

    // iaf connection interface related constants
    public static final String IAFCONNECTION_DELETES = "iafconnection.deletes";
    /**
     * With the deletes key above, these keys name four kinds of operation under iafconnection.;
     * they are flat, with none nested under another.
     */
    public static final String IAFCONNECTION_INSERTS = "iafconnection.inserts";
    public static final String IAFCONNECTION_UPDATES = "iafconnection.updates";
    public static final String IAFCONNECTION_STORED_PROCEDURES = "iafconnection.stored_procedures";
    /**
     * The two fetch keys share the head iafconnection.fetch_ and name a way of fetching, with a
     * container filter or with native SQL, rather than a kind of operation.
     */
    public static final String IAFCONNECTION_FETCH_CONTAINER_WITH_FILTER = "iafconnection.fetch_container_with_filter";
    public static final String IAFCONNECTION_FETCH_WITH_NATIVE_SQL = "iafconnection.fetch_with_native_sql";

    /**
     * JDBC
     */

    // JDBC metadata related constants
    public static final String JDBC_ANSI92_ENTRY_LEVEL_SQL = "jdbc.ansi92_entry_level_sql";
    /**
     * Most keys in this group name one of the yes/no methods of java.sql.DatabaseMetaData, with
     * the supports prefix dropped and the remaining words split by underscores. For example,
     * supportsGroupByBeyondSelect becomes jdbc.group_by_beyond_select, and supportsANSI92FullSQL
     * becomes jdbc.ansi92_full_sql. The exceptions are the batch and fetch size keys, the
     * identifier quote string key and the five transaction level keys.
     */
    public static final String JDBC_ANSI92_FULL_SQL = "jdbc.ansi92_full_sql";
    public static final String JDBC_ANSI92_INTERMEDIATE_SQL = "jdbc.ansi92_intermediate_sql";
    public static final String JDBC_BATCH_UPDATES = "jdbc.batch_updates";
    /**
     * jdbc.batch_size shares its head with jdbc.batch_updates, which matches
     * DatabaseMetaData.supportsBatchUpdates. DatabaseMetaData has no batch-size method, so this
     * key and jdbc.fetch_size stand outside the supports naming.
     */
    public static final String JDBC_BATCH_SIZE = "jdbc.batch_size";
    public static final String JDBC_CATALOGS_IN_PROCEDURE_CALLS = "jdbc.catalogs_in_procedure_calls";
    public static final String JDBC_COLUMN_ALIASING = "jdbc.column_aliasing";
    public static final String JDBC_CONVERT = "jdbc.convert";
    /**
     * The core, extended and minimum grammar keys match supportsCoreSQLGrammar,
     * supportsExtendedSQLGrammar and supportsMinimumSQLGrammar. The minimum one's key text carries
     * an odbc_ segment that its constant name lacks, so a search on the name's words finds it only
     * in part.
     */
    public static final String JDBC_CORE_SQL_GRAMMAR = "jdbc.core_sql_grammar";
    public static final String JDBC_CORRELATED_SUBQUERIES = "jdbc.correlated_subqueries";
    public static final String JDBC_EXPRESSIONS_IN_ORDER_BY = "jdbc.expressions_in_order_by";
    public static final String JDBC_EXTENDED_SQL_GRAMMAR = "jdbc.exended_sql_grammar";
    public static final String JDBC_FETCH_SIZE = "jdbc.fetch_size";
    public static final String JDBC_FULL_OUTER_JOINS = "jdbc.full_outer_joins";
    public static final String JDBC_GET_GENERATED_KEYS = "jdbc.get_generated_keys";
    public static final String JDBC_GROUP_BY = "jdbc.group_by";
    public static final String JDBC_GROUP_BY_BEYOND_SELECT = "jdbc.group_by_beyond_select";
    public static final String JDBC_GROUP_BY_UNRELATED = "jdbc.group_by_unrelated";
    /**
     * Its DatabaseMetaData counterpart, getIdentifierQuoteString, returns a String rather than a
     * boolean. The per-object opening and closing delimiter keys in the jdbcds. group are separate
     * keys and share no text with this one.
     */
    public static final String JDBC_IDENTIFIER_QUOTE_STRING = "jdbc.identifier_quote_string";
    public static final String JDBC_LIKE_ESCAPE_CLAUSE = "jdbc.like_escape_clause";
    public static final String JDBC_LIMITED_OUTER_JOINS = "jdbc.limited_outer_joins";
    public static final String JDBC_MINIMUM_SQL_GRAMMAR = "jdbc.odbc_minimum_sql_grammar";
    public static final String JDBC_MIXED_CASE_IDENTIFIERS = "jdbc.mixed_case_identifiers";
    public static final String JDBC_MIXED_CASE_QUOTED_IDENTIFIERS = "jdbc.mixed_case_quoted_identifiers";
    /**
     * multiple_open_results, multiple_resultsets and multiple_transactions answer three different
     * DatabaseMetaData questions: supportsMultipleOpenResults, supportsMultipleResultSets and
     * supportsMultipleTransactions. The three must stay distinct keys even though their texts look
     * alike.
     */
    public static final String JDBC_MULTIPLE_OPEN_RESULTS = "jdbc.multiple_open_results";
    public static final String JDBC_MULTIPLE_RESULTSETS = "jdbc.multiple_resultsets";
    public static final String JDBC_MULTIPLE_TRANSACTIONS = "jdbc.multiple_transactions";
    public static final String JDBC_ORDER_BY_UNRELATED = "jdbc.order_by_unrelated";
    public static final String JDBC_OUTER_JOINS = "jdbc.outer_joins";
    /**
     * jdbc.save_points splits a word that supportsSavepoints keeps whole, so this key cannot be
     * derived mechanically from the method name.
     */
    public static final String JDBC_SAVE_POINTS = "jdbc.save_points";
    public static final String JDBC_SCHEMAS_IN_PROCEDURE_CALLS = "jdbc.schemas_in_procedure_calls";
    public static final String JDBC_SELECT_FOR_UPDATE = "jdbc.select_for_update";
    public static final String JDBC_SUBQUERIES_IN_COMPARISONS = "jdbc.subqueries_in_comparisons";
    public static final String JDBC_SUBQUERIES_IN_EXISTS = "jdbc.subqueries_in_exists";
    public static final String JDBC_SUBQUERIES_IN_INS = "jdbc.subqueries_in_ins";
    /**
     * The five keys after this one match the TRANSACTION_NONE, TRANSACTION_READ_COMMITTED,
     * TRANSACTION_READ_UNCOMMITTED, TRANSACTION_REPEATABLE_READ and TRANSACTION_SERIALIZABLE
     * constants of java.sql.Connection. These are the values that
     * DatabaseMetaData.supportsTransactionIsolationLevel takes as its argument.
     */
    public static final String JDBC_TRANSACTION_ISOLATION_LEVEL = "jdbc.transaction_isolation_level";
    public static final String JDBC_TRANSACTION_NONE = "jdbc.transaction_none";
    public static final String JDBC_TRANSACTION_READ_COMMITTED = "jdbc.transaction_read_committed";
    public static final String JDBC_TRANSACTION_READ_UNCOMMITTED = "jdbc.transaction_read_uncommitted";
    public static final String JDBC_TRANSACTION_REPEATABLE_READ = "jdbc.transaction_transaction_repeatable_read";
    public static final String JDBC_TRANSACTION_SERIALIZABLE = "jdbc.transaction_serializable";
    /**
     * The plural jdbc.transactions differs from the singular jdbc.transaction_ keys above only by
     * its s. A prefix test on jdbc.transaction, with neither the s nor an underscore, matches all
     * seven keys from the isolation level key through this one.
     */
    public static final String JDBC_TRANSACTIONS = "jdbc.transactions";
    /**
     * jdbc.union is a prefix of jdbc.union_all, matching supportsUnion and supportsUnionAll, so a
     * startsWith test on the shorter key matches both.
     */
    public static final String JDBC_UNION = "jdbc.union";
    public static final String JDBC_UNION_ALL = "jdbc.union_all";

    /**
     * JDBC DS
     */

    // JDBC data source related constants
    public static final String JDBC_SUBQUERIES_IN_FROM = "jdbcds.subqueries_in_from";

    /**
     * jdbcds.support_ddl is both a key and the head of eight longer keys: the five create, drop
     * and alter keys that follow, and the column_defaults_not_nullable, create_table_ and
     * avoid_newlines keys further down. A startsWith test on it therefore matches nine.
     */
    public static final String JDBC_DS_SUPPORT_DDL = "jdbcds.support_ddl";
    public static final String JDBC_DS_SUPPORT_DDL_CREATE_TABLE = "jdbcds.support_ddl.create_table";
    public static final String JDBC_DS_SUPPORT_DDL_DROP_TABLE = "jdbcds.support_ddl.drop_table";
    public static final String JDBC_DS_SUPPORT_DDL_ALTER_TABLE = "jdbcds.support_ddl.alter_table";
    public static final String JDBC_DS_SUPPORT_DDL_CREATE_INDEX = "jdbcds.support_ddl.create_index";
    public static final String JDBC_DS_SUPPORT_DDL_DROP_INDEX = "jdbcds.support_ddl.drop_index";
    public static final String JDBC_DS_NO_SUPPORT_SORT_ORDER_INDEX = "jdbcds.no_support_sort_order_index";
    /**
     * The five keys from here through the schema one concern DROP INDEX text: ON, CASCADE or
     * RESTRICT, the tbl_dot_idx form, and leaving out catalog or schema. They share no prefix past
     * jdbcds., because some start ddl_drop_index_ and the others drop_index_syntax_.
     */
    public static final String JDBC_DS_DROP_INDEX_NO_SUPPORT_ON = "jdbcds.ddl_drop_index_no_support_on";
    public static final String JDBC_DS_DROP_INDEX_NO_SUPPORT_CASCADE_RESTRICT = "jdbcds.ddl_drop_index_no_support_cascade_restrict";
    public static final String JDBC_DS_DROP_INDEX_SYNTAX_TBL_DOT_IDX = "jdbcds.drop_index_syntax_tbl_dot_idx";
    public static final String JDBC_DS_DROP_INDEX_SYNTAX_NO_CATALOG = "jdbcds.drop_index_syntax_no_catalog";
    public static final String JDBC_DS_DROP_INDEX_SYNTAX_NO_SCHEMA = "jdbcds.drop_index_syntax_no_schema";
    public static final String JDBC_DS_USE_SCHEMA_IN_INDEX_NAME = "jdbcds.use_schema_in_index_name";
    public static final String JDBC_DS_QUALIFY_INDEX_WITH_TABLE_SCHEMA = "jdbcds.qualify_index_with_table_schema";
    /**
     * The four truncate keys share no head past jdbcds.: supports_truncate_table,
     * requires_immediate_for_truncate_table, and two that begin truncate_table_. All four contain
     * truncate_table, so a substring search finds them where a prefix test does not.
     */
    public static final String JDBC_DS_SUPPORTS_TRUNCATE_TABLE = "jdbcds.supports_truncate_table";
    public static final String JDBC_DS_REQUIRES_IMMEDIATE_FOR_TRUNCATE_TABLE = "jdbcds.requires_immediate_for_truncate_table";
    public static final String JDBC_DS_TRUNCATE_TABLE_SYNATX_NO_CATALOG = "jdbcds.truncate_table_syntax_no_catalog";
    public static final String JDBC_DS_TRUNCATE_TABLE_NO_DELIM_FIRST_QUALIFIER = "jdbcds.truncate_table_no_delim_first_qualifier";
    /**
     * Although the constant name starts JDBC_DS_COLUMN, its key sits under jdbcds.support_ddl., so
     * it is one of the keys that a prefix test on jdbcds.support_ddl matches.
     */
    public static final String JDBC_DS_COLUMN_DEFAULTS_NOT_NULLABLE = "jdbcds.support_ddl.column_defaults_not_nullable";
    public static final String JDBC_DS_DDL_SUPPORTS_MULTIPLE_STATEMENTS_IN_EXECUTE = "jdbcds.ddl_supports_multiple_statements_in_execute";
    public static final String JDBC_DS_DDL_REQUIRES_SEPARATE_TXN = "jdbcds.ddl_requires_separate_txn";
    public static final String JDBC_DS_DDL_CREATE_OR_REPLACE_TABLE = "jdbcds.ddl_create_or_replace_table";
    /**
     * Unlike the keys around it, this value ends in an underscore, so it is a head that forms a
     * key only with more text after it. The create_table key above is a prefix of it, so a
     * startsWith test on jdbcds.support_ddl.create_table also matches this head and every key
     * built from it.
     */
    public static final String JDBC_DS_DDL_CREATE_TABLE_SUFFIX = "jdbcds.support_ddl.create_table_";
    /**
     * Despite the similar constant name, this is a whole key under jdbcds.ddl_, outside the
     * support_ddl. branch.
     */
    public static final String JDBC_DS_DSJ_DDL_CREATE_TABLE_SUFFIX = "jdbcds.ddl_dsj_create_table_suffix";
    /**
     * Key texts spell the DDL branch three ways: jdbcds.ddl_ with an underscore; jdbcds.ddl. with
     * a dot (this key, no_partition, explicit_commit_required, and the distribute and secondary
     * index keys); and jdbcds.support_ddl. A prefix test for one form misses the other two.
     */
    public static final String JDBC_DS_DDL_MUST_USE_LOWERCASE_FOR_TABLE_IDENTIFIERS = "jdbcds.ddl.must_use_lowercase_for_table_identifiers";
    public static final String JDBC_DS_DDL_AVOID_DDL_NEWLINES = "jdbcds.support_ddl.avoid_newlines";
    public static final String JDBC_DS_DDL_CASCADE_RESTRICT_IN_DROP_TABLE = "jdbcds.ddl_cascade_restrict_drop_table";
    public static final String JDBC_DS_DDL_DROP_TABLE_IF_EXISTS = "jdbcds.ddl_drop_table_if_exists";
    public static final String JDBC_DS_DDL_DROP_INDEX_IF_EXISTS = "jdbcds.ddl_drop_index_if_exists";
    /**
     * The drop-table key names an error string, while the drop-index keys name an error code and a
     * SQL state. These words match the message, error code and SQL state that
     * java.sql.SQLException carries.
     */
    public static final String JDBC_DS_DDL_DROP_TABLE_DOES_NOT_EXIST_ERROR_STRING = "jdbcds.ddl_drop_table_does_not_exist_error_string";
    public static final String JDBC_DS_DDL_DROP_INDEX_DOES_NOT_EXIST_ERROR_CODE = "jdbcds.ddl_drop_index_does_not_exist_error_code";
    public static final String JDBC_DS_DDL_DROP_INDEX_DOES_NOT_EXIST_SQL_STATE = "jdbcds.ddl_drop_index_does_not_exist_sql_state";
    public static final String JDBC_DS_DDL_CREATE_TABLE_OVERRIDE = "jdbcds.ddl_create_table_override";
    public static final String JDBC_DS_DDL_CREATE_TEMP_TABLE_START = "jdbcds.ddl_create_temp_table_start";
    public static final String JDBC_DS_DDL_CREATE_TEMP_TABLE_END = "jdbcds.ddl_create_temp_table_end";
    public static final String JDBC_DS_DDL_DROP_TEMP_TABLE = "jdbcds.ddl_drop_temp_table";
    /**
     * jdbcds.ddl_string_postfix is a prefix of jdbcds.ddl_string_postfix_types, so a startsWith
     * test on the first key matches both.
     */
    public static final String JDBC_DS_DDL_STRING_POSTFIX = "jdbcds.ddl_string_postfix";
    public static final String JDBC_DS_DDL_STRING_POSTFIX_TYPES = "jdbcds.ddl_string_postfix_types";
    public static final String JDBC_DS_DDL_CREATE_TABLE_NO_PATITION = "jdbcds.ddl.create_table.no_partition";
    public static final String JDBC_DS_DDL_EXPLICIT_COMMIT_REQUIRED = "jdbcds.ddl.explicit_commit_required";
    /**
     * This key nests three dotted levels, table.name.max_length, under jdbcds., unlike the flat
     * underscore keys around it.
     */
    public static final String JDBC_DS_TABLE_NAME_MAX_LENGTH = "jdbcds.table.name.max_length";;
    public static final String JDBC_DS_UNIQUE_INDEX_SUPPORT_MULTIPLE_NULLS = "jdbcds.unique_index.support_multiple_nulls";
    /**
     * The catalogs_in_tables and schemas_in_tables keys each have a _for_updates variant a few
     * keys down, and each base key is a prefix of its variant. For example,
     * jdbcds.catalogs_in_tables is the start of jdbcds.catalogs_in_tables_for_updates.
     */
    public static final String JDBC_DS_CATALOGS_IN_TABLES = "jdbcds.catalogs_in_tables";
    public static final String JDBC_DS_SCHEMAS_IN_TABLES = "jdbcds.schemas_in_tables";
    public static final String JDBC_DS_TABLES_IN_COLUMNS = "jdbcds.tables_in_columns";
    public static final String JDBC_DS_PSEUDO_COLUMNS_IN_WHERE = "jdbcds.pseudo_columns_in_where";
    /**
     * jdbcds.unqualified_tables_in_columns contains the text tables_in_columns, but not at the
     * start. A prefix test on jdbcds.tables_in_columns therefore tells the two apart, while a
     * substring search does not.
     */
    public static final String JDBC_DS_UNQUALIFIED_TABLES_IN_COLUMNS = "jdbcds.unqualified_tables_in_columns";
    public static final String JDBC_DS_CATALOGS_IN_TABLES_FOR_UPDATES = "jdbcds.catalogs_in_tables_for_updates";
    public static final String JDBC_DS_SCHEMAS_IN_TABLES_FOR_UPDATES = "jdbcds.schemas_in_tables_for_updates";
    public static final String JDBC_DS_INNER_JOINS = "jdbcds.inner_joins";
    public static final String JDBC_DS_JOINS_REQUIRE_DYNAMIC_CHECK = "jdbcds.joins_require_dynamic_check";
    /**
     * jdbcds.distinct is a prefix of two other keys, distinct_case_insensitive and
     * distinct_expression.simple_columns_only, and jdbcds.having is a prefix of
     * having_may_use_aliased_selectable. startsWith tests on these short keys therefore match more
     * than one entry.
     */
    public static final String JDBC_DS_DISTINCT = "jdbcds.distinct";
    public static final String JDBC_DS_HAVING = "jdbcds.having";
    public static final String JDBC_DS_HAVING_MAY_USE_ALIASED_SELECTABLE = "jdbcds.having_may_use_aliased_selectable";
    public static final String JDBC_DS_SQL92_JOIN_SYNTAX = "jdbcds.sql92_join_syntax";
    public static final String JDBC_DS_NO_SUPPORT_SQL92_FULL_OUTER_JOIN = "jdbcds.no_support_sql92_full_outer_join";
    public static final String JDBC_DS_NO_SUPPORT_SQL92_CROSS_JOIN = "jdbcds.no_support_sql92_cross_join";
    public static final String JDBC_DS_NO_PARENTHESES_FOR_NESESTED_JOINS = "jdbcds.no_parentheses_for_nested_joins";
    public static final String JDBC_DS_BRACKET_IN_SQL = "jdbcds.bracket_in_sql";
    /**
     * jdbcds.alias.dot_replacement uses a dotted alias. level, while the other alias keys below
     * use underscores, as in no_support_alias, support_alias_ and alias_generation_.
     */
    public static final String JDBC_DS_ALIAS_DOT_REPLACEMENT = "jdbcds.alias.dot_replacement";
    public static final String JDBC_DS_DELIMITED_IDENTIFIER_OPEINING_CHAR = "jdbcds.delimited_identifier_opening_char";
    public static final String JDBC_DS_DELIMITED_IDENTIFIER_CLOSING_CHAR = "jdbcds.delimited_identifier_closing_char";

    /**
     * The per-object delimiter keys come in opening and closing pairs for catalog, schema, table,
     * column and procedure, ten keys in all. Counting the generic pair above, six keys end in
     * delimited_identifier_opening_char and six in delimited_identifier_closing_char, so an
     * endsWith test on either ending matches six.
     */
    public static final String JDBC_DS_CATALOG_DELIMITED_IDENTIFIER_OPENING_CHAR = "jdbcds.catalog_delimited_identifier_opening_char";
    public static final String JDBC_DS_CATALOG_DELIMITED_IDENTIFIER_CLOSING_CHAR = "jdbcds.catalog_delimited_identifier_closing_char";
    public static final String JDBC_DS_SCHEMA_DELIMITED_IDENTIFIER_OPENING_CHAR = "jdbcds.schema_delimited_identifier_opening_char";
    public static final String JDBC_DS_SCHEMA_DELIMITED_IDENTIFIER_CLOSING_CHAR = "jdbcds.schema_delimited_identifier_closing_char";
    public static final String JDBC_DS_TABLE_DELIMITED_IDENTIFIER_OPENING_CHAR = "jdbcds.table_delimited_identifier_opening_char";
    public static final String JDBC_DS_TABLE_DELIMITED_IDENTIFIER_CLOSING_CHAR = "jdbcds.table_delimited_identifier_closing_char";
    public static final String JDBC_DS_COLUMN_DELIMITED_IDENTIFIER_OPENING_CHAR = "jdbcds.column_delimited_identifier_opening_char";
    public static final String JDBC_DS_COLUMN_DELIMITED_IDENTIFIER_CLOSING_CHAR = "jdbcds.column_delimited_identifier_closing_char";
    public static final String JDBC_DS_PROCEDURE_DELIMITED_IDENTIFIER_OPENING_CHAR = "jdbcds.procedure_delimited_identifier_opening_char";
    public static final String JDBC_DS_PROCEDURE_DELIMITED_IDENTIFIER_CLOSING_CHAR = "jdbcds.procedure_delimited_identifier_closing_char";

    /**
     * Neither the max_delimited_identifier key nor the characters_pattern key ends in _char, so an
     * endsWith test on the pair endings leaves both out.
     */
    public static final String JDBC_DS_MAX_DELIMITED_IDENTIFIER = "jdbcds.max_delimited_identifier";
    public static final String JDBC_DS_DELIMITED_IDENTIFIER_CHARACTERS_PATTERN = "jdbcds.delimited_identifier_characters_pattern";
    /**
     * jdbcds.order_by is a prefix of order_by_aggregate_functions_should_be_projected. The
     * scalar-subquery key further down writes orderby without an underscore, so a search for
     * order_by does not find it.
     */
    public static final String JDBC_DS_ORDER_BY = "jdbcds.order_by";
    /**
     * The distribute_clause and distribute_on_random_columns keys share the head
     * jdbcds.ddl.distribute_, and the two secondary index keys after them share
     * jdbcds.ddl.secondary_index_.
     */
    public static final String JDBC_DS_DISTRIBUTE_CLAUSE = "jdbcds.ddl.distribute_clause";
    public static final String JDBC_DS_DISTRIBUTE_ON_RANDOM = "jdbcds.ddl.distribute_on_random_columns";
    public static final String JDBC_DS_SECONDARY_INDEX_CLAUSE = "jdbcds.ddl.secondary_index_clause";
    public static final String JDBC_DS_SECONDARY_INDEX_MAX_COUNT = "jdbcds.ddl.secondary_index_max_count";
    /**
     * The case-insensitivity keys and the trailing-space keys below form two parallel sets over
     * the same five contexts: comparison, UNION DISTINCT, INTERSECT DISTINCT, EXCEPT DISTINCT and
     * DISTINCT. Each set is closed by an ignore_..._mismatch key, and adding a context to one set
     * without the other leaves them out of step.
     */
    public static final String JDBC_DS_COMPARISONS_CASE_INSENSITIVE = "jdbcds.comparisons_case_insensitive";
    public static final String JDBC_DS_UNION_DISTINCT_CASE_INSENSITIVE = "jdbcds.union_distinct_case_insensitive";
    public static final String JDBC_DS_INTERSECT_DISTINCT_CASE_INSENSITIVE = "jdbcds.intersect_distinct_case_insensitive";
    public static final String JDBC_DS_EXCEPT_DISTINCT_CASE_INSENSITIVE = "jdbcds.except_distinct_case_insensitive";
    public static final String JDBC_DS_DISTINCT_CASE_INSENSITIVE = "jdbcds.distinct_case_insensitive";
    public static final String JDBC_DS_IGNORE_CASE_SENSITIVITY_MISMATCH =
        "jdbcds.ignore_case_sensitivity_mismatch";
    /**
     * Each trailing-space key starts jdbcds.trailing_spaces_included_in_ and ends with its
     * context, so the five share that head. The ignore_trailing_spaces_mismatch key after them
     * does not share it.
     */
    public static final String JDBC_DS_TRAILING_SPACES_INCLUDED_IN_COMPARISON = "jdbcds.trailing_spaces_included_in_comparison";
    public static final String JDBC_DS_TRAILING_SPACES_INCLUDED_IN_UNION_DISTINCT = "jdbcds.trailing_spaces_included_in_union_distinct";
    public static final String JDBC_DS_TRAILING_SPACES_INCLUDED_IN_INTERSECT_DISTINCT = "jdbcds.trailing_spaces_included_in_intersect_distinct";
    public static final String JDBC_DS_TRAILING_SPACES_INCLUDED_IN_EXCEPT_DISTINCT = "jdbcds.trailing_spaces_included_in_except_distinct";
    public static final String JDBC_DS_TRAILING_SPACES_INCLUDED_IN_DISTINCT = "jdbcds.trailing_spaces_included_in_distinct";
    public static final String JDBC_DS_IGNORE_TRAILING_SPACES_MISMATCH = "jdbcds.ignore_trailing_spaces_mismatch";

    /**
     * jdbcds.no_support_alias is also a prefix of
     * jdbcds.no_support_aliases_in_with_clause_table_ref, because aliases begins with alias, so a
     * startsWith test on this key matches both. no_support_for_aliases_in_subquery_projections is
     * not matched, since for_ comes first.
     */
    public static final String JDBC_DS_NO_SUPPORT_ALIAS = "jdbcds.no_support_alias";
    public static final String JDBC_DS_SUPPORT_ALIAS_AGGREGATE_COL_ONLY = "jdbcds.support_alias_for_aggregate_col_only";
    public static final String JDBC_DS_ALIAS_GENERATION_PATTERN = "jdbcds.alias_generation_pattern";
    public static final String JDBC_DS_NO_COLUMN_ALIAS_GENERATION_IN_SUBSELECT = "jdbcds.no_column_alias_generation_in_subselect";
    /**
     * This value ends in a dot, so it is a head, not a whole key. The fixed limit keys that follow
     * start with the same text: jdbcds.datatype. joined with max_scale gives exactly the max_scale
     * key, so any key built from this head shares its namespace with those limits. From here the
     * constant names switch to a JDBCDS_ prefix, while the key text stays jdbcds.
     */
    public static final String JDBC_DS_DATATYPE = "jdbcds.datatype.";
    /**
     * The max keys cover nine kinds: binary, varbinary, blob, char, varchar, clob, json, precision
     * and scale. The min keys below cover six, with no min key for blob, clob or json.
     */
    public static final String JDBCDS_DATATYPE_MAX_BINARY_LENGTH = "jdbcds.datatype.max_binary_length";
    public static final String JDBCDS_DATATYPE_MAX_VARBINARY_LENGTH = "jdbcds.datatype.max_varbinary_length";
    public static final String JDBCDS_DATATYPE_MAX_BLOB_LENGTH = "jdbcds.datatype.max_blob_length";
    public static final String JDBCDS_DATATYPE_MAX_CHAR_LENGTH = "jdbcds.datatype.max_char_length";
    public static final String JDBCDS_DATATYPE_MAX_VARCHAR_LENGTH = "jdbcds.datatype.max_varchar_length";
    public static final String JDBCDS_DATATYPE_MAX_CLOB_LENGTH = "jdbcds.datatype.max_clob_length";
    public static final String JDBCDS_DATATYPE_MAX_JSON_LENGTH = "jdbcds.datatype.max_json_length";
    public static final String JDBCDS_DATATYPE_MAX_PRECISION = "jdbcds.datatype.max_precision";
    public static final String JDBCDS_DATATYPE_MAX_SCALE = "jdbcds.datatype.max_scale";
    public static final String JDBCDS_DATATYPE_MIN_BINARY_LENGTH = "jdbcds.datatype.min_binary_length";
    public static final String JDBCDS_DATATYPE_MIN_VARBINARY_LENGTH = "jdbcds.datatype.min_varbinary_length";
    public static final String JDBCDS_DATATYPE_MIN_CHAR_LENGTH = "jdbcds.datatype.min_char_length";
    public static final String JDBCDS_DATATYPE_MIN_VARCHAR_LENGTH = "jdbcds.datatype.min_varchar_length";
    public static final String JDBCDS_DATATYPE_MIN_PRECISION = "jdbcds.datatype.min_precision";
    public static final String JDBCDS_DATATYPE_MIN_SCALE = "jdbcds.datatype.min_scale";
    public static final String JDBC_DS_NO_SUPPORT_NULL_LITERAL = "jdbcds.no_support_null_literal";
    public static final String JDBC_DS_NO_SUPPORT_FOR_LITERAL_ONLY_COMPARISON = "jdbcds.no_support_for_literal_only_comprison";
    public static final String JDBC_DS_NULL_COMPARISON_SAME_AS_IS_NULL_COMPARISON = "jdbcds.null_comparison_same_as_is_null_comparison";
    public static final String JDBC_DS_PROMOTES_INTEGER_DIVISION_TO_FLOAT = "jdbcds.promotes_integer_division_to_float";
    public static final String JDBC_DS_REQUIRES_ALIAS_FOR_AGGREGATE_FUNCTIONS_IN_ORDER_BY = "jdbcds.requires_alias_for_aggregate_functions_in_order_by";
    public static final String JDBC_DS_NO_SUPPORT_FOR_FUNCTION_IN_PREDICATE = "jdbcds.no_support_for_function_in_predicate";
    public static final String JDBC_DS_NO_SUPPORT_FOR_NULL_PROJECTIONS_IN_SET_OPERATION = "jdbcds.no_support_for_null_projections_in_set_operation";
    public static final String JDBC_DS_GENERATE_ALIASES_FOR_DUPLICATE_ALIASES = "jdbcds.generate_aliases_for_duplicate_aliases";
    /**
     * jdbcds.max_sql_length and the max_sql_alias_length key further down share the head
     * jdbcds.max_sql_, but neither is a prefix of the other.
     */
    public static final String JDBC_DS_MAX_SQL_LENGTH = "jdbcds.max_sql_length";
    public static final String JDBC_DS_ORDER_BY_AGGREGATE_FUNCTIONS_SHOULD_BE_PROJECTED = "jdbcds.order_by_aggregate_functions_should_be_projected";
    public static final String JDBC_DS_NO_SCALAR_WITH_AGGREGATE_FUNCTIONS_IN_ORDER_BY = "jdbcds.no_scalar_with_aggregate_functions_in_order_by";
    /**
     * The two semijoin keys spell it as one word, while the left_semi_join_op key near the end of
     * this group splits it. A search for semijoin therefore finds two of the three, and a search
     * for semi_join finds only one.
     */
    public static final String JDBC_DS_DISABLE_SEMIJOIN = "jdbcds.disable_semijoin";
    public static final String JDBC_DS_USE_OR_SYNTAX_FOR_SEMIJOIN = "jdbcds.use_or_syntax_for_semijoin";
    public static final String JDBC_DS_NO_SUPPORT_CASE = "jdbcds.no_support_case";
    /**
     * The four insert keys share the head jdbcds.insert_. The two default keys differ only by
     * values_ in the middle, and neither is a prefix of the other.
     */
    public static final String JDBC_DS_INSERT_WITH_SUBQUERIES = "jdbcds.insert_with_subqueries";
    public static final String JDBC_DS_INSERT_WITH_MULTI_ROW_VALUES = "jdbcds.insert_with_multi_row_values";
    public static final String JDBC_DS_INSERT_DEFAULT_STRING = "jdbcds.insert_default_string";
    public static final String JDBC_DS_INSERT_DEFAULT_VALUES_STRING = "jdbcds.insert_default_values_string";
    public static final String JDBC_DS_NO_SUPPORT_NULLS_FIRST_LAST = "jdbcds.no_support_nulls_first_last";
    /**
     * jdbcds.merge is both a key and the head of four dotted keys: merge.sql2003, merge.sql2008,
     * merge.no_support_when_search and merge.no_support_delete. A startsWith test on it therefore
     * matches five.
     */
    public static final String JDBC_DS_SUPPORT_MERGE = "jdbcds.merge";
    public static final String JDBC_DS_SUPPORT_MERGE_SQL_2003 = "jdbcds.merge.sql2003";
    public static final String JDBC_DS_SUPPORT_MERGE_SQL_2008 = "jdbcds.merge.sql2008";
    public static final String JDBC_DS_NO_SUPPORT_MERGE_WHEN_SEARCH = "jdbcds.merge.no_support_when_search";
    public static final String JDBC_DS_NO_SUPPORT_MERGE_DELETE = "jdbcds.merge.no_support_delete";
    public static final String JDBC_DS_UPDATABLE_CURSOR_REQUIRES_UNIQUE_INDEX = "jdbcds.updatable_cursor_requires_unique_index";
    public static final String JDBC_DS_NO_PADDING_FOR_FIXED_LENGTH_CHARACTER_TYPES_IN_INSERT = "jdbcds.no_padding_for_fixed_length_character_types_in_insert";
    public static final String JDBC_DS_UPDATE_NOT_SUPPORTED_NATIVE_DATATYPE = "jdbcds.update_not_supported_native_datatype";
    public static final String JDBC_DS_NO_SUPPORT_COUNT_STAR = "jdbcds.no_support_count_star";
    public static final String JDBC_DS_NO_CROSS_JOIN_WITH_LONG = "jdbcds.no_cross_join_with_long";
    public static final String JDBC_DS_SCHEMAS_CANNOT_APPEND_TO_TABLES_OR_PROCEDURES = "jdbcds.schemas_cannot_append_to_tables_or_procedures";
    public static final String JDBC_DS_NO_MULTI_JOINS_WITH_SUBSELECT = "jdbcds.no_multi_joins_with_subselect";
    public static final String JDBC_DS_USE_COLUMN_POSITION_IN_ORDER_BY_IF_ALIASED = "jdbcds.use_column_position_in_order_by_if_aliased";
    public static final String JDBC_DS_USE_COLUMN_NAME_IN_ORDER_BY = "jdbcds.use_column_name_in_order_by";
    /**
     * The query timeout and escape processing keys name settings that java.sql.Statement offers as
     * setQueryTimeout and setEscapeProcessing. The second key's text ends in _false, the argument
     * its name carries.
     */
    public static final String JDBC_DS_NO_SUPPORT_QUERY_TIMEOUT = "jdbcds.no_support_query_timeout";
    public static final String JDBC_DS_SET_STATEMENT_ESCAPE_PROCESSING_FALSE = "jdbcds.set_statement_escape_processing_false";
    /**
     * The key text is jdbcds.no_support_subquery, without the for_ of the constant name, and it is
     * a prefix of the two keys after it, so a startsWith test matches three. Keys spelled
     * subqueries, such as the case-expression ones further down, are not matched, because
     * subqueries does not start with subquery.
     */
    public static final String JDBC_DS_NO_SUPPORT_FOR_SUBQUERY = "jdbcds.no_support_subquery";
    public static final String JDBC_DS_NO_SUPPORT_SUBQUERY_IN_JOIN_CRITERIA = "jdbcds.no_support_subquery_in_join_criteria";
    public static final String JDBC_DS_NO_SUPPORT_SUBQUERY_WITHOUT_AGGREGATE_FUNCTION = "jdbcds.no_support_subquery_without_aggregate_function";
    /**
     * Six keys in this run end in _in_join_criteria: subquery, case expression with subquery, in
     * operator, cor_ref, disjunction and non_equi. An endsWith test on that ending finds all six,
     * but not the joins_without_any_equality_condition key.
     */
    public static final String JDBC_DS_NO_SUPPORT_CASE_EXPRESSION_WITH_SUBQUERY_IN_JOIN_CRITERIA = "jdbcds.no_support_case_expression_with_subquery_in_join_criteria";
    public static final String JDBC_DS_NO_SUPPORT_IN_OPERATOR_IN_JOIN_CRITERIA = "jdbcds.no_support_in_operator_in_join_criteria";
    public static final String JDBC_DS_NO_SUPPORT_COR_REF_IN_JOIN_CRITERIA = "jdbcds.no_support_cor_ref_in_join_criteria";
    public static final String JDBC_DS_NO_SUPPORT_DISJUNCTION_IN_JOIN_CRITERIA = "jdbcds.no_support_disjunction_in_join_criteria";
    public static final String JDBC_DS_NO_SUPPORT_NON_EQUI_IN_JOIN_CRITERIA = "jdbcds.no_support_non_equi_in_join_criteria";
    public static final String JDBC_DS_NO_SUPPORT_JOINS_WITHOUT_ANY_EQUALITY_CONDITION = "jdbcds.no_support_joins_without_any_equality_condition";
    public static final String JDBC_DS_REQUIRES_LEFT_DEEP_JOIN_TREE = "jdbcds.requires_left_deep_join_tree";
    public static final String JDBC_DS_NO_SUPPORT_IN_OPERATOR_WITH_VALUES = "jdbcds.no_support_in_operator_with_values";
    /**
     * support_in_operator_row_constructor is a prefix of its _with_subquery form, while the
     * no_support_in_operator_with_values key before them starts no_support_ and matches neither.
     */
    public static final String JDBC_DS_SUPPORT_IN_OPERATOR_ROW_CONSTRUCTOR = "jdbcds.support_in_operator_row_constructor";
    public static final String JDBC_DS_SUPPORT_IN_OPERATOR_ROW_CONSTRUCTOR_WITH_SUBQUERY = "jdbcds.support_in_operator_row_constructor_with_subquery";
    public static final String JDBC_DS_NO_SUPPORT_LITERAL_PROJECTION = "jdbcds.no_support_literal_projection";
    public static final String JDBC_DS_TABLE_ALIAS_REQUIRES_AS = "jdbcds.table_alias_requires_as";
    public static final String JDBC_DS_MUST_PROJECT_SORT_ARGS_WITH_DIST_GP = "jdbcds.must_project_sort_arg_with_distinct_gb";
    public static final String JDBC_DS_MUST_PROJECT_GROUP_BY_EXPRESSION = "jdbcds.must_project_group_by_expression";
    public static final String JDBC_DS_MUST_PROJECT_SORT_ARG_EXPRESSION = "jdbcds.must_project_sort_arg_expression";
    /**
     * The except and intersect keys form two matching triples: operator, all_operator and
     * native_keyword, each under its own head. Counting the distinct_case_insensitive keys above,
     * a startsWith test on jdbcds.except_ or jdbcds.intersect_ matches four keys. The union
     * counterparts live in the jdbc. group as jdbc.union and jdbc.union_all.
     */
    public static final String JDBC_DS_EXCEPT_OPERATOR = "jdbcds.except_operator";
    public static final String JDBC_DS_EXCEPT_ALL_OPERATOR = "jdbcds.except_all_operator";
    public static final String JDBC_DS_EXCEPT_NATIVE_KEYWORD = "jdbcds.except_native_keyword";
    public static final String JDBC_DS_INTERSECT_OPERATOR = "jdbcds.intersect_operator";
    public static final String JDBC_DS_INTERSECT_ALL_OPERATOR = "jdbcds.intersect_all_operator";
    public static final String JDBC_DS_INTERSECT_NATIVE_KEYWORD = "jdbcds.intersect_native_keyword";
    public static final String JDBC_DS_MAX_SQL_ALIAS_LENGTH = "jdbcds.max_sql_alias_length";
    public static final String JDBC_DS_NO_SUPPORT_PARANTHESIS_BEFORE_SELECT = "jdbcds.no_support_paranthesis_before_select";
    public static final String JDBC_DS_NATIVE_OUTER_JOIN_SYNTAX = "jdbcds.native_outer_join_syntax";
    /**
     * These four keys put the clause first and simple_columns_only last, behind a dot (as in
     * jdbcds.group_by.simple_columns_only), the reverse of the constant names, which end with the
     * clause. An endsWith test on .simple_columns_only matches all four.
     */
    public static final String JDBC_DS_SIMPLE_COLUMNS_ONLY_IN_GROUP_BY = "jdbcds.group_by.simple_columns_only";
    public static final String JDBC_DS_SIMPLE_COLUMNS_ONLY_IN_NULL_PREDICATE = "jdbcds.null_predicate.simple_columns_only";
    public static final String JDBC_DS_SIMPLE_COLUMNS_ONLY_IN_DISTINCT_EXPRESSION = "jdbcds.distinct_expression.simple_columns_only";
    public static final String JDBC_DS_SIMPLE_COLUMNS_ONLY_IN_COUNT_FUNCTION = "jdbcds.count_function.simple_columns_only";
    public static final String JDBC_DS_CAN_CANCEL_STATEMENT_ON_CURSOR_CLOSE = "jdbcds.can_cancel_statement_on_cursor_close";
    public static final String JDBC_DS_SUPPORT_QUANTIFIED_COMPARISONS = "jdbcds.support_quantified_comparisons";
    public static final String JDBC_DS_NO_SUPPORT_XML_TYPES_WITH_DISTINCT = "jdbcds.no_support_xml_types_with_distinct";
    public static final String JDBC_DS_NO_SUPPORT_FOR_ALIASES_IN_SUBQUERY_PROJECTIONS = "jdbcds.no_support_for_aliases_in_subquery_projections";
    public static final String JDBC_DS_NO_SUPPORT_SCALAR_SUBQUERY_AS_PROJECTION_WITH_GROUP_BY = "jdbcds.no_support_scalar_subquery_as_projection_with_group_by";
    /**
     * jdbcds.no_support_subqueries_inside_case_expression is a prefix of the three keys after it,
     * which end in_order_by, in_group_by and in_in_operator_values, so a startsWith test on it
     * matches four.
     */
    public static final String JDBC_DS_NO_SUPPORT_SUBQUERIES_INSIDE_CASE_EXPRESSION = "jdbcds.no_support_subqueries_inside_case_expression";
    public static final String JDBC_DS_NO_SUPPORT_SUBQUERIES_INSIDE_CASE_EXPRESSION_IN_ORDER_BY = "jdbcds.no_support_subqueries_inside_case_expression_in_order_by";
    public static final String JDBC_DS_NO_SUPPORT_SUBQUERIES_INSIDE_CASE_EXPRESSION_IN_GROUP_BY = "jdbcds.no_support_subqueries_inside_case_expression_in_group_by";
    public static final String JDBC_DS_NO_SUPPORT_SUBQUERIES_INSIDE_CASE_EXPRESSION_IN_IN_OPERATOR_VALUES = "jdbcds.no_support_subqueries_inside_case_expression_in_in_operator_values";
    /**
     * The two supports_only_plain_literal_values_in_ keys share that head and differ only in what
     * follows it, operator or like_pattern.
     */
    public static final String JDBC_DS_SUPPORTS_ONLY_PLAIN_LITERAL_VALUES_IN_IN_OPERATOR = "jdbcds.supports_only_plain_literal_values_in_in_operator";
    public static final String JDBC_DS_NO_SUPPORT_NULLIF_FUNCTION_AS_FUNCTION_ARGUMENT = "jdbcds.no_support_nullif_function_as_function_argument";
    public static final String JDBC_DS_SUPPORTS_ONLY_PLAIN_LITERAL_VALUES_IN_LIKE_PATTERN = "jdbcds.supports_only_plain_literal_values_in_like_pattern";
    public static final String JDBC_DS_NO_SUPPORT_MIN_FUNCTION_WITH_ANY_OTHER_AGGREGATE_FUNCTION_AND_NO_GROUP_BY = "jdbcds.no_support_min_function_with_any_other_aggregate_function_and_no_group_by";
    /**
     * These two keys start with ds., a group of their own, though they are declared among the
     * jdbcds. keys; a prefix test on jdbcds. does not match them.
     */
    public static final String DS_CONN_CHECKOUT_TIMEOUT = "ds.conn_checkout_timeout";
    public static final String DS_USES_NON_UNICODE_ORDERING = "ds.uses_non_unicode_ordering";
    public static final String JDBC_DS_MATCH_UNION_LEFT_RIGHT_ALIASES = "jdbcds.match_union_left_right_aliases";
    public static final String JDBC_DS_NO_SUPPORT_IMPLICIT_CAST_IN_SUBQUERY = "jdbcds.no_support_implicit_cast_in_subquery";
    /**
     * Like JDBC_SUBQUERIES_IN_FROM at the top of this group and
     * JDBC_NO_SUPPORT_DISTINCT_OPERATOR_WITH_DISTINCT_AGGREGATES below, this constant's name
     * starts JDBC_ while its key starts jdbcds., so the name prefix does not show the key group. A
     * prefix test on jdbc. never matches a jdbcds. key, since the fifth character differs, while a
     * test on jdbc without the dot matches both groups.
     */
    public static final String JDBC_NO_SUPPORT_SET_OPERATION_IN_SUBQUERY = "jdbcds.no_set_operation_in_subquery";
    /**
     * jdbcds.with_clause is not the head of the other WITH keys, which begin no_support_ or
     * column_aliasing_. This key and five of the others contain with_clause, so a substring search
     * finds six; no_support_for_with_referencing_with lacks that text.
     */
    public static final String JDBC_DS_WITH_CLAUSE = "jdbcds.with_clause";
    public static final String JDBC_DS_NO_SUPPORT_WITH_CLAUSE_IN_DERIVED_TABLE = "jdbcds.no_support_with_clause_in_derived_table";
    public static final String JDBC_DS_NO_SUPPORT_WITH_CLAUSE_IN_SUBQUERIES = "jdbcds.no_support_with_clause_in_subqueries";
    public static final String JDBC_DS_NO_SUPPORT_TABLES_IN_COLUMN_NAMES_FOR_WITH_CLAUSE = "jdbcds.no_support_tables_in_column_names_for_with_clause";
    public static final String JDBC_DS_NO_SUPPORT_ALIASES_IN_WITH_CLAUSE_TABLE_REF = "jdbcds.no_support_aliases_in_with_clause_table_ref";
    public static final String JDBC_DS_NO_SUPPORT_FOR_WITH_REFERENCING_WITH = "jdbcds.no_support_for_with_referencing_with";
    public static final String JDBC_DS_REWRITE_PREDICATE_AS_BETWEEN = "jdbcds.rewrite_predicate_as_between";
    public static final String JDBC_DS_COLUMN_ALIASING_IN_WITH_CLAUSE = "jdbcds.column_aliasing_in_with_clause";
    public static final String JDBC_NO_SUPPORT_DISTINCT_OPERATOR_WITH_DISTINCT_AGGREGATES = "jdbcds.no_support_distinct_operator_with_distinct_aggregates";
    /**
     * jdbcds.scalar_subqueries is not a prefix of the two no_support_scalar_subqueries_ keys after
     * it. The first of those writes orderby as one word, unlike jdbcds.order_by.
     */
    public static final String JDBC_DS_SCALAR_SUBQUERIES = "jdbcds.scalar_subqueries";
    public static final String JDBC_DS_NO_SUPPORT_SCALAR_SUBQUERIES_IN_ORDERBY = "jdbcds.no_support_scalar_subqueries_in_orderby";
    public static final String JDBC_DS_NO_SUPPORT_SCALAR_SUBQUERIES_IN_AGGREGATE_FUNCTIONS = "jdbcds.no_support_scalar_subqueries_in_aggregate_functions";
    public static final String JDBC_DS_NO_SUPPORT_NESTED_ANALYTICALORAGGREGATE_FUNCTIONS = "jdbcds.no_support_nested_analyticaloraggregate_functions";
    public static final String JDBC_DS_NO_SUPPORT_ANALYTICAL_WINDOWING_RANGE = "jdbcds.no_support_analytical_windowing_range";
    public static final String JDBC_DS_NO_SUPPORT_AGGREGATE_CORRELATED_REFERENCES = "jdbcds.no_support_aggregate_correlated_references";
    public static final String JDBC_DS_EVALUATES_AGGREGATE_CORRELATED_REFERENCES_IN_PARENT_QUERY = "jdbcds.evaluates_aggregate_correlated_references_in_parent_query";
    /**
     * use_dateformat_matching and use_mysql_dateformat are whole keys, while jdbcds.dateformat.
     * ends in a dot and is a head. Neither whole key starts with that head, so keys built from it
     * stay apart from the two flags.
     */
    public static final String JDBC_DS_USE_DATEFORMAT_MATCHING = "jdbcds.use_dateformat_matching";
    public static final String JDBC_DS_USE_MYSQL_DATEFORMAT = "jdbcds.use_mysql_dateformat";
    public static final String JDBC_DS_DATEFORMAT_PATTERN = "jdbcds.dateformat.";
    /**
     * The six cast_function_max_ keys repeat six of the nine datatype max kinds (binary,
     * varbinary, char, varchar, precision and scale) under jdbcds.cast_function_ instead of the
     * jdbcds.datatype. head. There is no cast key for blob, clob or json, and none for a minimum.
     */
    public static final String JDBCDS_CAST_FUNCTION_MAX_BINARY_LENGTH = "jdbcds.cast_function_max_binary_length";
    public static final String JDBCDS_CAST_FUNCTION_MAX_VARBINARY_LENGTH = "jdbcds.cast_function_max_varbinary_length";
    public static final String JDBCDS_CAST_FUNCTION_MAX_CHAR_LENGTH = "jdbcds.cast_function_max_char_length";
    public static final String JDBCDS_CAST_FUNCTION_MAX_VARCHAR_LENGTH = "jdbcds.cast_function_max_varchar_length";
    public static final String JDBCDS_CAST_FUNCTION_MAX_PRECISION = "jdbcds.cast_function_max_precision";
    public static final String JDBCDS_CAST_FUNCTION_MAX_SCALE = "jdbcds.cast_function_max_scale";
    public static final String JDBC_DS_MAX_NUMBER_OF_IN_OPERATOR_VALUES = "jdbcds.max_number_of_in_operator_values";
    public static final String JDBC_DS_NO_SUPPORT_MORE_THAN_ONE_AGGREGATE_DISTINCT_FUNCTION_IN_PROJECTION = "jdbcds.no_support_more_than_one_aggregate_distinct_function_in_projection";
    public static final String JDBC_DS_NO_SUPPORT_NULLABLE_ON_BIT_COLUMN_IN_CREATE_TABLE = "jdbcds.no_support_nullable_on_bit_column_in_create_table";
    public static final String JDBC_DS_NO_SUPPORT_AUTOCOMMIT = "jdbcds.no_support_autocommit";
    public static final String JDBC_DS_NO_SUPPORT_ACCEPT_URL = "jdbcds.no_support_accept_url";
    /**
     * The two preparedstmt keys share the head jdbcds.no_support_preparedstmt_for_ and differ only
     * in their last word, insert or update.
     */
    public static final String JDBC_DS_NO_SUPPORT_PREPAREDSTMT_FOR_INSERT = "jdbcds.no_support_preparedstmt_for_insert";
    public static final String JDBC_DS_NO_SUPPORT_PREPAREDSTMT_FOR_UPDATE = "jdbcds.no_support_preparedstmt_for_update";
    public static final String JDBC_DS_SUPPORTS_OFFSET = "jdbcds.supports_offset";
    public static final String JDBC_DS_SUPPORTS_FETCH = "jdbcds.supports_fetch";
    public static final String JDBC_DS_USE_ROWNUM_FOR_PAGINATION = "jdbcds.use_row_num_for_pagination";
    public static final String JDBC_DS_SUPPORTS_WINDOW_FRAME_EXCLUSION = "jdbcds.supports_window_frame_exclusion";
    /**
     * This key is separate from jdbc.fetch_size in the jdbc. group, and it writes fetchsize as one
     * word.
     */
    public static final String JDBC_DS_LARGEDATA_CLIENT_FETCHSIZE = "jdbcds.largedata_client_fetchsize";
    public static final String JDBC_DS_GREENPLUM_DATATYPE = "jdbcds.greenplum_datatype";
    public static final String JDBC_DS_LEFT_SEMI_JOIN_OP = "jdbcds.left_semi_join_op";
    public static final String JDBC_DS_NO_PUSH_ZONE_CORRECTION_NEEDED = "jdbcds.no_push_zone_correction_needed";
    public static final String JDBC_DS_NO_SUPPORT_PARALLEL_INSERTS = "jdbcds.no_support_parallel_inserts";


    /**
     * LDAPDS
     */
    public static final String LDAP_DS_QUERY_WITH_1000_ROW_LIMIT = "ldapds.qeury_with_1000_row_limit";

    /**
     * COMPOSITE
     */
    public static final String COMPOSITE_DATATYPE = "composite.datatype.";
    /**
     * This value starts with an underscore and has no group prefix, so it is a tail, not a key.
     * Joined after the composite datatype head above with a name x between them, it would give
     * composite.datatype.x_promote.
     */
    public static final String COMPOSITE_DATATYPE_PROMOTE = "_promote";

    /**
     * EXPR
     */
    public static final String EXPR_DO_NOT_USE_SMART_PARANTHESIS_IN_PREDICATES = "expr.do_not_use_smart_paranthesis_in_predicates";
    /**
     * Most expr. keys end in _pattern, but eight literal-type keys further down do not, even
     * though their constant names end in _PATTERN: expr.numeric, expr.string, expr.date,
     * expr.datetime, the three datetimeas keys and expr.time. An endsWith test on _pattern misses
     * those eight and the spaced interval keys.
     */
    public static final String EXPR_AND_PATTERN = "expr.and_pattern";
    public static final String EXPR_OR_PATTERN = "expr.or_pattern";
    public static final String EXPR_NOT_PATTERN = "expr.not_pattern";
    public static final String EXPR_LIKE_PATTERN = "expr.like_pattern";
    /**
     * expr.in_pattern is a prefix of expr.in_pattern_for_multi_pick_list, and expr.eq_pattern is a
     * prefix of expr.eq_pattern_for_multi_pick_list, so startsWith tests on the plain keys also
     * match the multi-pick-list ones. The not_ variants start with expr.not_ and match neither.
     */
    public static final String EXPR_IN_PATTERN = "expr.in_pattern";
    public static final String EXPR_IN_PATTERN_FOR_MULTI_PICK_LIST = "expr.in_pattern_for_multi_pick_list";
    public static final String EXPR_NOT_IN_PATTERN_FOR_MULTI_PICK_LIST = "expr.not_in_pattern_for_multi_pick_list";
    /**
     * expr.in_row_pattern shares only expr.in_ with the in_pattern keys, so a test on
     * expr.in_pattern does not match it.
     */
    public static final String EXPR_IN_ROW_PATTERN = "expr.in_row_pattern";
    public static final String EXPR_EXISTS_PATTERN = "expr.exists_pattern";
    /**
     * Both wildcard keys extend expr.like_pattern by a dotted segment, so a startsWith test on it
     * matches three keys. The like native outer join keys below begin expr.like_native_ and are
     * not matched.
     */
    public static final String EXPR_LIKE_PATTERN_WILDCARD = "expr.like_pattern.wildcard";
    public static final String EXPR_LIKE_PATTERN_SINGL_CHAR_WILDCARD = "expr.like_pattern.single_char_wildcard";
    public static final String EXPR_NE_PATTERN = "expr.ne_pattern";
    public static final String EXPR_EQ_PATTERN = "expr.eq_pattern";
    public static final String EXPR_EQ_PATTERN_FOR_MULTI_PICK_LIST = "expr.eq_pattern_for_multi_pick_list";
    public static final String EXPR_NOT_EQ_PATTERN_FOR_MULTI_PICK_LIST = "expr.not_eq_pattern_for_multi_pick_list";
    public static final String EXPR_LT_PATTERN = "expr.lt_pattern";
    public static final String EXPR_GT_PATTERN = "expr.gt_pattern";
    public static final String EXPR_LE_PATTERN = "expr.le_pattern";
    public static final String EXPR_GE_PATTERN = "expr.ge_pattern";
    public static final String EXPR_IS_NULL_PATTERN = "expr.is_null_pattern";
    public static final String EXPR_OVERLAPS_PATTERN = "expr.overlaps_pattern";
    /**
     * Temporal keys pair contains, equals, precedes and succeeds with not_ forms, while
     * immediately_precedes and immediately_succeeds below have no not_ partner. The not_ form puts
     * not_ after temporal_, so expr.temporal_contains_pattern is no prefix of
     * expr.temporal_not_contains_pattern.
     */
    public static final String EXPR_TEMPORAL_CONTAINS_PATTERN = "expr.temporal_contains_pattern";
    public static final String EXPR_TEMPORAL_NOT_CONTAINS_PATTERN = "expr.temporal_not_contains_pattern";
    public static final String EXPR_TEMPORAL_EQUALS_PATTERN = "expr.temporal_equals_pattern";
    public static final String EXPR_TEMPORAL_NOT_EQUALS_PATTERN = "expr.temporal_not_equals_pattern";
    public static final String EXPR_TEMPORAL_PRECEDES_PATTERN = "expr.temporal_precedes_pattern";
    public static final String EXPR_TEMPORAL_NOT_PRECEDES_PATTERN = "expr.temporal_not_precedes_pattern";
    public static final String EXPR_TEMPORAL_SUCCEEDS_PATTERN = "expr.temporal_succeeds_pattern";
    public static final String EXPR_TEMPORAL_NOT_SUCCEEDS_PATTERN = "expr.temporal_not_succeeds_pattern";
    public static final String EXPR_TEMPORAL_IMMEDIATELY_PRECEDES_PATTERN = "expr.temporal_immediately_precedes_pattern";
    public static final String EXPR_TEMPORAL_IMMEDIATELY_SUCCEEDS_PATTERN = "expr.temporal_immediately_succeeds_pattern";
    /**
     * A prefix test on expr.is_null_pattern does not match expr.is_not_null_pattern, since not_
     * sits between is_ and null.
     */
    public static final String EXPR_IS_NOT_NULL_PATTERN = "expr.is_not_null_pattern";
    public static final String EXPR_NULL_COMPARE_PATTERN = "expr.null_compare_pattern";
    public static final String EXPR_NUMERIC_PATTERN = "expr.numeric";
    public static final String EXPR_STRING_PATTERN = "expr.string";
    public static final String EXPR_DATE_PATTERN = "expr.date";
    public static final String EXPR_DATETIME_PATTERN = "expr.datetime";
    public static final String EXPR_DATETIME_AS_DATE_PATTERN = "expr.datetimeasdate";
    public static final String EXPR_DATETIME_AS_DATETIME_PATTERN = "expr.datetimeasdatetime";
    public static final String EXPR_DATETIME_AS_SMALLDATETIME_PATTERN = "expr.datetimeassmalldatetime";
    public static final String EXPR_TIME_PATTERN = "expr.time";

    // Interval datatypes
    public static final String EXPR_INTERVAL_DAY_PATTERN = "expr.interval day";
    /**
     * Unlike the other keys, the interval keys hold spaces: each is expr. followed by an SQL
     * interval type name as written in SQL. As a result, expr.interval day is a prefix of the
     * three expr.interval day to ... keys, expr.interval hour of two, expr.interval minute of one,
     * and expr.interval year of one.
     */
    public static final String EXPR_INTERVAL_HOUR_PATTERN = "expr.interval hour";
    public static final String EXPR_INTERVAL_MINUTE_PATTERN = "expr.interval minute";
    public static final String EXPR_INTERVAL_SECOND_PATTERN = "expr.interval second";
    public static final String EXPR_INTERVAL_DAY_TO_HOUR_PATTERN = "expr.interval day to hour";
    public static final String EXPR_INTERVAL_DAY_TO_MINUTE_PATTERN = "expr.interval day to minute";
    public static final String EXPR_INTERVAL_DAY_TO_SECOND_PATTERN = "expr.interval day to second";
    public static final String EXPR_INTERVAL_HOUR_TO_MINUTE_PATTERN = "expr.interval hour to minute";
    public static final String EXPR_INTERVAL_HOUR_TO_SECOND_PATTERN = "expr.interval hour to second";
    public static final String EXPR_INTERVAL_MINUTE_TO_SECOND_PATTERN = "expr.interval minute to second";
    public static final String EXPR_INTERVAL_YEAR_PATTERN = "expr.interval year";
    public static final String EXPR_INTERVAL_YEAR_TO_MONTH_PATTERN = "expr.interval year to month";
    public static final String EXPR_INTERVAL_MONTH_PATTERN = "expr.interval month";
    /**
     * The two cast keys go back to underscores, as in expr.interval_day_to_second_cast_pattern, so
     * none of the spaced interval keys is a prefix of them. Moving between the two shapes means
     * swapping spaces and underscores.
     */
    public static final String EXPR_INTERVAL_DAY_TO_SECOND_CAST_PATTERN = "expr.interval_day_to_second_cast_pattern";
    public static final String EXPR_INTERVAL_YEAR_TO_MONTH_CAST_PATTERN = "expr.interval_year_to_month_cast_pattern";

    // Extra Constants for Escaping special characters
    public static final String EXPR_ESCAPE_CHARACTER = "expr.escape_character";
    /**
     * expr.characters_to_escape is a prefix of expr.characters_to_escape_for_like, so a startsWith
     * test on the general key also matches the like one. The escape_character key shares only
     * expr. with them.
     */
    public static final String EXPR_CHARACTERS_TO_ESCAPE = "expr.characters_to_escape";
    public static final String EXPR_CHARACTERS_TO_ESCAPE_FOR_LIKE = "expr.characters_to_escape_for_like";

    /**
     * Seven operators (ne, eq, lt, gt, le, ge and like) each have a left and a right native outer
     * join key, fourteen in all, listed in the same order in both runs. The left and right keys
     * differ only in that one word, so a key in one run maps to the other by swapping left for
     * right.
     */
    public static final String EXPR_NE_NATIVE_LEFT_OUTER_JOIN_PATTERN = "expr.ne_native_left_outer_join_pattern";
    public static final String EXPR_EQ_NATIVE_LEFT_OUTER_JOIN_PATTERN = "expr.eq_native_left_outer_join_pattern";
    public static final String EXPR_LT_NATIVE_LEFT_OUTER_JOIN_PATTERN = "expr.lt_native_left_outer_join_pattern";
    public static final String EXPR_GT_NATIVE_LEFT_OUTER_JOIN_PATTERN = "expr.gt_native_left_outer_join_pattern";
    public static final String EXPR_LE_NATIVE_LEFT_OUTER_JOIN_PATTERN = "expr.le_native_left_outer_join_pattern";
    public static final String EXPR_GE_NATIVE_LEFT_OUTER_JOIN_PATTERN = "expr.ge_native_left_outer_join_pattern";
    public static final String EXPR_LIKE_NATIVE_LEFT_OUTER_JOIN_PATTERN = "expr.like_native_left_outer_join_pattern";

    public static final String EXPR_NE_NATIVE_RIGHT_OUTER_JOIN_PATTERN = "expr.ne_native_right_outer_join_pattern";
    public static final String EXPR_EQ_NATIVE_RIGHT_OUTER_JOIN_PATTERN = "expr.eq_native_right_outer_join_pattern";
    public static final String EXPR_LT_NATIVE_RIGHT_OUTER_JOIN_PATTERN = "expr.lt_native_right_outer_join_pattern";
    public static final String EXPR_GT_NATIVE_RIGHT_OUTER_JOIN_PATTERN = "expr.gt_native_right_outer_join_pattern";
    public static final String EXPR_LE_NATIVE_RIGHT_OUTER_JOIN_PATTERN = "expr.le_native_right_outer_join_pattern";
    public static final String EXPR_GE_NATIVE_RIGHT_OUTER_JOIN_PATTERN = "expr.ge_native_right_outer_join_pattern";
    public static final String EXPR_LIKE_NATIVE_RIGHT_OUTER_JOIN_PATTERN = "expr.like_native_right_outer_join_pattern";

    public static final String EXPR_MAP_EXTNAME_FUNCTION = "expr.map_extname_function";
    /**
     * Unlike the rest of the expr. constants, this value has no prefix and is upper case: it is
     * the SQL keyword itself rather than a dotted key.
     */
    public static final String EXPR_EXPLAIN = "EXPLAIN";

    /**
     * COMP 
     */
    public static final String COMP_LIKE_PATTERN = "comp.like_pattern";
    /**
     * The comp. keys reuse the endings of several expr. keys under comp.: like, is_null,
     * is_not_null, overlaps, the temporal ones without not_ forms, and the six comparison
     * operators. They add except, intersect and union patterns that have no expr. counterpart, and
     * there is no comp. key for in, not, and or or.
     */
    public static final String COMP_IS_NULL_PATTERN = "comp.is_null_pattern";
    public static final String COMP_OVERLAPS_PATTERN = "comp.overlaps_pattern";
    public static final String COMP_TEMPORAL_CONTAINS_PATTERN = "comp.temporal_contains_pattern";
    public static final String COMP_TEMPORAL_EQUALS_PATTERN = "comp.temporal_equals_pattern";
    public static final String COMP_TEMPORAL_PRECEDES_PATTERN = "comp.temporal_precedes_pattern";
    public static final String COMP_TEMPORAL_SUCCEEDS_PATTERN = "comp.temporal_succeeds_pattern";
    public static final String COMP_TEMPORAL_IMMEDIATELY_PRECEDES_PATTERN = "comp.temporal_precedes_pattern";
    public static final String COMP_TEMPORAL_IMMEDIATELY_SUCCEEDS_PATTERN = "comp.temporal_succeeds_pattern";
    public static final String COMP_IS_NOT_NULL_PATTERN = "comp.is_not_null_pattern";
    public static final String COMP_NE_PATTERN = "comp.ne_pattern";
    public static final String COMP_EQ_PATTERN = "comp.eq_pattern";
    public static final String COMP_LT_PATTERN = "comp.lt_pattern";
    public static final String COMP_GT_PATTERN = "comp.gt_pattern";
    public static final String COMP_LE_PATTERN = "comp.le_pattern";
    public static final String COMP_GE_PATTERN = "comp.ge_pattern";
    /**
     * These three set-operation keys use the same words as the except_, intersect_ and union keys
     * of the jdbcds. and jdbc. groups and the SQL_ clause names below. Each group has its own
     * prefix, so the texts never collide.
     */
    public static final String COMP_EXCEPT_PATTERN = "comp.except_pattern";
    public static final String COMP_INTERSECT_PATTERN = "comp.intersect_pattern";
    public static final String COMP_UNION_PATTERN = "comp.union_pattern";

    /**
     * DATATYPE
     */

    // generic data type categorization constants
    public static final String DATATYPE_CAT_ANY = "~any";
    /**
     * A leading tilde marks each category, keeping these apart from the @ primitive names and from
     * dotted keys, so the first character alone tells which kind a string is.
     */
    public static final String DATATYPE_CAT_NUMBER = "~number";
    public static final String DATATYPE_CAT_WHOLE_NUMBER = "~whole_number";
    public static final String DATATYPE_CAT_FLOATING_POINT = "~floating_point";
    public static final String DATATYPE_CAT_STRING = "~string";
    public static final String DATATYPE_CAT_BINARY = "~binary";
    public static final String DATATYPE_CAT_DATE = "~date";
    public static final String DATATYPE_CAT_LOB = "~lob";

    // interval data type categories
    public static final String DATATYPE_CAT_INTERVAL_DAY = "~interval_day";
    /**
     * Only two interval categories exist, day and year, against thirteen interval primitives
     * below. This follows the SQL standard's split between day-time and year-month intervals.
     */
    public static final String DATATYPE_CAT_INTERVAL_YEAR = "~interval_year";

    // primitive datatypes
    public static final String PRIMITIVE_INTEGER = "@integer";
    public static final String PRIMITIVE_SMALLINT = "@smallint";
    public static final String PRIMITIVE_TINYINT = "@tinyint";
    public static final String PRIMITIVE_BIGINT = "@bigint";
    public static final String PRIMITIVE_BIT = "@bit";
    public static final String PRIMITIVE_FLOAT = "@float";
    public static final String PRIMITIVE_REAL = "@real";
    public static final String PRIMITIVE_DOUBLE = "@double";
    public static final String PRIMITIVE_DECIMAL = "@decimal";
    public static final String PRIMITIVE_CHAR = "@char";
    public static final String PRIMITIVE_VARCHAR = "@varchar";
    public static final String PRIMITIVE_DATE = "@date";
    public static final String PRIMITIVE_TIMESTAMP = "@timestamp";
    public static final String PRIMITIVE_VARBINARY = "@varbinary";
    public static final String PRIMITIVE_NUMERIC = "@numeric";
    public static final String PRIMITIVE_BOOLEAN = "@boolean";
    public static final String PRIMITIVE_BINARY = "@binary";
    public static final String PRIMITIVE_BLOB = "@blob";
    public static final String PRIMITIVE_LONGVARCHAR = "@longvarchar";
    public static final String PRIMITIVE_CLOB = "@clob";
    public static final String PRIMITIVE_TIME = "@time";

    // interval primitive datatypes
    public static final String PRIMITIVE_INTERVAL_DAY = "@interval_day";
    public static final String PRIMITIVE_INTERVAL_HOUR = "@interval_hour";
    public static final String PRIMITIVE_INTERVAL_MINUTE = "@interval_minute";
    public static final String PRIMITIVE_INTERVAL_SECOND = "@interval_second";
    public static final String PRIMITIVE_INTERVAL_DAY_TO_HOUR = "@interval_day_to_hour";
    public static final String PRIMITIVE_INTERVAL_DAY_TO_MINUTE = "@interval_day_to_minute";
    public static final String PRIMITIVE_INTERVAL_DAY_TO_SECOND = "@interval_day_to_second";
    public static final String PRIMITIVE_INTERVAL_HOUR_TO_MINUTE = "@interval_hour_to_minute";
    public static final String PRIMITIVE_INTERVAL_HOUR_TO_SECOND = "@interval_hour_to_second";
    public static final String PRIMITIVE_INTERVAL_MINUTE_TO_SECOND = "@interval_minute_to_second";
    public static final String PRIMITIVE_INTERVAL_YEAR = "@interval_year";
    public static final String PRIMITIVE_INTERVAL_YEAR_TO_MONTH = "@interval_year_to_month";
    public static final String PRIMITIVE_INTERVAL_MONTH = "@interval_month";
    public static final String PRIMITIVE_XML = "@xml";

    public static final String PRIMITIVE_NULL = "@null";

    // data pattern constants
    public static final String PRIMITIVE_DATATYPE_LENGTH_PATTERN = "&l";
    /**
     * Every placeholder begins with &, a character that none of the keys or type names here
     * contain. &l, &p and &s stand for length, precision and scale by their constant names.
     */
    public static final String PRIMITIVE_DATATYPE_PRECISION_PATTERN = "&p";
    public static final String PRIMITIVE_DATATYPE_SCALE_PATTERN = "&s";

    // interval data type pattern constants
    public static final String PRIMITIVE_DATATYPE_YEAR_PATTERN = "&y"; 
    /**
     * &m is the start of &mi, and &s is the start of &sec, so if a pattern is filled by plain text
     * replacement, the longer marker must be replaced first. Replacing &m with 5 in &mi gives 5i
     * and breaks the minute marker; replacing &s with 2 in &sec gives 2ec.
     */
    public static final String PRIMITIVE_DATATYPE_MONTH_PATTERN = "&m";
    public static final String PRIMITIVE_DATATYPE_DAY_PATTERN = "&d";
    public static final String PRIMITIVE_DATATYPE_HOUR_PATTERN = "&h";
    public static final String PRIMITIVE_DATATYPE_MINUTE_PATTERN = "&mi";
    public static final String PRIMITIVE_DATATYPE_SECOND_PATTERN = "&sec";
    public static final String PRIMITIVE_DATATYPE_NANOSECOND_PATTERN = "&n";

    /**
     * Each clause key is sql., then a clause word, then .clause. The words are written orderby,
     * groupby, join_on and exist, so they do not match the SQL keywords as spaced in SQL.
     */
    public static final String SQL_SELECT_CLAUSE = "sql.select.clause";
    public static final String SQL_WHERE_CLAUSE = "sql.where.clause";
    public static final String SQL_ORDER_BY_CLAUSE = "sql.orderby.clause";
    public static final String SQL_GROUP_BY_CLAUSE = "sql.groupby.clause";
    public static final String SQL_HAVING_CLAUSE = "sql.having.clause";
    public static final String SQL_DISTINCT_CLAUSE = "sql.distinct.clause";
    public static final String SQL_JOIN_ON_CLAUSE = "sql.join_on.clause";
    public static final String SQL_EXIST_CLAUSE = "sql.exist.clause";
    public static final String SQL_EXCEPT_CLAUSE = "sql.except.clause";
    public static final String SQL_INTERSECT_CLAUSE = "sql.intersect.clause";
    public static final String SQL_UNION_CLAUSE = "sql.union.clause";

    /**
     * These four values begin with a dot and carry no group prefix, so they are tails joined after
     * a leading name. Because .native.datatypes is a prefix of .native.datatypes.array, a contains
     * test on the plain form also matches the array form, while an endsWith test does not.
     */
    public static final String NATIVE_DATA_TYPES = ".native.datatypes";
    public static final String NATIVE_DATA_TYPES_ARRAY = ".native.datatypes.array";
    public static final String DERIVED_DATA_TYPES = ".derived.datatypes";
    public static final String DERIVED_DATA_TYPES_ARRAY = ".derived.datatypes.array";
    /**
     * .variable is another tail of the same dotted shape, with no head of its own.
     */
    public static final String VARIABLE_SUFFIX = ".variable";

    /**
     * A bare lower-case word with neither a group prefix nor a dot, unlike the keys around it; the
     * same word appears inside the soql operator head below.
     */
    public static final String FUNCTION_NOT_SUPPORTED = "not_supported";

    /**
     * The four soql. keys pair parent_to_child and child_to_parent, each with a level_limit and a
     * query_limit key, and differ only in those two parts.
     */
    public static final String SOQL_PARENT_TO_CHILD_RELATIONSHIP_LEVEL_LIMIT = "soql.parent_to_child_relationship_level_limit";
    public static final String SOQL_PARENT_TO_CHILD_RELATIONSHIP_QUERY_LIMIT = "soql.parent_to_child_relationship_query_limit";
    public static final String SOQL_CHILD_TO_PARENT_RELATIONSHIP_LEVEL_LIMIT = "soql.child_to_parent_relationship_level_limit";
    public static final String SOQL_CHILD_TO_PARENT_RELATIONSHIP_QUERY_LIMIT = "soql.child_to_parent_relationship_query_limit";
    /**
     * This value ends in a dot, so it is a head that forms a key only when text is joined after
     * it, like the jdbcds.datatype. and jdbcds.dateformat. heads.
     */
    public static final String SOQL_NOT_SUPPORTED_OPERATORS_FOR_TYPE = "soql.not_supported.operators.for.native.datatype.";
}
