/*
 * Makes an SQL document that installs SQLIndentRule as its only indent rule and can upper-case its
 * keywords. toUpperCase tokenizes every line, and processTokens records each KEYWORD1 token as a
 * KeywordToken with its offset and text on the shared stack. toUpperCase then pops those tokens
 * and replaces the ones that hold lower-case letters. The fields stack and tempStack are working
 * state shared by these two methods and are cleared at the start of each pass.
 */
package com.telrator.ui.modeler.jeditsyntax.sql;

import com.telrator.ui.modeler.jeditsyntax.SyntaxDocument;
import com.telrator.ui.modeler.jeditsyntax.Token;
import com.telrator.ui.modeler.jeditsyntax.indent.IndentRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.swing.text.Segment;

/**
 * A syntax document for SQL which indents with the SQL indent rule and
 * can convert its keywords to upper case.
 */
public class SQLSyntaxDocument extends SyntaxDocument
{
    public SQLSyntaxDocument()
    {
        setIndentRules(getIndentRules());
        
    }

    Stack stack = new Stack();

    Stack tempStack = new Stack();

    public void toUpperCase()
    {
        stack.clear();
        Token tokens = null;
        Segment lineSegment = new Segment();
        for (int i = 0; i < getLineCount(); i++)
        {
            getLineText(i, lineSegment);
            tokens = getTokenMarker().markTokens(lineSegment, i);
            processTokens(tokens, i);
        }
        
        // keywords are popped from the end of the document backwards, so earlier offsets stay valid
        while (!stack.isEmpty())
        {
            KeywordToken kt = (KeywordToken) stack.pop();
            // Keywords already fully upper case are skipped, so only tokens with a lower-case
            // letter are rewritten.
            if (kt.needConvert())
            {
                try
                {
                    replace(kt.getOffset(), kt.getLength(), kt.getKeyword()
                            .toUpperCase(), null);
                }
                catch (Exception ex)
                {
                	ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Walks one line's token list and tracks each token's document offset by adding lengths to the
     * line start; e.g. on a line at offset 50, tokens of length 6 and 1 put the second token at
     * 56.
     */
    private void processTokens(Token tokens, int line)
    {
        tempStack.clear();
        int pos = getLineStartOffset(line);
        Token firstToken = tokens;
        while (tokens != null)
        {
            byte id = tokens.id; 
            // The walk stops at an END token, or further down when the list loops back to its
            // first token.
            if (id == Token.END)
            {
                break;
            }
            int length = tokens.length;
            if (id == Token.KEYWORD1)
            {   
                try
                {
                    KeywordToken kt = new KeywordToken(pos, length, getText(pos, length));
                    tempStack.push(kt);
                }
                catch (Exception ex)
                {
                	ex.printStackTrace();	
                }
                
            }
            pos += length;
            tokens = tokens.next;
            if (firstToken == tokens)//return to head
            {
                break;
            }   
        }
        // Moving the line's keywords through tempStack reverses them, so the line's first keyword
        // ends up on top of stack; toUpperCase therefore handles lines last to first, but each
        // line's keywords left to right.
        while (!tempStack.isEmpty())
        {
            KeywordToken kt = (KeywordToken) tempStack.pop();
            stack.push(kt);
        }
    }

    class KeywordToken
    {
        int offset;

        int length;

        String keyword;

        boolean change = false;

        public KeywordToken(int offset, int length, String keyword)
        {
            super();
            this.offset = offset;
            this.length = length;
            this.keyword = keyword;
            // change becomes true if any character is lower case: "Select" needs converting,
            // "SELECT" does not.
            for (int i = 0; i < keyword.length(); i++)
            {
                if (Character.isLowerCase(keyword.charAt(i)))
                {
                    change = true;
                }
            }
        }

        public int getOffset()
        {
            return offset;
        }

        public int getLength()
        {
            return length;
        }

        public String getKeyword()
        {
            return keyword;
        }

        public boolean needConvert()
        {
            return change;
        }
    }

    /**
     * Returns a new list on each call, holding a single SQLIndentRule.
     */
    @Override
    protected List<IndentRule> getIndentRules()
    {
        ArrayList<IndentRule> indentRules = new ArrayList<IndentRule>();
        indentRules.add(new SQLIndentRule());

        return indentRules;
    }

}
