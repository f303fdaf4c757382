/*
 * Backs a six-column Swing table of per-column statistics settings, with one row for each
 * CaStatsColumn in a list shared with the owning view. Reads return the column name, a localized
 * gathering-rule label, the minimum, the maximum, the distinct count and the bucket count. Edits
 * parse and check the typed text against the row's data type and write accepted values straight
 * into that CaStatsColumn. Rejected input is reported in an error dialog and leaves the stored
 * value as it was. After each edit the model calls modify() on its parent when that parent is a
 * CardinalityTableView or a CardinalityViewView. setColumnList swaps in a new row list, and
 * setRule writes one rule to every row through the same edit path.
 */
package com.telrator.ui.modeler.view.cardinality;

import com.telrator.client.data.admin.resource.CaStatsColumn;
import com.telrator.client.data.admin.resource.CaStatsColumnConfigType;
import com.telrator.data.internal.DateTimeValue;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

public class CardinalityTableModel extends AbstractTableModel {

    boolean DEBUG = false;

    //The names of the columns in the row.
    private String[] columnNames = {
        Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.columnname"),
        Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.gatheringRule"),
        Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.minval"),
        Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.maxval"),
        Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.distinctCount"),
        Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.bucketNo")};

    /**
     * Receives the edit callback only when it is a CardinalityTableView or a CardinalityViewView;
     * any other CsView, or null, gets no notification.
     */
    private CsView parent;
    /**
     * Rows in display order. The reference is kept as given, so edits change the caller's
     * CaStatsColumn objects. A null list reads as zero rows, and getValueAt returns null for it.
     */
    private List<CaStatsColumn> colList = null;



    public CardinalityTableModel( CsView panel , List<CaStatsColumn> col)
    {
         this.parent = panel;
         this.colList= col;

    }

    /**
     * Returns the column names to the calling object.
     */

    public String[] getColumnNames() {
        return columnNames;
    }

    /**
     * Override the getColumnName method and returns it to the calling object.
     */
      public String getColumnName(int col) {
        // The index must be 0 to 5, matching the six resource strings above; any other index
        // throws ArrayIndexOutOfBoundsException.
        return columnNames[col];
    }


      /**
      * Every column is shown as a String.
      */
     @Override
    public Class getColumnClass(int c) {
    	 // Reporting String for every column makes JTable use its default text renderer and text
    	 // editor. As a result, setValueAt receives the typed text as a String, which its casts in
    	 // every column case rely on.
    	 String str="";
    	return str.getClass();
	}


	public void setColumnList(List <CaStatsColumn> col )
	{
	 // Only the reference is replaced; no table-changed event is fired here, so the JTable redraws
	 // with the new rows only when something else notifies it.
	 this.colList=col;
	}


	/**
     * Override the getColumnCount method and returns it to the calling object.
     */
    public int getColumnCount() {
        return columnNames.length;
    }

    /**
     * Override the getRowCount method and returns it to the calling object.
     */
    public int getRowCount() {
        // Because a null list counts as zero rows, setRule does nothing until a list has been set.
        if ( colList == null  ) {
          return 0;
        } else {
          return colList.size();
        }
    }

    /**
     * Override the isCellEditable method and returns it to the calling object.
     */
    @Override
    public boolean isCellEditable(int row, int col) {
        // The name column is read-only and the rule column is always editable. The four value
        // columns follow the row's override flag, and a null flag is treated as editable.
        if (col == 0) {
            return false;
        } else if (col == 1) {
            return true;
         }   else{

            CaStatsColumn data = colList.get(row);

            if(data.getEnableColumnOverride() != null){
                return data.getEnableColumnOverride();
            }else {
                return true;
            }
         }

    }

    /**
     * Override the getValueAt method and returns it to the calling object.
     */
    public Object getValueAt(int row, int col) {
        if ( colList == null  ) {
             return null;
           } else {

              CaStatsColumn data = colList.get(row);
                  switch (col) {
                   case 0:
                     return data.getName();

                   // The labels come from the same three resource keys that setValueAt compares
                   // against, so a label picked in the editor maps back to the same flag when it
                   // is written.
                   case 1:

                    // Determine which rule should be passed to the calling object.
                    if (data.getFlags()== CaStatsColumnConfigType.NONE){
                       return  Utility.getResourceString("cardinalityView.doNotGatherStats");
                    } else if(data.getFlags()== CaStatsColumnConfigType.BOUNDARY) {
                     return  Utility.getResourceString("cardinalityView.gatherBoundary");
                    }else if(data.getFlags()== CaStatsColumnConfigType.ALL){
                       return  Utility.getResourceString("cardinalityView.gatherAll");
                    }
                    // falls through to the minimum value

                  case 2:

                    // Min and max come back as stored strings. The distinct count and bucket count
                    // come back as stored numbers, or null once they have been cleared by blank or
                    // zero input.
                    return data.getColumnMin();

                  case 3:
                    return data.getColumnMax();

                  case 4:
                    return data.getColumnDistinct();

                  case 5:
                    return data.getNumBuckets();

                  default:
                    return "";
                  }
           }

    }

    /**
     * Override the setValueAt method to set the value of a particular cell.
     * Note we set the value based on the column number.
     */

    public void setValueAt(Object value, int row, int col) {
       // AbstractTableModel's own setValueAt does nothing, so all storing happens in the switch
       // below. The row must lie within a non-null list.
       super.setValueAt(value, row, col);
        CaStatsColumn data = colList.get(row);

        switch (col) {
         case 0:
            data.setName((String)value);
           break;

         case 1:
             // Matching ignores case against the three localized labels. Any other text leaves the
             // flags unchanged, although the parent is still notified below.
             String ss=(String)value;
             if(ss.equalsIgnoreCase(Utility.getResourceString("cardinalityView.doNotGatherStats"))){
              data.setFlags(CaStatsColumnConfigType.NONE);

             }else if (ss.equalsIgnoreCase(Utility.getResourceString("cardinalityView.gatherBoundary"))){
              data.setFlags(CaStatsColumnConfigType.BOUNDARY);

             } else if(ss.equalsIgnoreCase(Utility.getResourceString("cardinalityView.gatherAll"))) {

                data.setFlags(CaStatsColumnConfigType.ALL);
             }
             break;

         case 2:
                // Blank or whitespace-only input clears the minimum for every data type before any
                // type check runs.
                if (value == null || ((String)value).trim().length() == 0){
                    data.setColumnMin(null);
                      break;
                }
              // The type name is lower-cased before matching, so NUMERIC and numeric take the same
              // branch. An unrecognised type shows the wrong-data-type dialog and keeps the old
              // minimum.
              String dataType=data.getColumnDataType();
              switch (dataType.toLowerCase())
                {

                    case "numeric" : try{
                                        // Worked cases: "42" parses to 42.0 and is stored as
                                        // "42.0". " 7 " also parses, because parseDouble trims
                                        // whitespace, and becomes "7.0". "0" or "0.00" clears the
                                        // minimum to null instead of storing zero. "abc" throws
                                        // NumberFormatException and shows the invalid-number
                                        // dialog.
                                        double val= Double.parseDouble((String)value);
                                        if (val == 0){
                                            data.setColumnMin(null);
                                        }else  {
                                            data.setColumnMin(Double.toString(val));
                                        }

                                        }catch (Exception ex){
                                            // Only a parse failure gets the user-facing dialog;
                                            // any other exception is passed to the shared handler.
                                            // The same split is used in every branch below.
                                            if(ex instanceof NumberFormatException){
                                                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("cardinalityView.invalidDoubleFormatInput"),
                                                            Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                                            }else{
                                                    Utility.handleException(ex);
                                            }

                                    }

                        break;

                    // The text is checked only against the pattern yyyy-MM-dd. On success, the
                    // user's own string is stored, not a reformatted one. A ParseException shows
                    // the date-format dialog and keeps the previous minimum.
                    case "date" : SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                           Date date = null;
                                       try {

                                            date = dateFormat.parse((String)value);
                                            data.setColumnMin((date == null) ? null :(String)value);


                                       } catch (Exception ex) {
                                           if(ex instanceof ParseException){
                                                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.wrongDateformat"),
                                                            Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.inputFormatError"), JOptionPane.ERROR_MESSAGE);
                                            }else{
                                                   Utility.handleException(ex);
                                            }
                                       }


                          break;

                    // The same approach as the date branch, using the pattern HH:mm:ss. The typed
                    // string is stored unchanged once it parses.
                    case "time"  : SimpleDateFormat dateFormat1 = new SimpleDateFormat("HH:mm:ss");
                                           Date date1 = null;

                                       try {

                                            date1 = dateFormat1.parse((String)value);
                                            data.setColumnMin((date1 == null) ? null :(String)value );
                                       } catch (Exception ex) {
                                           if(ex instanceof ParseException){
                                                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.wrongDateformat"),
                                                            Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.inputFormatError"), JOptionPane.ERROR_MESSAGE);
                                            } else{
                                                   Utility.handleException(ex);
                                            }
                                       }

                          break;
                    // Timestamp.valueOf accepts only the JDBC escape form yyyy-[m]m-[d]d
                    // hh:mm:ss[.f...] and throws IllegalArgumentException otherwise, which leads
                    // to the timestamp-format dialog. The built DateTimeValue is discarded; only
                    // the raw string is stored.
                    case "timestamp" : try {
                                              // validates the timestamp format
                                              new DateTimeValue(Timestamp.valueOf((String)value));
                                              data.setColumnMin((String)value);
                                        } catch (Exception ex) {
                                            if(ex instanceof IllegalArgumentException){
                                                     JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.timeformatmsg"),
                                                             Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.inputFormatError"), JOptionPane.ERROR_MESSAGE);

                                            } else{
                                                   Utility.handleException(ex);
                                            }

                                       }
                          break;
                    // Strings are stored exactly as typed, without any check. Leading or trailing
                    // spaces are kept when the text is not blank.
                    case "string" : data.setColumnMin((String)value);

                          break;
                    default:

                            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.wrongDataType"),
                                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                          break;

                }

         // Without this break, a finished minimum edit would fall into the maximum case and
         // overwrite the maximum with the same input.
         break;

         case 3:
                // This case mirrors the minimum case branch for branch, writing the maximum
                // instead. The one difference is that a bad time uses the wrongTimeFomat message
                // key.
                if (value == null || ((String)value).trim().length() == 0){
                    data.setColumnMax(null);
                      break;
                }

                String max_dataType=data.getColumnDataType();
                switch (max_dataType.toLowerCase())
                {

                        case "numeric" : try{
                                            double val= Double.parseDouble((String)value);
                                            if (val == 0){
                                                data.setColumnMax(null);
                                            }else  {
                                                data.setColumnMax(Double.toString(val));
                                            }

                                            }catch (Exception ex){
                                                if(ex instanceof NumberFormatException){
                                                        JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("cardinalityView.invalidDoubleFormatInput"),
                                                                Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);

                                                }else{
                                                        Utility.handleException(ex);
                                                }

                                        }

                            break;

                        case "date" :
                                           SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                           Date date = null;

                                       try {
                                            date = dateFormat.parse((String)value);
                                            data.setColumnMax( (date == null) ? null :(String)value );
                                       } catch (Exception ex) {
                                           if(ex instanceof ParseException){
                                                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.wrongDateformat"),
                                                            Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.inputFormatError"), JOptionPane.ERROR_MESSAGE);

                                            } else{
                                                   Utility.handleException(ex);
                                            }
                                       }

                              break;

                        case "time"  : SimpleDateFormat dateFormat1 = new SimpleDateFormat("HH:mm:ss");
                                           Date date1 = null;

                                       try {
                                            date1 = dateFormat1.parse((String)value);
                                            data.setColumnMax((date1 == null) ? null :(String)value );
                                       } catch (Exception ex) {
                                           if(ex instanceof ParseException){
                                                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.wrongTimeFomat"),
                                                            Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.inputFormatError"), JOptionPane.ERROR_MESSAGE);

                                            } else{
                                                   Utility.handleException(ex);
                                            }
                                       }

                              break;
                        case "timestamp" :  try {
                                                  // validates the timestamp format
                                                  new DateTimeValue(Timestamp.valueOf((String)value));
                                                  data.setColumnMax( (String)value);
                                            } catch (Exception ex) {
                                                if(ex instanceof IllegalArgumentException){
                                                         JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.timeformatmsg"),
                                                                 Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.inputFormatError"), JOptionPane.ERROR_MESSAGE);

                                                } else{
                                                       Utility.handleException(ex);
                                                }

                                           }

                              break;
                        case "string" :
                                         data.setColumnMax((String)value);

                              break;

                        default:

                              JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableModel.wrongDataType"),
                                      Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                              break;

                }

         break;

         // Worked cases: "12" stores 12, while blank input or "0" clears the count to null. "-3"
         // shows the invalid-integer dialog and keeps the previous count. "1.5" or " 5" throw
         // NumberFormatException, since parseInt does not trim, and show the same dialog.
         case 4:try {
                     if (value==null || ((String)value).trim().length() == 0) {
                        data.setColumnDistinct(null);

                     } else {

                          int val= Integer.parseInt((String)value);
                          if (val == 0){
                          data.setColumnDistinct(null);
                          } else if(val < 0){
                             JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("cardinalityView.invalidIntegerFormatInput"),
                                     Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);

                          }else{
                          data.setColumnDistinct(val);
                          }
                     }

                 }  catch (Exception ex) {
                     if(ex instanceof NumberFormatException){
                             JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("cardinalityView.invalidIntegerFormatInput"),
                                     Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);

                     }else{
                            Utility.handleException(ex);
                     }

                }
         break;

