/*
 * Shows a modal dialog with one row per parameter of a record type, each with a name, a value and
 * a null checkbox, and reports whether the user accepted valid input. The constructors build a
 * ParameterModel, whose mode depends on the editor, then lay out rows from it. initLayout passes
 * an attachment context through the rows in order. Each time the dialog is shown while a script
 * editor is active, values saved under a preference key built by getFullPathKey are loaded back
 * into matching rows. OK validates every row and then saves the current values under that key.
 */
package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.common.StringUtil;
import com.telrator.common.repository.Path;
import com.telrator.common.xml.ParamAttachmentContext;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.data.XmlDataType;
import com.telrator.data.internal.StringValue;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

public class CsParamDialog extends CsDialog {

     protected RecordDataType paramData;
     protected ParameterModel paramModel;
     /**
      * Set true at construction when there are no leaf elements, reset to false on every show, and
      * set true again only by OK after validation.
      */
     protected  boolean isOk = false;
     protected JScrollPane jsp;
     protected JPanel mainPanel;
     protected boolean hasLeafs = false;
     /**
      * Only the editor-taking constructor sets this; it is used to choose the row mode.
      */
     protected Editor editor = null;

     /**
      * A saved entry joins its fields with VALUE_SEPARATOR, and entries are joined with
      * PARAM_SEPARATOR, e.g. "a/T/x&&&b/U/5" holds two rows.
      */
     protected static final String PARAM_SEPARATOR = "&&&";
     protected static final String VALUE_SEPARATOR = "/";
     /**
      * Positions inside one entry once it is split on VALUE_SEPARATOR: name, type name, then
      * value.
      */
     protected static final int NAME_INDEX = 0;
     protected static final int TYPE_INDEX = 1;
     protected static final int VALUE_INDEX = 2;

     /**
      * The third ParameterModel argument picks the row mode: the standard model is plain, the query
      * parameter model is used for script editors, the declaration model for SQL table editors with
      * a model.
      */
     public CsParamDialog(RecordDataType parameterData, String title, List<Path> importPaths) {
          super(Application.getApplication().getMainFrame(), title, true);
          this.paramData = parameterData;
          paramModel = new ParameterModel(parameterData, ParameterModel.STANDARD_MODEL, importPaths);
          hasLeafs = hasLeafs(parameterData);
          // With no leaf element there is nothing to enter, so isOk() reports acceptance even if
          // the dialog is never shown.
          if(!hasLeafs) {
               isOk = true;
          }
          initLayout();
     }

     public CsParamDialog(RecordDataType parameterData, String title) {
        super(Application.getApplication().getMainFrame(), title, true);
        this.paramData = parameterData;
        paramModel = new ParameterModel(parameterData, ParameterModel.STANDARD_MODEL);
        hasLeafs = hasLeafs(parameterData);
        if(!hasLeafs) {
           isOk = true;
        }
        initLayout();
     }

     /**
      * Mode selection checks the declaration case first, so a null editor may still get the
      * declaration model if the active editor is a SQL table editor with a model.
      */
     public CsParamDialog(RecordDataType parameterData, String title, Editor editor) {
         super(Application.getApplication().getMainFrame(), title, true);
         this.paramData = parameterData;
         this.editor = editor;
         if(showDeclaration(editor)) {
            paramModel = new ParameterModel(parameterData, ParameterModel.DECLARATION_MODEL);
         } else if(showQueryParam(editor)) {
            paramModel = new ParameterModel(parameterData, ParameterModel.QUERYPARAM_MODEL);
         } else {
        	paramModel = new ParameterModel(parameterData, ParameterModel.STANDARD_MODEL);
         }
         hasLeafs = hasLeafs(parameterData);
         if(!hasLeafs) {
            isOk = true;
         }
         initLayout();
      }


      public CsParamDialog(RecordDataType parameterData, String title, String paramText) {
          super(Application.getApplication().getMainFrame(), title, true);
          this.paramData = parameterData;
          paramModel = new ParameterModel(parameterData, ParameterModel.STANDARD_MODEL);
          hasLeafs = hasLeafs(parameterData);
          if(!hasLeafs) {
             isOk = true;
          }
          initLayout();
          // Runs after initLayout, so the values parsed from paramText are applied after each
          // row's initializeValue call.
          setValue(paramText);
       }


