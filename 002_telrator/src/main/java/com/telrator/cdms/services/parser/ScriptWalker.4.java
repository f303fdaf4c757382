package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

/**
 * Walks an ANTLR AST (tree) of a script and writes it back out as formatted text.
 */
public class ScriptWalker extends TreeParser implements ScriptWalkerTokenTypes
{
    /**
     * Formatting options used while writing the output, e.g. indentation.
     */
    public PrintOptions         options                 = new PrintOptions();

    // when set, a final ORDER BY is walked without producing output
    private boolean supressFinalOrderBy = false;

    public final boolean query_expression(AST _t) throws RecognitionException
      {
        boolean continueProcessing = false;

        CommonASTWithHiddenTokens union = null;
        CommonASTWithHiddenTokens all = null;
        CommonASTWithHiddenTokens distinct = null;
        CommonASTWithHiddenTokens intersect = null;
        CommonASTWithHiddenTokens all2 = null;
        CommonASTWithHiddenTokens distinct2 = null;
        CommonASTWithHiddenTokens except = null;
        CommonASTWithHiddenTokens all3 = null;
        CommonASTWithHiddenTokens distinct3 = null;
        CommonASTWithHiddenTokens lp = null;
        CommonASTWithHiddenTokens rp = null;
        CommonASTWithHiddenTokens with = null;
        CommonASTWithHiddenTokens comma = null;

        try {      // for error handling
              // ANTLR uses ASTNULL as a sentinel for a missing node, so the type check below can
              // run instead of failing on null.
              if (_t==null) _t=ASTNULL;
              switch ( _t.getType()) {
              case 81:
              {
                  AST copy = _t;
                  with = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                  match(_t,81);
                  _t = _t.getFirstChild();
                  appendAddSpaceAfter(with);
                  // WITH elements are written one indentation level deeper. The level is restored
                  // before the main query expression.
                  options.increaseIndentation();
                  continueProcessing=with_element(_t);
                  _t = _retTree;
                  // further with elements, each preceded by a comma
                  while (true) {
                      if (_t==null) _t=ASTNULL;
                      // Only a comma node continues the element list. Any other type ends it and
                      // must start the main query expression.
                      if (_t.getType() != 70) break;
                      // Each comma is written with a space after it, so the next element starts on
                      // the same line.
                      comma = (CommonASTWithHiddenTokens)_t;
                      match(_t,70);
                      _t = _t.getNextSibling();
                      appendAddSpaceAfter(comma);
                      continueProcessing=with_element(_t);
                      _t = _retTree;
                  }
                  options.decreaseIndentation();
                  // A trailing comment on the last WITH element already ends the line, so the
                  // indent call is skipped.
                  if( !continueProcessing )
                      indent(true);
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  // After the subtree is walked, resume at the sibling of the subtree root, not at
                  // wherever the children ended. The caller then continues past the whole WITH
                  // subtree.
                  _t = copy;
                  _t = _t.getNextSibling();
                  break;
              }
              case 82:
              {
                  lp = (CommonASTWithHiddenTokens)_t;
                  match(_t,82);
                  _t = _t.getNextSibling();
                  append(lp);
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  rp = (CommonASTWithHiddenTokens)_t;
                  match(_t,83);
                  _t = _t.getNextSibling();
                  append(rp);
                  // The flag from the inner expression is replaced. Only comments after the
                  // closing parenthesis decide whether the caller indents next.
                  continueProcessing = hasCommentsAfter(rp);
                  break;
              }
              case 101:
              {
                  // A plain select expression is delegated as a whole. Its comment flag passes
                  // straight through to the caller.
                  continueProcessing=select_expression(_t);
                  _t = _retTree;
                  break;
              }
              case 93:
              {
                  AST copy = _t;
                  union = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                  match(_t,93);
                  _t = _t.getFirstChild();
                  // The output order is: left operand, line break, keyword, optional ALL or
                  // DISTINCT, optional option map, then the right operand. The right operand
                  // starts on a new line only if no trailing comment has already been written.
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  // If hidden comments come before the keyword, the indent call is skipped, so
                  // only one line break is added ahead of it.
                  if( !hasCommentsBefore( union ) )
                      indent(true);
                  append(union);
                  continueProcessing = hasCommentsAfter(union);
                  {
                      if (_t==null) _t=ASTNULL;
                      switch ( _t.getType()) {
                      case 96:
                      {
                          all = (CommonASTWithHiddenTokens)_t;
                          match(_t,96);
                          _t = _t.getNextSibling();
                          appendAddSpaceBefore(all);
                          continueProcessing = hasCommentsAfter(all);
                          break;
                      }
                      case 95:
                      {
                          distinct = (CommonASTWithHiddenTokens)_t;
                          match(_t,95);
                          _t = _t.getNextSibling();
                          appendAddSpaceBefore(distinct);
                          continueProcessing = hasCommentsAfter(distinct);
                          break;
                      }
                      // These token types can follow the keyword directly when neither ALL nor
                      // DISTINCT is present. 103 is included because an option map may come next.
                      // Any other type is rejected.
                      case 81:
                      case 82:
                      case 93:
                      case 94:
                      case 97:
                      case 101:
                      case 103:
                      {
                          break;
                      }
                      default:
                      {
                          throw new NoViableAltException(_t);
                      }
                       }
                  }
                  {
                      if (_t==null) _t=ASTNULL;
                      switch ( _t.getType()) {
                      case 103:
                      {
                          // Without trailing comments the previous token gives no separator, so a
                          // space keeps the option map apart from the keyword.
                          if(!continueProcessing) append(" ");
                          continueProcessing=option_map(_t);
                          _t = _retTree;
                          break;
                      }
                      // Without an option map, the next node must start the right-hand query
                      // expression.
                      case 81:
                      case 82:
                      case 93:
                      case 94:
                      case 97:
                      case 101:
                      {
                          break;
                      }
                      default:
                      {
                          throw new NoViableAltException(_t);
                      }
                       }
                  }
                  if( !continueProcessing )
                      indent(true);
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  // As in the WITH case, step over the entire set-operator subtree by restarting
                  // from its root's next sibling.
                  _t = copy;
                  _t = _t.getNextSibling();
                  break;
              }
              case 97:
              {
                  AST copy = _t;
                  intersect = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                  match(_t,97);
                  _t = _t.getFirstChild();
                  // Same layout as UNION. The right operand starts only after the optional ALL or
                  // DISTINCT and the optional option map.
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  if( !hasCommentsBefore( intersect ) )
                      indent(true);
                  append(intersect);
                  continueProcessing = hasCommentsAfter(intersect);
                  {
                      if (_t==null) _t=ASTNULL;
                      switch ( _t.getType()) {
                      case 96:
                      {
                          all2 = (CommonASTWithHiddenTokens)_t;
                          match(_t,96);
                          _t = _t.getNextSibling();
                          appendAddSpaceBefore(all2);
                          continueProcessing = hasCommentsAfter(all2);
                          break;
                      }
                      case 95:
                      {
                          distinct2 = (CommonASTWithHiddenTokens)_t;
                          match(_t,95);
                          _t = _t.getNextSibling();
                          appendAddSpaceBefore(distinct2);
                          continueProcessing = hasCommentsAfter(distinct2);
                          break;
                      }
                      // These types are allowed right after the keyword when no ALL or DISTINCT is
                      // present. 103 stands for an option map.
                      case 81:
                      case 82:
                      case 93:
                      case 94:
                      case 97:
                      case 101:
                      case 103:
                      {
                          break;
                      }
                      default:
                      {
                          throw new NoViableAltException(_t);
                      }
                       }
                  }
                  {
                      if (_t==null) _t=ASTNULL;
                      switch ( _t.getType()) {
                      case 103:
                      {
                          if(!continueProcessing) append(" ");
                          continueProcessing=option_map(_t);
                          _t = _retTree;
                          break;
                      }
                      case 81:
                      case 82:
                      case 93:
                      case 94:
                      case 97:
                      case 101:
                      {
                          break;
                      }
                      default:
                      {
                          throw new NoViableAltException(_t);
                      }
                       }
                  }
                  if( !continueProcessing )
                      indent(true);
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  _t = copy;
                  _t = _t.getNextSibling();
                  break;
              }
              case 94:
              {
                  AST copy = _t;
                  except = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                  match(_t,94);
                  _t = _t.getFirstChild();
                  // Same layout as UNION and INTERSECT. Left operand, keyword, optional modifiers,
                  // optional option map, right operand.
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  if( !hasCommentsBefore( except ) )
                      indent(true);
                  append(except);
                  continueProcessing = hasCommentsAfter(except);
                  {
                      if (_t==null) _t=ASTNULL;
                      switch ( _t.getType()) {
                      case 96:
                      {
                          all3 = (CommonASTWithHiddenTokens)_t;
                          match(_t,96);
                          _t = _t.getNextSibling();
                          appendAddSpaceBefore(all3);
                          continueProcessing = hasCommentsAfter(all3);
                          break;
                      }
                      case 95:
                      {
                          distinct3 = (CommonASTWithHiddenTokens)_t;
                          match(_t,95);
                          _t = _t.getNextSibling();
                          appendAddSpaceBefore(distinct3);
                          continueProcessing = hasCommentsAfter(distinct3);
                          break;
                      }
                      // These types are allowed right after the keyword when no ALL or DISTINCT is
                      // present. 103 stands for an option map.
                      case 81:
                      case 82:
                      case 93:
                      case 94:
                      case 97:
                      case 101:
                      case 103:
                      {
                          break;
                      }
                      default:
                      {
                          throw new NoViableAltException(_t);
                      }
                       }
                  }
                  {
                      if (_t==null) _t=ASTNULL;
                      switch ( _t.getType()) {
                      case 103:
                      {
                          if(!continueProcessing) append(" ");
                          continueProcessing=option_map(_t);
                          _t = _retTree;
                          break;
                      }
                      case 81:
                      case 82:
                      case 93:
                      case 94:
                      case 97:
                      case 101:
                      {
                          break;
                      }
                      default:
                      {
                          throw new NoViableAltException(_t);
                      }
                       }
                  }
                  if( !continueProcessing )
                      indent(true);
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  _t = copy;
                  _t = _t.getNextSibling();
                  break;
              }
              default:
              {
                  throw new NoViableAltException(_t);
              }
               }
          }
          catch (RecognitionException ex) {
            reportError(ex);
            // Error recovery reports the problem and skips one sibling, so the walk can go on.
            // continueProcessing keeps whatever value it had when the error happened, and _retTree
            // still gets set below.
            if (_t!=null) {_t = _t.getNextSibling();}
          }
          _retTree = _t;
          // The result tells the caller whether the last token written was followed by hidden
          // comments. When it is true, callers skip their own indent(true) call before the next
          // item.
          return continueProcessing;
        }

