/*
 * Table model over a list of ReboundItems that shows either every item or only the items not yet
 * mapped to a new path, as hideRebound selects. The unmapped subset is built once in the
 * constructor and shrinks through updateReboundList. Column 0 returns the item itself and column 1
 * returns its description.
 */
package com.telrator.ui.modeler.importResource;

import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class RebindTableModel  extends AbstractTableModel {

	String[] columnNameList = {Utility.getResourceString("importDialog.currentPath"),Utility.getResourceString("importDialog.desc")};
	List allItemsList;		//stores all items
	List unBindItemsList = new ArrayList();	//stores unbound items
	boolean hideRebound = true;  //not to show rebound items

	public RebindTableModel(List itemsList){
		this.allItemsList = itemsList;
		for(int i=0; i<allItemsList.size(); i++){
			ReboundItems ri = (ReboundItems)allItemsList.get(i);
			if(!ri.isMapped())
				unBindItemsList.add(ri);
		}
	}

	public void updateReboundList(String origPath){
		// Walks backwards so that removing index i does not shift entries still to be visited;
		// matching ignores case, so origPath "A/b" also removes items recorded as "a/B".
		for(int i = unBindItemsList.size()-1; i>=0; i--){
   		 ReboundItems ri  = (ReboundItems)unBindItemsList.get(i);
   		 if(ri.getOrigPath().equalsIgnoreCase(origPath)){
   			 unBindItemsList.remove(i);
   		 }
	}
}

	public void setHideRebound(boolean value){
		hideRebound = value;
	}
	public int getColumnCount() {
		return columnNameList.length;
	}

 	public int getRowCount() {
 		if(!hideRebound)
 			return allItemsList.size();
 		else
 			return unBindItemsList.size();
     }

 	public String getColumnName(int col) {
    	return columnNameList[col];
 	}

 	public Object getValueAt(int row, int col) {
 		// Column 0 returns the ReboundItems object itself, and its toString supplies the original
 		// path that is displayed.
 		if(col == 0){
 			if( !hideRebound )
 				return allItemsList.get(row);
 			else
 				return unBindItemsList.get(row);
 		}
 		if(col == 1){
 			if( !hideRebound ){
 				ReboundItems ri = (ReboundItems)allItemsList.get(row);
 				return ri.getDesc();
 			}

 			else{
 				ReboundItems ri = (ReboundItems)unBindItemsList.get(row);
 				return ri.getDesc();
 			}
 		}

 		else
 			return null;
 	}

 	public Class getColumnClass(int c) {
 		return String.class;
    }

    	/*
     * The table is read-only.
     */
    public boolean isCellEditable(int row, int col) {
        return false;
    }

}
