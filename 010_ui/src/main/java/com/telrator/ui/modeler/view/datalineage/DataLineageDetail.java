/*
 * Read-only HTML pane that shows a name in bold and a text block in a pre section, optionally with
 * yellow highlights. Positions come as "line,column" pairs, 1-based and joined by semicolons. Each
 * pair highlights the token that starts there, with the token length found by extent(). The ranges
 * are sorted, and touching or overlapping ones on the same line are merged. The lines are then
 * written out in one pass, with spans around each range. initializeGUI() creates the pane, so it
 * must run before updateContent().
 */
package com.telrator.ui.modeler.view.datalineage;

import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.HtmlDisplayer;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JTextPane;

public class DataLineageDetail extends CsView {

    private static final String NAME = "DataLineageView.detail";
    private JTextPane area;

    public DataLineageDetail() {
        super(Utility.getResourceBundle(), NAME);
    }

    @Override
    public void initializeGUI() {
        // The pane exists only after this runs; updateContent() before it throws
        // NullPointerException.
        area = new JTextPane();
        area.setEditable(false);
        area.setContentType("text/html");
        area.setBackground(Color.WHITE);

        CsScrollPane areaScroll = new CsScrollPane(area);
        setLayout(new BorderLayout());
        add(areaScroll, BorderLayout.CENTER);
    }

    @Override
    public void doUpdate(PropertyChangeEvent event) {
    }

    @Override
    public void edit(Object data, Object view) {
    }

    public void updateContent(String name, String text, String position) {
        // Angle brackets are escaped as each part is emitted, so highlight columns refer to the
        // unescaped text.

        StringBuffer strBuf = new StringBuffer();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR='white'>");
        strBuf.append("<table CELLPADDING=2>");
        strBuf.append("<font face=\"Arial,Helvetica\">");

        strBuf.append("<tr>");
        strBuf.append("<td valign=top nowrap><font face=\"Arial,Helvetica\"><B>");
        strBuf.append(name != null ? HtmlDisplayer.stringToHTMLString(name) : "");
        strBuf.append("</B></font></td>");
        strBuf.append("</tr>");

        strBuf.append("<tr>");
        strBuf.append("<td valign=top><font face=\"Arial,Helvetica\">");
        strBuf.append("<pre>");

        // An empty position or "0,0" means nothing to highlight.
        if (position==null || position.equals("") || position.equals("0,0")) {
            // The whole text is escaped once here.
            strBuf.append(text!=null ? HtmlDisplayer.stringToHTMLString(text) : "");

        } else {
            // The split handles CRLF, CR and LF endings. On this path text must not be null.
            String[] lines = text.split("\r\n|\r|\n");
            String[] positions = position.split(";");

            ArrayList<Range> rangeList = new ArrayList<>();
            for (String p : positions) {
                if (!p.equals("")) {
                    int index = p.indexOf(',');
                    Range r = new Range();
                    r.line = Integer.parseInt(p.substring(0, index)) - 1;
                    r.column = Integer.parseInt(p.substring(index + 1)) - 1;
                    // Positions at line or column 0, or past the last line, are dropped silently.
                    if (r.line >= 0 && r.column >= 0 && r.line < lines.length) {
                        r.length = extent(lines[r.line], r.column);
                        rangeList.add(r);
                    }
                }
            }
            // Sorting by line, column, then length puts ranges that could merge next to each
            // other.
            Collections.sort(rangeList);
            
            // If two highlighted ranges would abut, coalesce them into one.
            for (int i = 0; i < rangeList.size() - 1; ) {
                Range r1 = rangeList.get(i);
                Range r2 = rangeList.get(i + 1);
                // Example: column 4 length 3 and column 7 length 2 on one line give 4+3 >= 7, so
                // the first becomes length max(3, 7-4+2) = 5. i does not advance, so a chain of
                // ranges folds into one.
                if (r1.line == r2.line && r1.column + r1.length >= r2.column) {
                    r1.length = Math.max(r1.length, r2.column - r1.column + r2.length);
                    rangeList.remove(i + 1);
                } else
                    i += 1;
            }
            
            int currentLine = 0;
            int currentRange = 0;
            // Alternates between runs of plain lines and single lines that carry highlights, until
            // every line is emitted once.
            while (currentLine < lines.length) {
                // Copies every line before the next highlighted line, escaped but not highlighted.
                while (currentLine < lines.length && 
                       (currentRange >= rangeList.size() ||
                        rangeList.get(currentRange).line > currentLine)) {
                    strBuf.append(convert(lines[currentLine++]));
                    strBuf.append('\n');
                }
                if (currentLine < lines.length) {
                    int start = 0;
                    // Ranges on this line are used in column order, and start tracks how much of
                    // the line is already written, so no text is repeated.
                    while (currentRange < rangeList.size() && 
                           rangeList.get(currentRange).line == currentLine) {
                        // Emit the part of the line before the highlight.
                        int end = rangeList.get(currentRange).column;
                        strBuf.append(convert(lines[currentLine].substring(start, end)));
                        start = end;
                        
                        // Emit the highlighted part of the line.
                        end = start + rangeList.get(currentRange).length;
                        strBuf.append("<span style=\"background-color: #ffff00\">");
                        strBuf.append(convert(lines[currentLine].substring(start, end)));
                        strBuf.append("</span>");
                        start = end;
                        
                        // On to the next potential highlight.
                        currentRange++;
                    }
                    
                    // Emit the part of the line after the last highlight.
                    strBuf.append(convert(lines[currentLine].substring(start)));
                    strBuf.append('\n');
                    currentLine++;
                }
            }
        }

        strBuf.append("</pre>");
        strBuf.append("</font></td>");
        strBuf.append("</tr>");

        strBuf.append("</font>");
        strBuf.append("</table>");

        strBuf.append("</BODY>");
        strBuf.append("</RT_HTML>");

        area.setText(strBuf.toString());
        // Moving the caret to 0 scrolls the pane back to the top after the text is replaced.
        area.setCaretPosition(0);
        area.revalidate();
        area.repaint();
    }
    
    /**
     * Escapes only angle brackets, not ampersands; the unhighlighted whole-text path uses
     * HtmlDisplayer instead.
     */
    private String convert(String text) {
        return text.replaceAll("<", "&lt;").replaceAll(">", "&gt;");
    }
    
    /**
     * A 0-based highlight span. compareTo orders by line, then column, then length.
     */
    class Range implements Comparable<Range> {
        int line;
        int column;
        int length;
        
        @Override
        public int compareTo(Range o) {
            if (line != o.line)
                return line - o.line;
            else if (column != o.column)
                return column - o.column;
            else
                return length - o.length;
        }
    }
    
    /**
     * Counts characters from start while they are Java identifier parts, dots, asterisks, or
     * anything inside double quotes; a backslash pulls in the next character. Example: "a = t.col
     * + 1" from index 4 stops at the space at 9 and returns 5. It returns 0 when start is already
     * at a stop character.
     */
    private static int extent(String s, int start) {
        boolean quoting = false;
        boolean escaping = false;

        int index;
        for (index = start; index < s.length(); index++) {
            char ch = s.charAt(index);
            if (escaping)
                escaping = false;
            else if (ch == '\\')
                escaping = true;
            else if (quoting) {
                if (ch == '"')
                    quoting = false;
            }
            else if (ch == '"')
                quoting = true;
            else if (!Character.isJavaIdentifierPart(ch) && ch != '.' && ch != '*')
                break;
        }
        return index - start;
    }
}