         // The bucket count follows exactly the same rules as the distinct count: blank or zero
         // clears it, a negative value or non-integer text shows the invalid-integer dialog, and a
         // positive integer is stored.
         case 5 : try {
                        if (value==null || ((String)value).trim().length() == 0){
                            data.setNumBuckets(null);
                        } else{
                             int val1= Integer.parseInt((String)value);
                             if (val1 == 0){
                               data.setNumBuckets(null);
                             }else if(val1 < 0){

                                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("cardinalityView.invalidIntegerFormatInput"),
                                     Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);

                               }else{
                               data.setNumBuckets(val1);
                             }
                        }

                   } catch (Exception ex) {
                       if(ex instanceof NumberFormatException){
                               JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("cardinalityView.invalidIntegerFormatInput"),
                                       Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);

                       }else{
                              Utility.handleException(ex);
                       }

                  }

          break;

         }

         // This runs after every column case, including rejected or unchanged input, so the parent
         // is told of an edit even when nothing was stored.
         if( parent instanceof  CardinalityTableView ){
              ((CardinalityTableView) parent).modify();
            }else if (parent instanceof  CardinalityViewView){
              ((CardinalityViewView)parent).modify();

           }
    }


    public void setRule( final String val )
    {
      // Each row goes through setValueAt on the rule column. The label is therefore matched the
      // same way as a manual edit, and the parent's modify() runs once per row. An unrecognised
      // label changes no flags.
      for(int ii= 0; ii < getRowCount(); ii++){

            setValueAt(val, ii, 1);

       }
   }


}
