/*
 * Builds a menu of library functions from the current session's function categories and opens a
 * function builder dialog for the function the user picks. Each category becomes a submenu, except
 * the "Custom" category, which becomes one item that opens a searchable list dialog. Both paths
 * end in displayFunctionBuilder, which passes the clause type, arguments, old value and the
 * captured aggregate functions to a new FunctionDialog. Listeners registered on this menu are
 * attached to each dialog it creates.
 */
package com.telrator.ui.modeler.dialog.function;

import com.telrator.cdms.function.FunctionConstants;
import com.telrator.cdms.webapi.support.WFunctionDef;
import com.telrator.ui.common.component.SearchableCsDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class FunctionMenu extends JMenu {

	/**
	 * Each FunctionDialog created by displayFunctionBuilder gets a copy of these registrations;
	 * duplicates are allowed, so a listener added twice is registered twice on every dialog.
	 */
	private ArrayList<FunctionDialogListener> functionDialogListeners = new ArrayList<FunctionDialogListener>();
	/**
	 * Holds the functions of the category named AGGREGATE (matched ignoring case), captured while
	 * initMenu runs and handed to every FunctionDialog; it stays null if the session has no such
	 * category.
	 */
	private WFunctionDef[] aggArray  = null;
	private FunctionConstants.SQL_CLAUSES funcType = null;
	private Object [] arguments = null;
	/**
	 * Its toString() becomes the dialog's table value; a null value gives an empty string.
	 */
	private Object oldValue = null;

	/**
	 * FunctionMenu constructor.
	 * @param title
	 * @param funcType
	 * @param arguments
	 * @param oldValue
	 */
	public FunctionMenu(String title, FunctionConstants.SQL_CLAUSES funcType,
			Object [] arguments, Object oldValue) {
		super(title);
		this.funcType = funcType;
		this.arguments = arguments;
		this.oldValue = oldValue;
		initMenu();
	}
	/**
	 * Builds the menu for the SELECT clause, with arguments and oldValue left null.
	 */
	public FunctionMenu() {
		super(Utility.getResourceString("functionDlg.function"));
		funcType = FunctionConstants.SQL_CLAUSES.SELECT_CLAUSE;
		initMenu();
	}

	private void initMenu() {
		try {
			String[] functionCats = Utility.getSession().getFunctionCategories();
			for (int c = 0; c < functionCats.length; c++){
				JMenu cMenu = new JMenu(functionCats[c]);
				final WFunctionDef [] funcArray 
					= Utility.getSession().getAllFunctionsByCategory(functionCats[c]);
				// Matched ignoring case, while the "Custom" test below is case-sensitive.
				if( functionCats[c].equalsIgnoreCase("AGGREGATE") )
					aggArray = funcArray;
				// A category whose function list is null or empty adds nothing to the menu.
				if(funcArray != null && funcArray.length > 0) {
					if (functionCats[c].equals("Custom")) {
						// The Custom category becomes a single top-level item whose dialog lists
						// the whole array, without the canExistInClause filter applied to other
						// categories.
						add(new JMenuItem(new AbstractAction(functionCats[c]) {
							public void actionPerformed(ActionEvent e) {
								new SearchableFunctionDialog(funcArray)
										.setVisible(true);
							}
						}));
					} else {
						// Only non-null functions allowed in funcType become items; if none
						// qualify, the empty submenu is still added.
						for (int i = 0; i < funcArray.length; i++) {
							if (funcArray[i] != null
									&& funcArray[i].canExistInClause(funcType)) {
								JMenuItem tMenuItem = new JMenuItem(
										new LibFuncActionListener(
												funcArray[i].
													getShortDescription(),
												funcArray[i]));
								cMenu.add(tMenuItem);
							}
						}
						add(cMenu);
					}
				}
			}
		} catch (Exception ex) {
			// An exception ends the loop, and categories already added stay in the menu.
			Utility.handleException(ex);
		}
	}

	class LibFuncActionListener extends AbstractAction {

		private WFunctionDef funcDef = null;

		LibFuncActionListener(String text, WFunctionDef def) {
			super(text);
			funcDef = def;
		}

		public void actionPerformed(ActionEvent ae) {
			displayFunctionBuilder(funcDef);
		}

	}
	
	/**
	 * Modal searchable list of functions: a double-click or OK on a selection hides the dialog and
	 * opens the builder, while OK with nothing selected or Cancel only hides it.
	 */
	@SuppressWarnings("serial")
	class SearchableFunctionDialog extends SearchableCsDialog {
    public SearchableFunctionDialog(WFunctionDef[] funcList) {
      super(
					UserPreference.getCsModelerFrame(),
					Utility.getResourceString("customFunctionPanel" +
							".customFunctions"), // title
          true, // isModal
          funcList); // list

      // searchList, okButton and cancelButton come from SearchableCsDialog.
      setupLayout();
      searchList.addMouseListener(new MouseListener() {
      	public void mouseClicked(MouseEvent e) {
      		if (e.getClickCount() == 2 &&
							searchList.getSelectedValue() != null) {
      			WFunctionDef def = (WFunctionDef) 
      						searchList.getSelectedValue();
      			setVisible(false);
      			displayFunctionBuilder(def);
      		}
      	}
        public void mousePressed(MouseEvent e) {
        	// ignore
        }
        public void mouseReleased(MouseEvent e) {
        	// ignore
        }
        public void mouseEntered(MouseEvent e) {
        	// ignore
        }
        public void mouseExited(MouseEvent e) {
        	// ignore
        }
			});
    }

    private void setupLayout() {
      Container main = getContentPane();
      main.setLayout(new GridBagLayout());
      
			// The search panel in row 0 takes all extra space, keeping the button panel in row 1
			// at the bottom.
			main.add(getSearchPanel(),
					Utility.gbc("y=0,wx=1,wy=1,fill=both"));

      okButton.setVisible(true);
      okButton.addActionListener(new ActionListener() {
      		public void actionPerformed(ActionEvent e) {
      			if (searchList.getSelectedValue() != null) {
      				WFunctionDef def = (WFunctionDef)
      							searchList.getSelectedValue();
							setVisible(false);
							displayFunctionBuilder(def);
						} else {
							setVisible(false);
						}
      		}
		  });

      cancelButton.setVisible(true);
      cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setVisible(false);
				}
		  });
      
			main.add(getButtonPanel(),
					Utility.gbc("y=1,fill=h,anchor=s"));
			setMinimumSize(new Dimension(350, 350));
			setPreferredSize(new Dimension(350, 450));
			pack();
    }
  }

	/**
	 * A new FunctionDialog is made on each call, and the listeners registered at that moment are
	 * copied onto it, so later additions do not reach a dialog already shown.
	 */
	public void displayFunctionBuilder(WFunctionDef def) {
		String tableValue = "";
		if (oldValue != null) {
			tableValue = oldValue.toString();
		}
		FunctionDialog dlg = new FunctionDialog(UserPreference.getCsModelerFrame(),
				aggArray, def, arguments, funcType, tableValue);
		Iterator<FunctionDialogListener> iter = functionDialogListeners.iterator();
		while (iter.hasNext()) {
			FunctionDialogListener listener = iter.next();
			dlg.addFunctionDialogListener(listener);
		}
		Utility.centerOverApplication(dlg);
		dlg.setVisible(true);
		
	}
	
	public void addFunctionDialogListener(FunctionDialogListener listener) {
		functionDialogListeners.add(listener);
	}
	
	/**
	 * ArrayList.remove drops only the first matching entry.
	 */
	public void removeFunctionDialogListener(FunctionDialogListener listener) {
		functionDialogListeners.remove(listener);
	}

}
