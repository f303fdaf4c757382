/*
 * Serves as the process-wide singleton that sets up Swing defaults, owns the main frame, and
 * coordinates shutdown, the busy cursor and XML-driven menu configuration. getApplication creates
 * the instance once and applies look-and-feel tweaks, either at once on the event dispatch thread
 * or queued onto it. loadConfiguration walks a class hierarchy and feeds each class's
 * appconfig.xml through configure, scanDocument and scanAppConfig to the MenuManager, then creates
 * the well-known global actions. setMainFrame ties those actions to a frame and installs an
 * exit-confirmation listener; reset undoes configuration so it can be loaded again. exit asks
 * every registered handler for permission before telling each to exit.
 */
package com.telrator.ui.common;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CloseAction;
import com.telrator.ui.common.action.CloseAllAction;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.DeleteAction;
import com.telrator.ui.common.action.ExitAction;
import com.telrator.ui.common.action.ExitHandler;
import com.telrator.ui.common.action.LocalEditAction;
import com.telrator.ui.common.action.MoveAction;
import com.telrator.ui.common.action.MoveFieldDownAction;
import com.telrator.ui.common.action.MoveFieldInAction;
import com.telrator.ui.common.action.MoveFieldOutAction;
import com.telrator.ui.common.action.MoveFieldUpAction;
import com.telrator.ui.common.action.OpenAction;
import com.telrator.ui.common.action.OpenLineageAction;
import com.telrator.ui.common.action.RenameAction;
import com.telrator.ui.common.action.SaveAction;
import com.telrator.ui.common.action.SaveAllAction;
import com.telrator.ui.common.clip.CopyAction;
import com.telrator.ui.common.clip.CsClipboard;
import com.telrator.ui.common.clip.CutAction;
import com.telrator.ui.common.clip.PasteAction;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.undo.RedoAction;
import com.telrator.ui.common.undo.ShowUndoManagersAction;
import com.telrator.ui.common.undo.UndoAction;
import com.telrator.ui.modeler.editor.adhocsql.OpenAdhocSQLEditorAction;
import com.telrator.ui.modeler.editor.cachepolicy.OpenLineageFromEditorAction;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.xml.XmlErrorHandler;
import com.telrator.xml.dom.DomUtils;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.MenuBar;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Utility for managing global resources.
 */
public class Application implements ApplicationConstants {

	private static final Logger logger = Logger.getLogger(Application.class);

  /**
   * Configuration file is assumed to be colocated with a class's resources.
   */
  protected static final String  APP_CONFIG = "appconfig.xml";

  /**
   * Created on the first call to getApplication and reused by every later call.
   */
  protected static        Application theApplication;

  /**
   * Kept in registration order; exit consults them in that order, and the first handler that
   * vetoes stops the rest from being asked.
   */
  protected               List<ExitHandler>     exitHandlers     = new ArrayList<ExitHandler>();
  protected               JFrame                mainFrame;
  /**
   * Nesting depth of makeBusy(true) calls not yet matched by makeBusy(false); the wait cursor
   * shows while it is above zero.
   */
  protected               int                   busyCount        = 0;

  /**
   * Each manager is fetched from its own singleton accessor when the Application is constructed,
   * so these fields hold the same instances those accessors return.
   */
  protected ActionManager    actionManager    = ActionManager.getActionManager();
  protected EditorManager    editorManager    = EditorManager.getEditorManager();
  protected MenuManager      menuManager      = MenuManager.getMenuManager();
  protected SelectionManager selectionManager = SelectionManager.getSelectionManager();


  /**
   * When false, exit and fatal still run their handlers and print traces but never call
   * System.exit.
   */
  protected boolean                canExit           = true;
  /**
   * Classes whose configuration resource has already been processed, including classes that had
   * none; reset clears it so configuration can be loaded again.
   */
  protected Set<Class<?>>          configuredClasses = new HashSet<Class<?>>();