	public final boolean order_clause(AST _t) throws RecognitionException
	  {
	    boolean continueProcessing = false;

	    try {      // for error handling
	          if (_t==null) _t=ASTNULL;
	          switch ( _t.getType()) {
	          case 20:
	          {
	              AST copy = _t;
	              CommonASTWithHiddenTokens ob = (CommonASTWithHiddenTokens)_t;
	              match(_t,20);
	              _t = _t.getFirstChild();
	              // A plain ORDER BY is always written. Only the final form can be suppressed.
	              continueProcessing=order_by_clause(_t);
	              _t = _retTree;
	              _t = copy;
	              _t = _t.getNextSibling();
	              break;
	          }
	          case 21:
	          {
	              AST copy = _t;
	              CommonASTWithHiddenTokens fob = (CommonASTWithHiddenTokens)_t;
	              match(_t,21);
	              _t = _t.getFirstChild();
	              // While noop is set, the final ORDER BY is walked so the tree position still
	              // advances, but nothing is written. It is switched back off immediately
	              // afterwards.
	              if (supressFinalOrderBy) options.setNoop(true);
	              continueProcessing=order_by_clause(_t);
	              _t = _retTree;
	              // This reset must match the setNoop(true) call above, or output stays muted for
	              // everything walked later.
	              if (supressFinalOrderBy) options.setNoop(false);
	              _t = copy;
	              _t = _t.getNextSibling();
	              break;
	          }
	          default:
	          {
	              throw new NoViableAltException(_t);
	          }
	           }
	      }
	      catch (RecognitionException ex) {
	        reportError(ex);
	        if (_t!=null) {_t = _t.getNextSibling();}
	      }
	      _retTree = _t;
	      return continueProcessing;
	    }

