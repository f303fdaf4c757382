/*
 * Shows a small find box in a popup centered over the modeler frame and, as the user types, looks
 * up matching resources and lists them in a second popup just below it, from which an entry is
 * opened in the tree and editor. Each edit restarts a timer whose firing runs searchText.
 * searchText either filters the cached result of a shorter complete query in findFromCache, or
 * asks the server and passes the answer to displayResult. Both sort entries by their last path
 * segment and hand a list model to popupResult. popup and listPopup are non-null while shown;
 * hidePopup clears them, and a global AWT listener plus a frame listener call it on outside
 * clicks, focus changes or frame moves.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.cdms.webapi.WFindResults;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathTypeSubtype;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDateChooser;
import com.telrator.ui.common.component.CsPopupButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ServerRootNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * FindResourcePopup is for finding resources when typing
 *
 */
public class FindResourcePopup {
	               /**
	                * The find panel, a label plus the text field, built once in the constructor
	                * and reused each time the popup is shown.
	                */
	               protected JComponent                  comp;
	               protected PopupHider                  popupHider     = new PopupHider();
	               /**
	                * Non-null only between showPopup and hidePopup, so togglePopup and the delayed
	                * list display treat it as the visibility flag.
	                */
	               protected Popup                       popup;
	               /**
	                * Popup holding popupScroll under the find panel; it is replaced for each
	                * result set and hidden before a new result is shown.
	                */
	               protected Popup                       listPopup;
	               protected AWTMouseHandler             awtMouseHandler  = new AWTMouseHandler();
	               protected JTextField                  findTextField    = new JTextField(40);
	               /**
	                * javax.swing.Timer repeats by default, so displayResult and the cache and
	                * error paths of searchText stop it to keep the same query from re-running.
	                */
	               protected Timer                       timer;
	               /**
	                * Null until the first result set; popupResult replaces it with a new JList
	                * each time, which is why the key handlers check for null.
	                */
	               protected JList                       resultList;
	/**
	 * Set true by hidePopup and not cleared anywhere in this class; while true, any change of list
	 * selection opens the selected entry.
	 */
	protected boolean          bHided  = false;
	/**
	 * Screen coordinates of the find popup computed in showPopup; the list popup uses the same x
	 * and this y plus the panel height.
	 */
	protected int              popupLocationX;
	protected int              popupLocationY;
	
	protected CsScrollPane               popupScroll;
	
	/**
	 * Set true in openSelectionInternal and not cleared anywhere in this class, so the open step
	 * there runs at most once per instance.
	 */
	protected boolean          bOpened         = false;
 
	/**
	 * Trimmed text of the last server query whose answer was complete; null or empty means no
	 * usable cache.
	 */
	private String cacheQuery;
	/**
	 * Sorted model from that complete query; it is also the model given to the list, so clearing
	 * it in searchText empties a list built from it.
	 */
	private DefaultListModel  cacheResult;
	
	/**
	 * Debounce delay in milliseconds, read when the constructor creates the timer; changing it
	 * later does not affect existing instances.
	 */
	protected static int WAIT_TIME=300;
	