  /**
   * Well-known actions.
   */
  protected static CloseAction         CLOSE_ACTION;
  protected static CloseAllAction      CLOSE_ALL_ACTION;
  protected static CopyAction          COPY_ACTION;
  protected static CutAction           CUT_ACTION;
  protected static DeleteAction        DELETE_ACTION;
  protected static ExitAction          EXIT_ACTION;
  protected static MoveAction          MOVE_ACTION;
  protected static OpenAction          OPEN_ACTION;
  protected static OpenLineageAction   OPEN_LINEAGE_ACTION;
  protected static OpenLineageFromEditorAction   OPEN_LINEAGE_FROM_EDITOR_ACTION;
  protected static OpenAdhocSQLEditorAction      OPEN_ADHOC_SQL_EDITOR_ACTION;
  protected static PasteAction         PASTE_ACTION;
  protected static RenameAction        RENAME_ACTION;
  protected static SaveAction          SAVE_ACTION;
  protected static SaveAllAction       SAVEALL_ACTION;

  protected static MoveFieldUpAction   MOVEFIELDUP_ACTION;
  protected static MoveFieldDownAction MOVEFIELDDOWN_ACTION;
  protected static MoveFieldInAction   MOVEFIELDIN_ACTION;
  protected static MoveFieldOutAction  MOVEFIELDOUT_ACTION;
  protected static LocalEditAction		 EDIT_ACTION;

  public static UndoAction UNDO_ACTION;
  public static RedoAction REDO_ACTION;



  /**
   * Application is a singleton.
   */
  protected Application() {
  }

  public static Application getApplication() {
    if ( theApplication == null ) {
      theApplication = new Application();
      theApplication.postConstructorPreGetReturnInit();
    } // if
    return theApplication;
}

  /**
   * Runs once, right after the singleton is constructed and before getApplication returns it.
   */
  protected void postConstructorPreGetReturnInit() {
    ApplicationInitializer appInit = new ApplicationInitializer();
    if ( SwingUtilities.isEventDispatchThread() ) {
      // If the singleton Application has not yet been created,
      // and the getApplication() method is first called by the event dispatch thread
      // all of the rest of this program's initialization needs to happen here
      // so this init needs to be run immediately and not through a "queue to the end".
      appInit.run();
    }
    else {
      // Queue all the UI responsibilities at the end of the event queue.
      SwingUtilities.invokeLater(appInit);
    }
  }

  /**
   * Applies global UIManager and ToolTipManager changes; because it touches shared Swing state it
   * is always run on the event dispatch thread.
   */
  protected class ApplicationInitializer implements Runnable {
    @Override
    public void run() {
      Application.overrideInputMap("List.focusInputMap");
      Application.overrideInputMap("Table.ancestorInputMap");
      Application.overrideInputMap("Tree.focusInputMap");

      Application.overrideDefaultFonts();

      UIManager.put("Button.defaultButtonFollowsFocus", Boolean.TRUE);

      // Add support for selecting JOptionPane option buttons using the UP, DOWN, LEFT and RIGHT arrow keys.
      JOptionPaneArrowKeys.configureOptionPane();

      // Keep tool tips visible for 20 seconds.
      ToolTipManager.sharedInstance().setDismissDelay(20 * 1000);
    }
  } // class ApplicationInitializer

  /**
   * Strips the ctrl C, ctrl X and ctrl V bindings from a look-and-feel input map so lists, tables
   * and trees no longer handle copy, cut and paste themselves. The key must name an InputMap in
   * the current UIDefaults, since the result is dereferenced without a null check.
   */
  protected static void overrideInputMap(String uiKey) {
		UIDefaults defaults = UIManager.getDefaults();
		InputMap inputMap = (InputMap) defaults.get(uiKey);

		inputMap.remove(KeyStroke.getKeyStroke("ctrl C"));
		inputMap.remove(KeyStroke.getKeyStroke("ctrl X"));
		inputMap.remove(KeyStroke.getKeyStroke("ctrl V"));
  }