	public final boolean offset_clause(AST _t) throws RecognitionException
	  {
	    boolean continueProcessing = false;

	    CommonASTWithHiddenTokens offset = null;
	    CommonASTWithHiddenTokens rows = null;
	    CommonASTWithHiddenTokens row = null;

	    try {      // for error handling
	        AST copy = _t;
	        offset = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
	        // OFFSET is required here. Any other node throws and goes to the error handler.
	        match(_t,73);
	        _t = _t.getFirstChild();
	        // If comments precede OFFSET, the indent call is skipped so no extra line break is
	        // added.
	        if( !hasCommentsBefore( offset ) )
	          indent(true);
	        appendAddSpaceAfter(offset);
	        // The expression and the optional ROWS or ROW keyword are indented one level. The
	        // level is decreased again only on the normal path.
	        options.increaseIndentation();
	        continueProcessing=expression(_t);
	        _t = _retTree;
	        {
	        if (_t==null) _t=ASTNULL;
	        switch ( _t.getType()) {
	        case 74:
	        {
	          // ROWS and ROW are appended with a leading space, since they follow the expression
	          // on the same line.
	          rows = (CommonASTWithHiddenTokens)_t;
	          match(_t,74);
	          _t = _t.getNextSibling();
	          appendAddSpaceBefore(rows);
	          continueProcessing = hasCommentsAfter(rows);
	          break;
	        }
	        case 75:
	        {
	          row = (CommonASTWithHiddenTokens)_t;
	          match(_t,75);
	          _t = _t.getNextSibling();
	          appendAddSpaceBefore(row);
	          continueProcessing = hasCommentsAfter(row);
	          break;
	        }
	        // Type 3 is ANTLR's null-tree lookahead. It means the children are used up, so ROWS
	        // and ROW are both optional.
	        case 3:
	        {
	          break;
	        }
	        default:
	        {
	          throw new NoViableAltException(_t);
	        }
	         }
	        }
	        _t = copy;
	        _t = _t.getNextSibling();
	        options.decreaseIndentation();
	      }
	      catch (RecognitionException ex) {
	        reportError(ex);
	        if (_t!=null) {_t = _t.getNextSibling();}
	      }
	      _retTree = _t;
	      return continueProcessing;
	    }

