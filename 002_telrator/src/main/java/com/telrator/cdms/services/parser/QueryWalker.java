package com.telrator.cdms.services.parser;

/**
 * The name under which the code asks for the tree walker that writes a parsed query back as
 * formatted text with its comments; ScriptWalker does this for queries and scripts alike.
 */
public class QueryWalker extends ScriptWalker {
}