  /**
   * Makes no change under any look and feel except the one named "Metal".
   */
  protected static void overrideDefaultFonts() {
  	// Under Metal, use a plain 12 point monospaced font for password fields, spinners and text areas.
  	if ( UIManager.getLookAndFeel().getName().equals("Metal") ) {
      Integer twelve = new Integer(12);
      Integer fontPlain = new Integer(Font.PLAIN);
      // ProxyLazyValue builds the FontUIResource only when a component first looks up the key, so
      // one shared value serves all three keys below.
      Object monospacedPlain12 =
        new UIDefaults.ProxyLazyValue("javax.swing.plaf.FontUIResource",
          null, new Object[] {"MonoSpaced", fontPlain, twelve});

      UIManager.getDefaults().put("PasswordField.font", monospacedPlain12);
      UIManager.getDefaults().put("Spinner.font", monospacedPlain12);
      UIManager.getDefaults().put("TextArea.font", monospacedPlain12);
  	}
  }

  public void addExitHandler(ExitHandler exitHandler) {
    exitHandlers.add(exitHandler);
  }

  public void removeExitHandler(ExitHandler exitHandler) {
    exitHandlers.remove(exitHandler);
  }

  /**
   * Shutdown has two passes: a vetoing pass where any handler returning false from mayExit cancels
   * the whole exit, then a pass that calls exit on every handler. Only after both does the JVM
   * stop, with status 0, and only when canExit is true.
   */
  public void exit() {
    // Invoke mayExit() on each exit handler in the list
    // and exit only when all say it is ok to exit.
    Iterator<ExitHandler> iter = exitHandlers.iterator();
    while (iter.hasNext()) {
      ExitHandler handler = iter.next();
      if ( !handler.mayExit() ) return;
    } // while
    // Copy the current list of exit handlers
    // so the exit handlers can remove themselves from the exit list when exit() is invoke.
    List<ExitHandler> exitHandlersCopy = new ArrayList<ExitHandler>(exitHandlers);
    // Tell the exit handlers that they need to exit.
    iter = exitHandlersCopy.iterator();
    while (iter.hasNext()) {
      ExitHandler handler = iter.next();
      handler.exit();
    } // while
    if (canExit) System.exit(0);
  }

  /**
   * Exits with status 1 instead of 0; a null throwable is allowed and skips the stack trace.
   */
  public void fatal( Throwable throwable ) {
    if ( throwable != null ) throwable.printStackTrace();
    if (canExit) System.exit(1);
  }

  public ActionManager getActionManager() {
    return actionManager;
  }

  public EditorManager getEditorManager() {
    return editorManager;
  }

  public MenuManager getMenuManager() {
    return menuManager;
  }

  public SelectionManager getSelectionManager() {
    return selectionManager;
  }