	public final boolean fetch_clause(AST _t) throws RecognitionException
	  {
	    boolean continueProcessing = false;

	    CommonASTWithHiddenTokens fetch = null;
	    CommonASTWithHiddenTokens first = null;
	    CommonASTWithHiddenTokens next = null;
	    CommonASTWithHiddenTokens rows = null;
	    CommonASTWithHiddenTokens row = null;
	    CommonASTWithHiddenTokens only = null;

	    try {      // for error handling
	        AST copy = _t;
	        fetch = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
	        // FETCH is required. Its children are: optional FIRST or NEXT, an expression, optional
	        // ROWS or ROW, then a required ONLY.
	        match(_t,76);
	        _t = _t.getFirstChild();
	        if( !hasCommentsBefore( fetch ) )
	          indent(true);
	        appendAddSpaceAfter(fetch);
	        options.increaseIndentation();
	        {
	        if (_t==null) _t=ASTNULL;
	        switch ( _t.getType()) {
	        case 77:
	        {
	          first = (CommonASTWithHiddenTokens)_t;
	          match(_t,77);
	          _t = _t.getNextSibling();
	          // FIRST and NEXT get a space after them, because the count expression follows.
	          appendAddSpaceAfter(first);
	          continueProcessing = hasCommentsAfter(first);
	          break;
	        }
	        case 78:
	        {
	          next = (CommonASTWithHiddenTokens)_t;
	          match(_t,78);
	          _t = _t.getNextSibling();
	          appendAddSpaceAfter(next);
	          continueProcessing = hasCommentsAfter(next);
	          break;
	        }
	        // These are the token types that may start the count expression when FIRST and NEXT
	        // are left out. Any other type throws.
	        case 7:
	        case 8:
	        case 25:
	        case 26:
	        case 27:
	        case 29:
	        case 30:
	        case 31:
	        case 34:
	        case 35:
	        case 36:
	        case 37:
	        case 38:
	        case 39:
	        case 43:
	        case 44:
	        case 45:
	        case 46:
	        case 47:
	        case 48:
	        case 49:
	        case 50:
	        case 51:
	        case 53:
	        case 54:
	        case 57:
	        case 62:
	        case 80:
	        case 91:
	        case 98:
	        case 105:
	        case 108:
	        case 119:
	        case 121:
	        case 122:
	        case 123:
	        case 127:
	        case 128:
	        case 139:
	        case 140:
	        case 192:
	        case 193:
	        case 220:
	        case 221:
	        case 258:
	        case 259:
	        case 260:
	        case 261:
	        case 306:
	        case 390:
	        case 393:
	        case 396:
	        case 403:
	        case 405:
	        case 408:
	        case 409:
	        case 410:
	        case 418:
	        case 419:
	        case 420:
	        case 532:
	        {
	          break;
	        }
	        default:
	        {
	          throw new NoViableAltException(_t);
	        }
	         }
	        }
	        continueProcessing=expression(_t);
	        _t = _retTree;
	        {
	        if (_t==null) _t=ASTNULL;
	        switch ( _t.getType()) {
	        case 74:
	        {
	          rows = (CommonASTWithHiddenTokens)_t;
	          match(_t,74);
	          _t = _t.getNextSibling();
	          appendAddSpaceBefore(rows);
	          continueProcessing = hasCommentsAfter(rows);
	          break;
	        }
	        case 75:
	        {
	          row = (CommonASTWithHiddenTokens)_t;
	          match(_t,75);
	          _t = _t.getNextSibling();
	          appendAddSpaceBefore(row);
	          continueProcessing = hasCommentsAfter(row);
	          break;
	        }
	        // ONLY may follow the expression directly when ROWS and ROW are left out. It is then
	        // matched below.
	        case 79:
	        {
	          break;
	        }
	        default:
	        {
	          throw new NoViableAltException(_t);
	        }
	         }
	        }
	        // ONLY is required. A missing or different node throws, and the error handler takes
	        // over.
	        only = (CommonASTWithHiddenTokens)_t;
	        match(_t,79);
	        _t = _t.getNextSibling();
	        appendAddSpaceBefore(only);
	        // The returned flag reflects only the comments after ONLY, because that token is the
	        // last one written.
	        continueProcessing = hasCommentsAfter(only);
	        _t = copy;
	        _t = _t.getNextSibling();
	        // The indentation set after FETCH is restored only after the last child has been
	        // written.
	        options.decreaseIndentation();
	      }
	      catch (RecognitionException ex) {
	        reportError(ex);
	        if (_t!=null) {_t = _t.getNextSibling();}
	      }
	      _retTree = _t;
	      return continueProcessing;
	    }

}