   /**
    * Shows or hides this dialog.
    */
   @Override
   public void setVisible(boolean visible) {
 	    if(visible) {
 	    	// Pins the panel's preferred width to 10 pixels less than the scroll pane's current
 	    	// width and keeps the panel's current height.
 	    	mainPanel.setPreferredSize(new Dimension(jsp.getWidth() - 10, mainPanel.getHeight()));
 	        executeCancel = false;
 	        isOk = false;
 	        // Reloads saved values on every show, so values accepted earlier for the same script
 	        // reappear.
 	        initParams();
 	    }

       super.setVisible(visible);
   }

     private void initLayout() {
    	 this.setDefaultButton(okButton);
    	 mainPanel = new JPanel();
         mainPanel.setLayout(new GridBagLayout());
         mainPanel.setBorder(null);

         int x = 0;
         JLabel nameLabel = new JLabel(Utility.getResourceString("modeler.dialog.complexparam.cSParamDialog.parameter"));
         // XOR toggles the bold bit, so a plain label font becomes bold and a font that is already
         // bold would become plain.
         Font boldFont = nameLabel.getFont().deriveFont(nameLabel.getFont().getStyle() ^ Font.BOLD);
         nameLabel.setFont(boldFont);
         // The post-increment puts the three header labels in columns 0, 1 and 2.
         mainPanel.add(nameLabel, Utility.gbc("x=" + x++ + ",y=0,anchor=nw,insets=4"));

         JLabel valueLabel = new JLabel(Utility.getResourceString("modeler.dialog.complexparam.cSParamDialog.value"));
         valueLabel.setFont(boldFont);
         mainPanel.add(valueLabel, Utility.gbc("x=" + x++ + ",y=0,anchor=w,il=10"));

         JLabel nullLabel = new JLabel(Utility.getResourceString("modeler.dialog.complexparam.cSParamDialog.null"));
         nullLabel.setFont(boldFont);
         mainPanel.add(nullLabel, Utility.gbc("x=" + x++ + ",y=0,anchor=ne,insets=4"));

         // The separator spans all three columns in row 1, so parameter rows start at y = 2.
         mainPanel.add(new JSeparator(), Utility.gbc("x=0,y=1,w=3,fill=h"));

         int y = 2;

         ParamAttachmentContext paramAttachmentContext = getAttachmentContext(paramModel);
                 
         for(ParamRow row:paramModel.getParameterList()) {
        	x = 0;
        	mainPanel.add(row.getIdPanel(), Utility.gbc("x=" + x++ + ",y=" + y + ",anchor=nw,il=2,it=6"));
            mainPanel.add(row.getValuePanel(), Utility.gbc("x=" + (x++) + ",y=" + y + ",fill=h,wx=1,anchor=n,il=10"));
            mainPanel.add(row.getSetPanel(), Utility.gbc("x=" + x++ + ",y=" + y + ",anchor=n,it=5"));
            
            // Each row receives the context left by the previous row and hands back its own, so
            // attachment numbering carries across rows in list order; the context is null when no
            // row is an attachment.
            row.setParamAttachmentContext(paramAttachmentContext);
            row.initializeValue();
        	paramAttachmentContext = row.getParamAttachmentContext();
            y++;

         }

         // An empty filler panel takes all remaining weight, which keeps the rows packed at the
         // top.
         mainPanel.add(new JPanel(), Utility.gbc("x=0,y=" + y + ",fill=both,w=3,wx=1,wy=1"));

         okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               // Invalid input leaves the dialog open; isOk is set before saveParams so a closed
               // dialog always reports acceptance.
               if(validateParams()) {
                  isOk = true;
                  saveParams();
                  CsParamDialog.this.setVisible(false);
               }
            }
         });

         cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               isOk = false;
               CsParamDialog.this.setVisible(false);
            }
         });

         jsp = new JScrollPane(mainPanel);
         jsp.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));

         setLayout(new GridBagLayout());
         add(jsp, Utility.gbc("x=0,y=0,wx=1,wy=1,fill=both"));
         add(getButtonPanel(), Utility.gbc("x=0,y=1,wx=1,fill=both"));

         setPreferredSize(new Dimension(700, 500));
         pack();
     }

    /**
     * Returns a fresh context with index 0 and attachment IDs enabled if any row name starts with
     * "#Attachment", otherwise null.
     */
    private ParamAttachmentContext getAttachmentContext(ParameterModel paramModel) {
    	 boolean isMTOM = false;
         for(ParamRow row:paramModel.getParameterList()) {
        	if(row.getName() != null && row.getName().startsWith("#Attachment")) {
        	   isMTOM = true;
        	}
         }
	   
         if(isMTOM) {
        	ParamAttachmentContext paramAttachmentContext = new ParamAttachmentContext();
        	paramAttachmentContext.setAttachmentIndex(0);
        	paramAttachmentContext.setAttachmentIDEnable(true);
        	return paramAttachmentContext;
         } else {
        	return null;   
         }
	}
	
	boolean showDeclaration(Editor editor) {
       // The active editor is checked, not the argument, so this is true only while the active
       // editor is a SqlTableEditor with a model, when the argument is null or one.
       if(editor instanceof SqlTableEditor || editor == null) {
          Editor activeEditor = EditorManager.getEditorManager().getActiveEditor();
          if(activeEditor instanceof SqlTableEditor && ((SqlTableEditor) activeEditor).getModel() != null) {
             return true;
          } else {
             return false;
          }
       } else {
          return false;
       }
	}
	
	/**
	 * Only a ScriptEditor instance qualifies, so a null editor gives false.
	 */
	boolean showQueryParam(Editor editor) {
	    if (! (editor instanceof ScriptEditor))
	      return false;
	    else
	      return true;	    
	}

     public RecordDataType getParameterData() {
         return paramData;
     }

     public Value[] getInputValues() {
         return paramModel.getValues();
     }

     /**
      * Counts model rows, which is not the same test as hasLeafs.
      */
     public boolean hasInputs() {
         return paramModel.getParameterList().size() > 0;
     }

     public boolean isOk() {
        // executeCancel is cleared on every show and must also be false for the dialog to count as
        // accepted.
        return isOk && !executeCancel;
     }

     protected void setValue(String paramString) {
        // Blank text changes nothing; text whose comma-separated count differs from the input
        // type's element count is ignored as well.
        if(paramString.trim().length() == 0) {
           return;
        }
        Value[] values = paramData.getInputType().createValueArray();
        String[] params = StringUtil.parseCommaSeparated(paramString);
        if(params.length != values.length) {
           return;
        }
        // String values go through StringUtil.stripQuotes; for any other type the literal null, in
        // any case, leaves the created value untouched; each value is then validated.
        for(int i=0;i<params.length;i++) {
           if(values[i] instanceof StringValue) {
              if(!StringUtil.isQuoted(params[i])) {
              }
              values[i].setString(StringUtil.stripQuotes(params[i]));
           } else {
              if(!params[i].equalsIgnoreCase("null")) {
                 values[i].setString(params[i]);
              }
           }
           values[i].validate(true);
        }

        int vIndex = 0;
        // Rows are paired with values by position; a non-null value also clears the row's set box.
        for (ParamRow paramRow : paramModel.getParameterList()) {
           if(values[vIndex] != null) {
              paramRow.setBoxCheckValue(false);
           }
           paramRow.setValue(values[vIndex++]);
        }
     }

      /**
     * Compares every element in both old and current record data types and returns true if they match.
     * This compare algorithm is designed solely for parameter changes.
     *
     * @param  old      the old RecordDataType
     * @param  current  the current RecordDataType
     * @return  true if they are equal, false if they are not
     */
    public static boolean isParametersSame(RecordDataType old, RecordDataType current) {
      if(old == null || current == null) {
         return false;
      }
      if (old.getNumElements() != current.getNumElements()) {
         return false;
      }
      for (int j = 0; j < current.getNumElements(); j++) {
         // A null element on either side counts as a difference, even when both are null.
         if(old.getElement(j) == null || current.getElement(j) == null) {
            return false;
         }
         if (!old.getElement(j).equals(current.getElement(j)))
            return false;
      }
      return true;
    }

     public boolean validateParams() {
        // Stops at the first row whose input is invalid.
        for(ParamRow param:paramModel.getParameterList()) {
           if( !param.isValidInput()) {
              return false;
           }
        }
        return true;
     }
     
     public boolean getHasLeafs() {
        return hasLeafs;
     }

     /**
      * Depth-first search over record elements that returns as soon as any leaf is found; a
      * non-record type gives false.
      */
     protected boolean hasLeafs(DataType dt) {
       boolean result = false;
       if(dt instanceof RecordDataType) {
         RecordDataType rdt = (RecordDataType) dt;
         for(int i=0;i<rdt.getNumElements();i++) {
          DataType edt = rdt.getElementType(i);
          // XML elements are checked through their schema type
          if(edt.getBaseType() == 269) {
        	  edt = ((XmlDataType) edt).getSchemaDataType();
          }
           // A base type with bit 0x100 set counts as a leaf; any other element type is searched
           // recursively.
           if((edt.getBaseType() & 0x100) >  0) {
             result = true;
           } else {
             result = hasLeafs(edt);
          }
           if(result) {
            return result;
           }
         }
       }

       return result;
     }
     
    private void initParams() {
       // Works only while a ScriptEditor is active; an IOException from reading preferences leaves
       // the rows unchanged.
       Editor activeEditor = EditorManager.getEditorManager().getActiveEditor();
       if (activeEditor instanceof ScriptEditor) {
          String paramKey = getFullPathKey("execParams", ((ScriptEditor) activeEditor).getNode());
          try {
             Properties config = UserPreference.getPreferences();
             ArrayList<ParamRow> params = paramModel.getParameterList();
             if(params.size() == 0) {
                return;
             }
             String configStr = config.getProperty(paramKey);
             if (configStr != null) {
                String[] values = configStr.split(PARAM_SEPARATOR);
                for (int i = 0; i < values.length; i++) {
                   String[] valueInfo = values[i].split(VALUE_SEPARATOR);
                   ParamRow matchRow = null;
                   // A saved entry applies only to a row whose name and type name both match, so
                   // an entry saved before a parameter's type changed is dropped.
                   for (ParamRow row : params) {
                      if (row.getName().equals(valueInfo[NAME_INDEX])
                            && row.getValue().getDataType().getName().equals(valueInfo[TYPE_INDEX])) {
                         matchRow = row;
                         break;
                      }
                   }
                   if (matchRow != null) {
                	  //
                	  // check for string value containing trailing VALUE_SEPARATOR 
                	  //
                      String strVal = "";
                      if(valueInfo.length > 2) {
                         strVal = valueInfo[VALUE_INDEX];
                      }
                      if(valueInfo.length > 3) {
                         // A value that itself contains "/" is split further, so it is rebuilt
                         // from the raw entry after the name, the type and two separators:
                         // "b/U/1/2" gives "1/2".
                         strVal = values[i].substring(valueInfo[NAME_INDEX].length() + valueInfo[TYPE_INDEX].length() + 2, values[i].length());
                      }

                      // The stored text [NULL] means a null value, shown as an empty field.
                      if (strVal.equals("[NULL]")) {
                         matchRow.setStrVal(null);
                         matchRow.setTextVal("");
                      } else {
                         matchRow.setStrVal(strVal);
                         matchRow.setTextVal(strVal);
                      }
                   }
                }
             }
          } catch (IOException e) {
             // ignore
          }
       }
    }

    public ParameterModel getParamModel() {
		return paramModel;
	}
 
    private void saveParams() {
       Editor activeEditor = EditorManager.getEditorManager().getActiveEditor();
       if (activeEditor instanceof ScriptEditor) {
          String paramKey = getFullPathKey("execParams", ((ScriptEditor) activeEditor).getNode());
          try {
             Properties config = UserPreference.getPreferences();
             //remove the old configuration
             config.remove(paramKey);
             ArrayList<ParamRow> params = paramModel.getParameterList();
             if(params.size() == 0) {
                return;
             }
             String values = "";
             for (ParamRow row : params) {
                if(values.length() != 0){
                   values += PARAM_SEPARATOR;
                }
                values += row.getName() + VALUE_SEPARATOR + row.getValue().getDataType().getName() + VALUE_SEPARATOR;
                // For a non-null list value, the first and last characters of its string form are
                // dropped, e.g. "[a,b]" is stored as "a,b".
                if(row instanceof ListParamRow && !row.getValue().toString().equals("[NULL]")) {
                   values += row.getValue().toString().substring(1, row.getValue().toString().length() - 1);
                } else {
                   values += row.getValue();
                }
             }
             config.put(paramKey, values);
          } catch (IOException e) {
             // ignore
          }
       }
    }

 	/**
 	 * Builds "server:port/" plus the system name with its first "/" removed and the remaining "/"
 	 * changed to ".", plus "." and subKey: "/a/b" on srv:80 gives "srv:80/a.b.execParams".
 	 */
 	public String getFullPathKey(String subKey, NamespaceNode node) {
 		String systemName = node.getSystemName();
 		String serverName = UserPreference.getServerName();
 		String port = UserPreference.getPort();
 		String fullPath;
 		fullPath = serverName + ":" + port + "/";
 		if (systemName != null && systemName.length() > 0){
 			fullPath += systemName.replaceFirst("/", "").replaceAll("/", ".");
 		}
 		if (subKey != null && subKey.length() > 0) {
 			fullPath += "." + subKey;
 		}
 		return fullPath;
 	}
 
}