	/**
	 * Requires the application main frame to exist. Moving, resizing or hiding that frame reaches
	 * PopupHider, and the field asks for focus the first time it joins a shown hierarchy.
	 */
	public FindResourcePopup() {
		           comp         = getFindPanel();
		
		comp.setBorder(new CompoundBorder(LnFColor.popupBorder, new EmptyBorder(3, 4, 3, 4)));

		JFrame appFrame = Application.getApplication().getMainFrame();
		findTextField.addFocusListener(popupHider);
		appFrame.addComponentListener(popupHider);

		findTextField.addAncestorListener(new RequestFocusListener());
		
		// search once typing has paused for WAIT_TIME milliseconds
		timer  = new javax.swing.Timer(WAIT_TIME, new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				searchText();
			}
        });
		
	}
	
	/**
	 * Lays out the prompt label above the text field and installs the key bindings and the
	 * document listener that drive searching.
	 */
	private JPanel getFindPanel() {
		JPanel findPanel = new JPanel();
		findPanel.setLayout(new GridBagLayout());

		findPanel.add(new JLabel(Utility.getResourceString("findResourcePopup.enterResourceName")), 
				Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,il=1"));
		findPanel.add(findTextField, 
				Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,il=0,ir=0"));

		// ESC to hide the popup window
		findTextField.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "hidePopupPanel");
		findTextField.getActionMap().put("hidePopupPanel", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				hidePopup();
			}
		});

		// ENTER to show resource
		findTextField.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ENTER"), "enterPopupPanel");
		// These bindings use WHEN_IN_FOCUSED_WINDOW, so they fire anywhere in the popup's window.
		// ENTER with no list or no selection searches at once instead of waiting for the timer;
		// otherwise it closes the popups and opens the selected entry.
		findTextField.getActionMap().put("enterPopupPanel", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				if (resultList==null||resultList.getSelectedIndex()<=-1) {
					searchText();
				}
				else {
					hidePopup();
					openSelection();
				}
			}
		});

		// UP to scroll up
		findTextField.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("UP"), "upPopupPanel");
		findTextField.getActionMap().put("upPopupPanel", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				upList();
			}
		});

		// DOWN to scroll down
		findTextField.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("DOWN"), "downPopupPanel");
		findTextField.getActionMap().put("downPopupPanel", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				downList();
			}
		});		

		// Every insert, removal or attribute change restarts the timer, so a search runs only
		// after typing pauses for WAIT_TIME. Emptied text also drops the red no-match color.
		findTextField.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				if (findTextField.getText().trim().length()==0) {
					findTextField.setForeground(Color.BLACK);
					findTextField.revalidate();
					findTextField.repaint();
				}
				timer.stop();
				timer.start();
			}
			public void removeUpdate(DocumentEvent e) {
				if (findTextField.getText().trim().length()==0) {
					findTextField.setForeground(Color.BLACK);
					findTextField.revalidate();
					findTextField.repaint();
				}
				timer.stop();
				timer.start();
			}
			public void changedUpdate(DocumentEvent e) {
				if (findTextField.getText().trim().length()==0) {
					findTextField.setForeground(Color.BLACK);
					findTextField.revalidate();
					findTextField.repaint();
				}
				timer.stop();
				timer.start();
			}
		});
		
		return findPanel;
	}
	
	/**
	 * Filters cacheResult locally instead of asking the server. cacheResult is non-null whenever
	 * cacheQuery is non-empty, which is the only case in which searchText calls this. The text
	 * becomes a lowercase regular expression that may match anywhere in the lowercased last path
	 * segment. A trailing '*' is dropped, and a '.' is put before the first '*' and before the
	 * first '?', so "ab*cd" becomes "ab.*cd". Returns true only when it shows a non-empty list.
	 */
	private boolean findFromCache() {
		String patternStr = findTextField.getText().trim();
		if (patternStr.length()==0) return false;
		if (patternStr.charAt(patternStr.length()-1)=='*') 
			patternStr = patternStr.substring(0,patternStr.length()-1);
		if (patternStr.indexOf("*")>-1) {
			int pos = patternStr.indexOf("*");
			patternStr = patternStr.substring(0,pos)+"."+patternStr.substring(pos,patternStr.length());
		}
		if (patternStr.indexOf("?")>-1) {
			int pos = patternStr.indexOf("?");
			patternStr = patternStr.substring(0,pos)+"."+patternStr.substring(pos,patternStr.length());
		}


		String name = "";
		int tar = -1;

		DefaultListModel tempResult = new DefaultListModel();
		Pattern pattern = Pattern.compile(patternStr.toLowerCase());
		// Scans from the end, so tempResult holds matches in reverse cache order until the sort
		// below. Entries whose path has no '/' are skipped.
		for (int ii=cacheResult.size()-1;ii>=0;ii--) {
			if (cacheResult.getElementAt(ii) instanceof PathTypeSubtype) {
				PathTypeSubtype pts = (PathTypeSubtype) cacheResult.getElementAt(ii);
				tar = pts.getPath().toString().lastIndexOf("/");
				if (tar>-1) {

					name = pts.getPath().toString().substring(tar+1);

					Matcher matcher = pattern.matcher(name.toLowerCase());
					if (matcher.find()) {
						tempResult.addElement(cacheResult.elementAt(ii));
					}
				}
			}
		}

		if (tempResult.size()>0) {
			DefaultListModel model = new DefaultListModel();

			// remove paths
			Map<String, PathTypeSubtype> resultMap = new HashMap<String, PathTypeSubtype>();
			for (int tt=0;tt<tempResult.size();tt++) {
				if (tempResult.get(tt) instanceof PathTypeSubtype) {
					PathTypeSubtype pp = (PathTypeSubtype) tempResult.get(tt);
					if (pp.getPath().toString().length()>0) {
						tar = pp.getPath().toString().lastIndexOf("/");
						if (tar>-1) {
							resultMap.put(pp.getPath().toString().substring(tar+1),pp);
						}
						else {
							resultMap.put(pp.getPath().toString(),pp);
						}
					}
				}
			}

			// Sorting the distinct segment names, then collecting for each name every match whose
			// segment equals it ignoring case, orders the list alphabetically by name. Same-named
			// resources from different folders stay together, e.g. two "b" entries from /x and /y
			// both follow "a".
			Object [] sortedResult = resultMap.keySet().toArray();
			Arrays.sort(sortedResult);
			for (int ss=0;ss<sortedResult.length;ss++) {
				for (int tt=0;tt<tempResult.size();tt++) {
					if (tempResult.get(tt) instanceof PathTypeSubtype) {
						PathTypeSubtype pp = (PathTypeSubtype) tempResult.get(tt);
						String ref = pp.getPath().toString();
						tar = pp.getPath().toString().lastIndexOf("/");
						if (tar>-1) {
							ref = pp.getPath().toString().substring(tar+1);
						}

						if (ref.equalsIgnoreCase((String) sortedResult[ss])) {
							model.addElement(pp);
						}
					}
				}
			}

			if (model.getSize()==0) {
				return false;
			}
			// Shows the filtered model but leaves cacheResult as is, so further narrowing always
			// filters the full cached answer of the original query.
			popupResult(model);
			return true;
		}

		return false;
	}
	
	/**
	 * Runs on timer ticks and on ENTER. The cache is used only when the trimmed text is longer
	 * than cacheQuery and starts with it. When the text has a '*' and cacheQuery does not, only
	 * the part before the '*' must start with it. With cacheQuery "ord", typing "orde" or "ord*x"
	 * filters locally, while "or" or "xord" goes to the server.
	 */
	private synchronized void searchText() {
		boolean bUseCache = false;
		if (cacheQuery!=null&&cacheQuery.length()>0&&
			cacheQuery.length()<findTextField.getText().trim().length()) {
			if (findTextField.getText().trim().indexOf("*")>-1) {
				if (cacheQuery.indexOf("*")>-1) {
					if (findTextField.getText().indexOf(cacheQuery)==0)
						bUseCache = true;
				}
				else {
					int pos = findTextField.getText().trim().indexOf("*");
					if (findTextField.getText().substring(0,pos).indexOf(cacheQuery)==0)
						bUseCache = true;
				}
			}
			else {
				if (findTextField.getText().trim().indexOf(cacheQuery)==0) 
					bUseCache = true;
			}
		}
		
		// Red text marks that no cached entry matched; black restores the normal look.
		if (bUseCache) {
			timer.stop();

			if (listPopup!=null) {
				listPopup.hide();
			}
			
			if (!findFromCache()) {
				findTextField.setForeground(Color.RED);
			}
			else {
				findTextField.setForeground(Color.BLACK);
			}
			
			findTextField.revalidate();
			findTextField.repaint();
			return;
		}
		
		// Any server query discards the cache first; displayResult sets it again only for a
		// complete answer.
		cacheQuery="";

		if (cacheResult!=null) {
			cacheResult.removeAllElements();
		}
		
		findTextField.setForeground(Color.BLACK);
		findTextField.revalidate();
		findTextField.repaint();

		WFindResults results;

		try {
			String sText = findTextField.getText().trim();
			// A '*' is appended unless the text already ends with one, so "ab" and "a*b" are sent
			// as "ab*" and "a*b*". For empty text, lastIndexOf and length-1 are both -1, so it is
			// sent unchanged.
			if (sText.lastIndexOf("*")!=(sText.length()-1)) {
				sText += "*";
			}
			results = Utility.getWSystem().findResources(sText, 100, true);
			displayResult(results);
		} 
		catch (Exception e) {
			timer.stop();
			Utility.handleException(e);
		}
	}
	
	/**
	 * Builds the list model from a server answer, sorted by last path segment, and decides whether
	 * the answer may serve as the cache for longer queries.
	 */
	private void displayResult(WFindResults results) {
		// clean up popup
		timer.stop();
	
		if (listPopup!=null) {
			listPopup.hide();
		}
		
		if (results.paths.length==0) {
			findTextField.setForeground(Color.RED);
		}
		else {
			findTextField.setForeground(Color.BLACK);
		}
		
		findTextField.revalidate();
		findTextField.repaint();
		
		DefaultListModel model = new DefaultListModel();
		
		// remove paths for sorting
		Map<String, PathTypeSubtype> resultMap = new HashMap<String, PathTypeSubtype>();
		// Paths starting with /deployment are left out of both the name map and the list. Names
		// here compare case-sensitively, unlike in findFromCache.
		for (PathTypeSubtype type : results.localGetResourceReferences()) {
			String path = type.getPath().toString();
			if (path.length()>0) {
				if (path.indexOf("/deployment")!=0) {
					int tar = path.lastIndexOf("/");
					if (tar>-1) {
						resultMap.put(path.substring(tar+1),type);
					}
					else {
						resultMap.put(path,type);
					}
				}
			}
		}

		Object [] sortedResult = resultMap.keySet().toArray();
		Arrays.sort(sortedResult);
		for (int ss=0;ss<sortedResult.length;ss++) {
			for (PathTypeSubtype type : results.localGetResourceReferences()) {
				String ref = type.getPath().toString();
				if (ref.indexOf("/deployment")==0) {
					continue;
				}
				int tar = type.getPath().toString().lastIndexOf("/");
				if (tar>-1) {
					ref = type.getPath().toString().substring(tar+1);
				}
				
				if (ref.equals((String)sortedResult[ss])) {
					model.addElement(type);
				}
			}
		}
		
		// An empty model shows no list; the old list popup is already hidden, and cacheQuery stays
		// empty from searchText.
		if (model.getSize()==0) {
			return;
		}
		// An incomplete answer can't be filtered locally, so the cache is turned off and a "..."
		// string row is added; the renderer draws it as plain text and openSelectionInternal
		// ignores it.
		if (results.queryIsComplete==false) {
			cacheQuery="";
			cacheResult = null;

			model.addElement("...");
		}
		else {
			cacheQuery = findTextField.getText().trim();
			cacheResult = model;
		}

		
		popupResult(model);
	}
	
	/**
	 * Replaces the result list with a new one over the given model and shows it in a popup under
	 * the find panel. The global listener is removed while the list is rebuilt and added back only
	 * once the list popup is shown. The list is not focusable, so typing and the arrow bindings
	 * stay with the text field, and the first row is preselected so ENTER opens it.
	 */
	private void popupResult(DefaultListModel model) {
		Toolkit.getDefaultToolkit().removeAWTEventListener(awtMouseHandler);
		resultList = new JList(model);
		resultList.setCellRenderer(new FindResultCellRenderer());
		resultList.setBackground(Color.WHITE);
		resultList.setFocusable(false);
		resultList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (bHided)
					openSelection();
			}
		});

		if (model.getSize()>0) {
			resultList.setSelectedIndex(0);
		}
		// One click opens the entry, since the press has already moved the selection to the
		// clicked row.
		resultList.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				openSelection();
			}
		});
		
		// A prototype value makes JList size every row from one renderer call instead of measuring
		// each row.
		resultList.setPrototypeCellValue("abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyz");
				
		final Dimension pSize = comp.getSize();
		final PopupFactory factory = PopupFactory.getSharedInstance();
		
		   popupScroll = new CsScrollPane(resultList);
		   popupScroll.setFocusable(false);
		// Height is the row count times the fixed cell height plus 13, capped at 400. With
		// 20-pixel rows, 5 results give 113, and 20 results give 413, which is cut to 400.
		int hei = model.getSize()*resultList.getFixedCellHeight()+13;
		if (hei>400) hei=400;
		popupScroll.setPreferredSize(new Dimension(600,hei));
		Border b = new CompoundBorder(LnFColor.popupBorder, new EmptyBorder(3, 4, 3, 3));
		popupScroll.setBorder(new CompoundBorder(b, LnFColor.textEditBorder));
		
		findTextField.requestFocus();
	
		// Showing is deferred to the event queue and skipped if the find popup was hidden in the
		// meantime, so a late result does not leave a list on screen without its find box.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (popup!=null) {
					listPopup = factory.getPopup(null, popupScroll, popupLocationX, popupLocationY+pSize.height);
					listPopup.show();
					Toolkit.getDefaultToolkit().addAWTEventListener(awtMouseHandler, AWTEvent.MOUSE_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
				}
			}
		});
	}
	
	/**
	 * Repaints the list so the new selection is drawn, then opens it on a later event-queue turn
	 * so the current selection or mouse event finishes first.
	 */
	private void openSelection() {
		resultList.revalidate();
		resultList.repaint();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				openSelectionInternal();
			}
		});
	}
	
	/**
	 * Asks the server root node to find the selected resource, then expands to it, selects it and
	 * opens its editor before hiding the popups. Nothing happens for the "..." row, though bOpened
	 * is still set.
	 */
	private void openSelectionInternal() {
		if (bOpened==false) {
			bOpened = true;
			if (resultList.getModel().getElementAt(resultList.getSelectedIndex()) instanceof PathTypeSubtype) {
		        PathTypeSubtype pts = (PathTypeSubtype)resultList.getSelectedValue();
		        NamespaceNode targetNode = null;
		        ServerRootNode root = Utility.getDbTreesPanel().getServerRoot();
		        Path searchPath = pts.getPath();
		        short searchType= pts.getType();
		        // type 11 resources are looked up through their parent of type 10
		        if (pts.getType()==11) {
		        	searchPath = pts.getPath().getParentPath();
		        	searchType = 10;
		        }
		        // A null node leaves the tree and editors unchanged, but the popups are still
		        // hidden.
		        targetNode = root.findNodeWithRediscovery(searchPath, searchType);
		        if (targetNode != null) {
		            targetNode.expandParent();
		            targetNode.select();
		            EditorManager.getEditorManager().edit(targetNode);
		        }

				hidePopup();
			}

		}
	}
	
	/**
	 * Return the UI component.
	 * @return The component.
	 */
	public JComponent getComponent() {
		return comp;
	}
	
	/**
	 * Show or hide the popup depending on whether it's visible at this time.
	 */
	public void togglePopup() {
		if (popup != null) {
			hidePopup();
		}
		else {
			showPopup();
		}
	}
	
	/**
	 * Moves the selection up and scrolls it into view. From the first row it wraps to the last, so
	 * with 5 rows index 0 goes to 4; an index past the end also jumps to the last row.
	 */
	protected void upList() {
		if (resultList!=null) {
			int sel = resultList.getSelectedIndex();
			if (sel==0||sel>=resultList.getModel().getSize()) {
				if (resultList.getModel().getSize()>0) {
					int endIndex = resultList.getModel().getSize()-1;
					resultList.setSelectedIndex(endIndex);
					resultList.scrollRectToVisible(resultList.getCellBounds(endIndex, endIndex));
				}
			}
			else {
				resultList.setSelectedIndex(sel-1);
				resultList.scrollRectToVisible(resultList.getCellBounds(sel-1, sel-1));
			}
		}
	}

	/**
	 * Moves the selection down, wrapping from the last row to the first; with no selection (-1) it
	 * goes to row 0.
	 */
	protected void downList() {
		if (resultList!=null) {
			int sel = resultList.getSelectedIndex();
			if ((sel+1)<resultList.getModel().getSize()) {
				resultList.setSelectedIndex(sel+1);
				resultList.scrollRectToVisible(resultList.getCellBounds(sel+1, sel+1));
			}
			else {
				if (resultList.getModel().getSize()>0) {
					resultList.setSelectedIndex(0);
					resultList.scrollRectToVisible(resultList.getCellBounds(0, 0));
				}
			}
		}
	}
	
	/**
	 * Does nothing when not shown. Otherwise it removes the global listener and hides and forgets
	 * both popups, so togglePopup shows them again next time. It also stops the timer so no
	 * pending search fires after closing.
	 */
	protected void hidePopup() {
		if (popup == null)
			return;
		
		bHided=true;
		
		Toolkit.getDefaultToolkit().removeAWTEventListener(awtMouseHandler);
		popup.hide();
		if (listPopup!=null) {
			listPopup.hide();
		}

		popup = null;
		listPopup = null;
		
		timer.stop();
		
	}
		
	/**
	 * Centers the find panel horizontally on the modeler frame and places it a quarter of the
	 * frame height above vertical center. For a 1200 by 800 frame at screen (100, 50) and a 400 by
	 * 60 panel, x = 600 - 200 + 100 = 500 and y = 400 - 30 + 50 - 200 = 220.
	 */
	protected synchronized void showPopup() {
		Dimension cf = UserPreference.getCsModelerFrame().getSize();
		Point     loc = UserPreference.getCsModelerFrame().getLocationOnScreen();
		
		int w = cf.width/2;
		int h = cf.height/2;
		
		Dimension fDim = comp.getPreferredSize();

		int cW = fDim.width/2;
		int cH = fDim.height/2;
		
		popupLocationX=w-cW+loc.x;
		popupLocationY=h-cH+loc.y-(cf.height/4);
		
		comp.setBounds(popupLocationX+5, popupLocationY, fDim.width, fDim.height);
		
		PopupFactory factory = PopupFactory.getSharedInstance();
		popup = factory.getPopup(UserPreference.getCsModelerFrame(), comp, popupLocationX, popupLocationY);
		popup.show();
		findTextField.requestFocus();
		// Installed after the popup is shown, so presses and focus changes anywhere in the
		// application can close it.
		Toolkit.getDefaultToolkit().addAWTEventListener(awtMouseHandler, AWTEvent.MOUSE_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
	}
		
	/**
	 * Popups sit at fixed screen coordinates and don't follow the frame, so any move, resize or
	 * hide of the main frame closes them. Focus events on the text field are ignored.
	 */
	private class PopupHider implements FocusListener, ComponentListener {
		public void focusGained(FocusEvent event) { }
		public void focusLost(FocusEvent event) {
		}
		
		public void componentHidden(ComponentEvent event) { 
			hidePopup();
		}
		public void componentMoved(ComponentEvent event) { 
			hidePopup();
		}
		public void componentResized(ComponentEvent event) { 
			hidePopup();
		}
		public void componentShown(ComponentEvent event) { }
	}

	
	//========================================================================================================================
	// AWTEventListener
	//========================================================================================================================
	private class AWTMouseHandler implements AWTEventListener {
		/**
		 * When the user clicks outside of the componentChooser or popup menu, the popup should probably be hidden.
		 * Unfortunately Java Popups don't automatically hide themselves when the parent component loses keyboard focus
		 * or when the parent component scrolls. So we will use PopupHider to get those events.
		 */
		public void eventDispatched(AWTEvent event) {
			// Converting the press into comp's and popupScroll's coordinates tests whether it
			// landed inside either; a press anywhere else in the application closes the popups.
			if (event.getID() == MouseEvent.MOUSE_PRESSED) {
				// if the user clicked outside of us, then hide the popup
				MouseEvent mouseEvent = (MouseEvent)event;
				boolean inComp  = false;
				boolean inPopup = false;
				MouseEvent compMouseEvent = SwingUtilities.convertMouseEvent(mouseEvent.getComponent(), mouseEvent, comp);
				inComp = comp.contains(compMouseEvent.getPoint());
				if (popupScroll!=null) {
					MouseEvent popupMouseEvent = SwingUtilities.convertMouseEvent(mouseEvent.getComponent(), mouseEvent, popupScroll);
					inPopup = popupScroll.contains(popupMouseEvent.getPoint());
				}  
				if (inComp == false && inPopup == false) {
					hidePopup();
				}
			}
			else if (event.getID() == FocusEvent.FOCUS_LOST) {
				FocusEvent focusEvent = (FocusEvent)event;
				Component eventComp = focusEvent.getComponent();
				Component eventOpp  = focusEvent.getOppositeComponent();
				boolean isFromPopupChild=false;
				boolean isFromCompChild=false;
				if (eventComp!=null) {
					isFromPopupChild = SwingUtilities.isDescendingFrom(eventComp, popupScroll);
					isFromCompChild = SwingUtilities.isDescendingFrom(eventComp, comp);
				}
				boolean isToCompChild=false;
				if (eventOpp!=null) {
					isToCompChild  = SwingUtilities.isDescendingFrom(eventOpp, comp);
				}
				// hide when focus leaves the popup list for anything outside the component,
				// or when focus leaves the component for another part of it or for nothing
				if (isFromPopupChild) {
					if (isToCompChild == false) {
						hidePopup();
					}
				}
				else if (isFromCompChild) {
					if (isToCompChild == true || eventOpp == null) {
						hidePopup();
					}
				}
			}
		}
	}
	
	/**
	 * Standalone demo that opens a frame with a date chooser popup button between two plain
	 * buttons; it does not create a FindResourcePopup. It exits with status 1 if the Windows look
	 * and feel can't be set.
	 */
	public static void main(String[] args) {
		try {
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch (Exception ex) {
			System.out.println("Error: " + ex.getMessage());
			ex.printStackTrace();
			System.exit(1);
		}

		JFrame frame = new JFrame();
		frame.setLocation(100, 400);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});

		Calendar cal = Calendar.getInstance();
		cal.set(2009, Calendar.FEBRUARY, 24);
		CsDateChooser chooser    = new CsDateChooser(cal);
		CsPopupButton   popupButton = new CsPopupButton(chooser, IconUtil.getIcon("common/type/date.png"));
		Container content = frame.getContentPane();
		content.setLayout(new BorderLayout());
		content.add(new JButton("foo"), BorderLayout.WEST);
		content.add(popupButton, BorderLayout.CENTER);
		content.add(new JButton("bar"), BorderLayout.EAST);
		frame.pack();
		frame.setVisible(true);
	}	
	
	/**
	 * Reuses one panel for every row, clearing it on each call, and reads the row from the list
	 * model at index rather than from value. Highlight colors apply when index equals the list's
	 * selected index.
	 */
	class FindResultCellRenderer extends JPanel implements ListCellRenderer {
		public FindResultCellRenderer() {
		}

		/**
		 * Set up the components to be rendered.
		 */
		public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			removeAll(); // start with a blank panel
			
			Color frColor = LnFColor.textText;
			Color bkColor = LnFColor.text;
			
			// A negative index or an empty model yields the blank panel.
			if (index<=-1||list.getModel()==null||list.getModel().getSize()<=0) {
				return this;
			}
			if (list.getModel().getElementAt(index) instanceof PathTypeSubtype) {
				JLabel nameLabel = new JLabel();
				JLabel pathLabel = new JLabel();
				pathLabel.setForeground(Color.GRAY);

				if (index == list.getSelectedIndex()) {
					bkColor = LnFColor.textHighlight;
					frColor = LnFColor.textHighlightText;
					pathLabel.setForeground(frColor);
				}
				
				PathTypeSubtype ptst = (PathTypeSubtype)list.getModel().getElementAt(index);

				pathLabel.setBackground(bkColor);
				nameLabel.setBackground(bkColor);
				nameLabel.setForeground(frColor);
				
				Icon typeIcon = IconUtil.getResourceIcon(ptst.getPath().toString(), ptst.getType(), ptst.getSubtype());
				if (typeIcon!=null) 
					nameLabel.setIcon(typeIcon);
				
				// "/a/b/c" gives name "c" and "(/a/b)", while "/c" has an empty parent, shown as
				// "(/)". A path with no '/' is shown whole, with no parent text.
				String name = "";
				String path = "";
				int tar = ptst.getPath().toString().lastIndexOf("/");
				if (tar>-1) {
					name = ptst.getPath().toString().substring(tar+1);
					path = ptst.getPath().toString().substring(0,tar);
					nameLabel.setText(name);	
					if (path.length()==0) path="/";
					pathLabel.setText("("+path+")");
				}
				else {
					nameLabel.setText(ptst.getPath().toString());
				}

				// The fixed 500 by 20 size gives every row the same height.
				setPreferredSize(new Dimension(500, 20));
				setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
				add(nameLabel);
				add(Box.createHorizontalStrut(5));
				add(pathLabel);

				setBackground(bkColor);
			}
			else if (list.getModel().getElementAt(index) instanceof String) {
				JLabel strLabel = new JLabel((String)list.getModel().getElementAt(index));
				strLabel.setIcon(IconUtil.getIcon("modeler/action/empty.png"));
				
				setPreferredSize(new Dimension(500, 20));
				setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
				add(strLabel);

				setBackground(bkColor);
				frColor = LnFColor.textText;
				bkColor = LnFColor.text;
				
				if (index == list.getSelectedIndex()) {
					bkColor = LnFColor.textHighlight;
					frColor = LnFColor.textHighlightText;
				}
				strLabel.setForeground(frColor);

				strLabel.setBackground(bkColor);
			}

			return this;
		}	
	}
	
	/**
	 * Moves focus into the component when it is added to a shown hierarchy, here when the find
	 * panel first appears. By default it then removes itself, so later showings rely on the
	 * requestFocus call in showPopup.
	 */
	public class RequestFocusListener implements AncestorListener {
	    private boolean removeListener;

	    /*
	     *  Convenience constructor. The listener is only used once and then it is
	     *  removed from the component.
	     */
	    public RequestFocusListener() {
	        this(true);
	    }

	    /*
	     *  Constructor that controls whether this listen can be used once or
	     *  multiple times.
	     *
	     *  @param	removeListener when true this listener is only invoked once
	     *			   otherwise it can be invoked multiple times.
	     */
	    public RequestFocusListener(boolean removeListener) {
	        this.removeListener = removeListener;
	    }

	    @Override
	    public void ancestorAdded(AncestorEvent e) {
	        JComponent component = e.getComponent();
	        component.requestFocusInWindow();

	        if (removeListener) {
	            component.removeAncestorListener(this);
	        }
	    }

	    @Override
	    public void ancestorMoved(AncestorEvent e) {
	    }

	    @Override
	    public void ancestorRemoved(AncestorEvent e) {
	    }
	}


}