  /**
   * Moves the global accelerators and the EXIT_ACTION window listener from the old frame to the
   * new one; passing the same frame again returns early, so no listener is added twice.
   * EXIT_ACTION is assigned only by initGlobalActions, which configure calls.
   */
  public void setMainFrame(JFrame frame) {
    if ( mainFrame == frame ) return;
    if ( mainFrame != null ) {
      actionManager.unregisterAllGlobalAccelerators();
      mainFrame.removeWindowListener( EXIT_ACTION );
    }
    mainFrame = frame;
    if ( mainFrame != null ) {
      mainFrame.addWindowListener( EXIT_ACTION );
      actionManager.registerAllGlobalAccelerators();
    }

    // Reapplied on every frame change, including a change to null, so the copy, cut and paste
    // bindings stay stripped even if the input maps were reinstalled.
    Application.overrideInputMap("List.focusInputMap");
    Application.overrideInputMap("Table.ancestorInputMap");
    Application.overrideInputMap("Tree.focusInputMap");

    if ( mainFrame != null ) {
      // With DO_NOTHING_ON_CLOSE the frame ignores a close request unless the listener below
      // switches the operation. JFrame applies its default close operation after the window
      // listeners run, so setting EXIT_ON_CLOSE inside windowClosing makes that same close event
      // end the program.
      mainFrame.setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE );
      mainFrame.addWindowListener( new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent e) {
      		System.out.println("UserPreference.getConfirmOnExit()=" + UserPreference.getConfirmOnExit());
      		if (UserPreference.getConfirmOnExit()) {
      			java.awt.Toolkit.getDefaultToolkit().beep();
      			JCheckBox dontShowAgainCheckBox = new JCheckBox(Utility.getResourceString("csModelerFrame.exitConfirmNeverShow"));
      			Object[] params = {Utility.getResourceString("csModelerFrame.exitQuestion"), dontShowAgainCheckBox };
     				@SuppressWarnings("static-access")
						int reply = JOptionPane.showConfirmDialog(Application
     						.getApplication().getMainFrame(),
									params,
									Utility.getMessage("csDialog.titleBar", Utility.getResourceString("csModelerFrame.exitTitle"), UserPreference.getCurrentTitleBarString(null)),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE
     				);
      			// The never-show-again choice is saved whatever the answer, so a user who ticks it
      			// and answers No is not asked again on the next close.
      			if (dontShowAgainCheckBox.isSelected()) {
      				UserPreference.setConfirmOnExit(false);
      			}
      			// Answering No leaves DO_NOTHING_ON_CLOSE in place, so the frame stays open.
      			if (reply == JOptionPane.YES_OPTION) {
         			Application.getApplication().getMainFrame();
         			Application.getApplication().getMainFrame().setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      			}

      		} else {
       			Application.getApplication().getMainFrame().setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      		}
        }
      });
    } // if
  } // method setMainFrame

  public JFrame getMainFrame() {
    return mainFrame;
  }

  /**
   * Calls nest through busyCount: true, true, false, false sets the wait cursor and disables the
   * menus on the first call, keeps them through the third (count 2 to 1), and restores them on the
   * fourth (count 1 to 0). A false with the count already at zero only logs. With no main frame
   * the count is reset to zero and nothing else happens.
   */
  public void makeBusy( boolean busy ) {
    // If for whatever reason the top frame is not set, do nothing.
    if ( mainFrame == null ) {
      busyCount = 0;
      return;
    }
    // What is the current cursor?
    Cursor oldCursor = mainFrame.getCursor();
    if ( busy ) {
      // On the first busy request, change to busy state.
      if ( busyCount == 0 ) {
        Cursor newCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
          mainFrame.setCursor(newCursor);
          // getMenuBar returns only an AWT MenuBar; when the frame has none, enableMenuBar returns
          // at once and just the cursor changes.
          enableMenuBar(mainFrame.getMenuBar(), false);
      } // if
      // Increment the desired busy state
      busyCount++;
    } // if
    else { // (!busy)
      if ( busyCount == 1 ) {
        // A null cursor makes the frame use its parent's cursor again instead of a fixed one.
        Cursor newCursor =
            null;
        if ( oldCursor == newCursor ) {
          logger.info("Internal warning: Application.makeBusy(): Cursor changed to default, but it already is");
        } // if
        enableMenuBar(mainFrame.getMenuBar(), true);
        mainFrame.setCursor(newCursor);
      } // if
      if ( busyCount == 0 ) {
        logger.info("Internal warning: Application.makeBusy(): busy count less than zero");
      } // if
      else {
        busyCount--;
      } // if
    } // if && else
  } // method makeBusy

  public boolean isBusy() {
    return busyCount > 0;
  }

  /**
   * Enables or disables each top-level menu of an AWT menu bar; a null bar is ignored.
   */
  protected void enableMenuBar(MenuBar menubar, boolean enable) {
    if ( menubar == null ) return;
    for (int i = 0; i < menubar.getMenuCount(); i++)
      menubar.getMenu(i).setEnabled(enable);
  }

  /**
   * Initializes the well-known global actions of the application.
   */
  private void initGlobalActions() {
  	// Each global action is created here and kept in its static field, so every action is replaced
  	// each time configure runs. The list itself is not returned or stored.
  	List<CsAction> actionList = new ArrayList<CsAction>();
  	actionList.add(CLOSE_ACTION = new CloseAction());
  	actionList.add(CLOSE_ALL_ACTION = new CloseAllAction());
  	actionList.add(COPY_ACTION = new CopyAction());
  	actionList.add(CUT_ACTION = new CutAction());
  	actionList.add(DELETE_ACTION = new DeleteAction());
  	actionList.add(EXIT_ACTION = new ExitAction());
  	actionList.add(MOVE_ACTION = new MoveAction());
  	actionList.add(OPEN_ACTION = new OpenAction());
  	actionList.add(OPEN_LINEAGE_ACTION = new OpenLineageAction());
  	actionList.add(OPEN_LINEAGE_FROM_EDITOR_ACTION = new OpenLineageFromEditorAction());
  	actionList.add(OPEN_ADHOC_SQL_EDITOR_ACTION = new OpenAdhocSQLEditorAction());
  	actionList.add(PASTE_ACTION = new PasteAction());
  	actionList.add(RENAME_ACTION = new RenameAction());
  	actionList.add(SAVE_ACTION = new SaveAction());
  	actionList.add(SAVEALL_ACTION = new SaveAllAction());
  	actionList.add(MOVEFIELDUP_ACTION = new MoveFieldUpAction());
  	actionList.add(MOVEFIELDDOWN_ACTION = new MoveFieldDownAction());
  	actionList.add(MOVEFIELDOUT_ACTION = new MoveFieldOutAction());
  	actionList.add(MOVEFIELDIN_ACTION = new MoveFieldInAction());
  	actionList.add(EDIT_ACTION = new LocalEditAction());
  	actionList.add(UNDO_ACTION = new UndoAction());
  	actionList.add(REDO_ACTION = new RedoAction());
  	actionList.add(new ShowUndoManagersAction());

  }

  /**
   * Configure application level actions, menubars, menus, toolbars, etc. from the
   * specified resource.
   *
   * @param configStream
   * @param bundle
   */
  public void configure(InputStream configStream, ResourceBundle bundle) {

    // Without a stream nothing is parsed and initGlobalActions is not called either.
    if (configStream == null) {
      logger.info("Unable to find " + APP_CONFIG);
      return;
    }

    InputSource source = null;
    XmlErrorHandler errorHandler = new XmlErrorHandler();
    source = new InputSource(configStream);

     // Parse problems go to errorHandler instead of being thrown; they are logged after the
     // document has been scanned and the actions created.
     Document document = DomUtils.parse( source, false, false, errorHandler);

    // Build the menubars, menus and toolbars described by the document.
    scanDocument( document, bundle );
    // Runs after the menus and toolbars have been built from the document.
    initGlobalActions();
    if ( errorHandler.size() > 0 ) logger.info( errorHandler.toString() );
  }

  /**
   * Scans the top-level elements of the configuration document.
   *
   * @param xmlConfig
   */
  protected void scanDocument( Document xmlConfig, ResourceBundle bundle ) {
      // A document the parser could not produce is skipped, so initGlobalActions still runs.
      if ( xmlConfig == null ) return;

    Iterator iter = DomUtils.getChildElements(xmlConfig);
    while (iter.hasNext()) {
      Element child = (Element) iter.next();
      String tag = child.getTagName();
      if (tag == null)
        continue;

      // Tag names are compared ignoring case; any top-level element other than appconfig is logged
      // and skipped.
      if ( tag.equalsIgnoreCase(TAG_APPCONFIG) )
        scanAppConfig( child, bundle);
      else
        logger.info("Unexpected element in document: " + tag );
    } // while
  }

  /**
   * Creates the menubars, menus and toolbars of an appconfig element.
   *
   * @param appConfig
   */
  protected void scanAppConfig( Element appConfig, ResourceBundle bundle) {
    // Dispatches each child by tag to the matching MenuManager builder, passing the bundle along
    // for resource lookups, in document order.
    MenuManager menuManager = MenuManager.getMenuManager();
    Iterator iter = DomUtils.getChildElements(appConfig);
    while (iter.hasNext()) {
      Element child = (Element) iter.next();
      String tag = child.getTagName();
      if (tag == null)
        continue;
      if ( tag.equalsIgnoreCase(TAG_MENUBAR) ){
        menuManager.createMenubar( child ,bundle);
      }
      else if ( tag.equalsIgnoreCase(TAG_MENU) ){
        menuManager.createMenu( child ,bundle);
      }
      else if ( tag.equalsIgnoreCase(TAG_TOOLBAR) ){
        menuManager.createToolbar( child ,bundle);
      }
      else if ( tag.equalsIgnoreCase(TAG_ACTION) ) {
        // Action elements are accepted but not processed.
      }
      else
        logger.info("Unexpected element in appconfig: " + tag );
    } // while
  }

  /**
   * Logs the element tree depth first, one line per element, with child levels indented by two
   * more characters than their parent.
   */
  protected void dumpElements(Element element, int indent) {
    logger.info(indent(indent) + element.getTagName());
    Iterator iter = DomUtils.getChildElements(element);
    while (iter.hasNext()) {
      Element child = (Element) iter.next();
      dumpElements(child, indent + 2);
    } // while
  }

  /**
   * Shared across indent calls and only ever grows, so long prefixes are built once.
   */
  protected StringBuffer spaceBuff = new StringBuffer();

  /**
   * Grows the buffer in "- " steps until it is longer than the request, then returns exactly that
   * many characters. For indent(3) the buffer becomes "- - " (length 4) and "- -" is returned;
   * indent(0) returns an empty string.
   */
  protected String indent(int spaces) {
    while (spaces >= spaceBuff.length())
      spaceBuff.append("- ");
    return spaceBuff.substring(0, spaces);
  }

  public void setCanExit(boolean canExit) {
    this.canExit = canExit;
  }

  public boolean getCanExit() {
    return canExit;
  }

  /**
   * Unregisters everything the managers hold, forgets which classes were configured and detaches
   * the main frame, which also removes the global accelerators and the EXIT_ACTION listener from
   * it.
   */
  public void reset() {
    actionManager.unregisterAll();
    menuManager.unregisterAll();
    editorManager.unregisterAll();
    configuredClasses.clear();
    setMainFrame(null);
    selectionManager.setSelection(null, null);
    // Keep only the text of the clipboard contents.
 		Transferable clip = CsClipboard.getClipboard().getContents(this);
     if (clip != null) {
       try {
         // Contents without a string flavor make getTransferData throw, so the catch below empties
         // the clipboard instead.
         String clipString = (String) clip.getTransferData(DataFlavor.stringFlavor);
         Transferable stringClip = new CsClipboard.StringClip(clipString);
         CsClipboard.getClipboard().setContents(stringClip, null);
       } catch (Exception e) {
         CsClipboard.getClipboard().setContents(null, null);
         logger.info("Warning: Unable to preserve clipboard contents for: " + clip);
       }
     }
  }

  protected boolean hasConfigurationFor(Class<?> source) {
    return configuredClasses.contains(source);
  }

  /**
   * The class is recorded even when it has no configuration resource, so later lookups do not try
   * it again.
   */
  protected void addConfigurationFor(Class<?> source, InputStream configStream, ResourceBundle bundle) {
    if (configStream != null) configure(configStream, bundle);
    configuredClasses.add(source);
  }

  /**
   * Loads the configuration of the given class and its superclasses,
   * stopping at the first class that is already configured.
   *
   * @param source
   */
  public void loadConfiguration(Class<?> source, ResourceBundle bundle) {
    Class<?> clazz = source;
    while (clazz != null && !clazz.equals(Object.class)) {
      if ( hasConfigurationFor(clazz) ) return;
      loadConfigurationInternal(clazz, bundle);
      clazz = clazz.getSuperclass();
    } // while
  }

  /**
   * getResourceAsStream with a relative name looks for appconfig.xml in the source class's own
   * package. The repeated check lets callers use this method directly without loading a class
   * twice.
   */
  protected void loadConfigurationInternal(Class<?> source, ResourceBundle bundle) {
      if ( hasConfigurationFor(source) ) return;
      InputStream configStream = source.getResourceAsStream(APP_CONFIG);
      addConfigurationFor(source, configStream, bundle);
  }

} // class Application
