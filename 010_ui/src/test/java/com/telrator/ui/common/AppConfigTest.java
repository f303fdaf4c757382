package com.telrator.ui.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsNewAction;
import com.telrator.ui.common.menu.DynamicMenuBar;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuItemModel;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.mainpanel.CsModelerFrame;
import com.telrator.ui.modeler.sendlogs.SendLogsAction;

import java.awt.GraphicsEnvironment;
import java.io.InputStream;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The modeler's appconfig.xml, loaded the way CsModelerFrame loads it, builds its menubar and the
 * view toolbars with the actions registered for them in place.
 */
class AppConfigTest {

	/**
	 * An action that does nothing and is always enabled. Instances are only constructed and never
	 * kept: the tests rely on construction registering the action under its key and context.
	 */
	static class KeyAction extends CsAction {
		KeyAction(String key, Object context) {
			super(null, key, context);
		}
		@Override
		protected void doit(CsActionState state) {
		}
		@Override
		protected boolean shouldBeEnabled() {
			return true;
		}
	}

	/**
	 * A "New ..." action that may go under any parent and offers no creatable types. Like
	 * KeyAction, it is registered by constructing it.
	 */
	static class NewAction extends CsNewAction {
		NewAction(String key, SelectionManager context) {
			super(null, key, context);
		}
		@Override
		protected void doit(CsActionState state) {
		}
		@Override
		protected boolean shouldBeEnabled() {
			return true;
		}
		@Override
		public boolean mayInsertChildFor(CsNode parent) {
			return true;
		}
		@Override
		public Class[] getCreatableTypes() {
			return new Class[0];
		}
	}

	/** A folder's context menu (a locked one offers Unlock): its "New ..." actions share one submenu, the rest keep their places. */
	@Test
	void contextMenuWithNewActions() throws Exception {
		// Needs a display to build Swing menus, so the test is skipped on headless machines.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Runs on the event thread. invokeAndWait passes an exception thrown inside back out, so a
		// failed assertion still fails the test.
		SwingUtilities.invokeAndWait(() -> {
			SelectionManager context = new SelectionManager("folder");
			for (String key : new String[] {"n1", "n2", "n3"}) {
				new NewAction(key, context);
			}
			for (String key : new String[] {"refresh", "unlock", "owner"}) {
				new KeyAction(key, context);
			}
			MenuProvider folder = new MenuProvider() {
				public List<String> getCreatorActions() { return List.of("n1", "n2", "n3"); }
				public List<String> getCustomActions() { return List.of("refresh", "unlock"); }
				public List<String> getTrailingActions() { return List.of("owner"); }
				// The ...Ex lists are null. The expected popup below is built from the three key
				// lists alone.
				public List<MenuItemModel> getCreatorActionsEx() { return null; }
				public List<MenuItemModel> getCustomActionsEx() { return null; }
				public List<MenuItemModel> getTrailingActionsEx() { return null; }
			};
			context.setSelection(null, folder);
			JPopupMenu popup = MenuManager.getMenuManager().getPopupMenuForItem(folder, context, null, true);
			StringBuilder items = new StringBuilder();
			// Encodes each popup entry: a submenu becomes "<item count> new", a plain item becomes
			// its action key, anything else (a separator) becomes "|". Every token is followed by
			// a space, hence the trailing space in the expected text.
			for (java.awt.Component item : popup.getComponents()) {
				items.append(item instanceof JMenu ? ((JMenu) item).getItemCount() + " new" : item instanceof JMenuItem
						? ((CsAction) ((JMenuItem) item).getAction()).getKey() : "|").append(' ');
			}
			// The three creators share one submenu, and separators split creators, custom actions
			// and trailing actions.
			assertEquals("3 new | refresh unlock | owner ", items.toString());
		});
	}

	@Test
	void modelerConfigBuildsMenubarAndToolbar() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		SwingUtilities.invokeAndWait(() -> {
			ResourceBundle bundle = ResourceBundle.getBundle("com.telrator.ui.resources.studio");
			Application app = Application.getApplication();
			app.setCanExit(false);
			// A relative name resolves in CsModelerFrame's package, which is where the frame reads
			// it from. try-with-resources closes the stream.
			try (InputStream in = CsModelerFrame.class.getResourceAsStream("appconfig.xml")) {
				app.configure(in, bundle);
			} catch (java.io.IOException e) {
				// The lambda is a Runnable and cannot throw a checked exception, so an IOException
				// from reading or closing is rethrown unchecked.
				throw new IllegalStateException(e);
			}
			MenuManager menus = MenuManager.getMenuManager();

			DynamicMenuBar bar = menus.getMenuBar("modeler.menubar");
			assertEquals(6, bar.getMenuCount());
			JMenu file = bar.getMenu(0);
			assertEquals("File", file.getText());
			assertNotNull(menus.getMenu("modeler.menu.file.reopen"));
			// the global actions the application registers land in their menus
			boolean hasExit = false;
			for (java.awt.Component item : file.getMenuComponents()) {
				hasExit |= item instanceof AbstractButton && "Exit".equals(((AbstractButton) item).getText());
			}
			assertTrue(hasExit);
			// the manager's Tools menu offers Send logs once its action is registered
			new KeyAction(SendLogsAction.KEY, CsAction.GLOBAL_CONTEXT);
			boolean hasSendLogs = false;
			// Index 2 of the manager menubar is its Tools menu.
			for (java.awt.Component item : menus.getMenuBar("manager.menubar").getMenu(2).getMenuComponents()) {
				hasSendLogs |= SendLogsAction.KEY.equals(item.getName());
			}
			assertTrue(hasSendLogs);

			// TabularResultView renames the result toolbar's buttons by position
			Object context = new Object();
			new KeyAction("modeler.view.result.showPlan", context);
			new KeyAction("modeler.view.result.clear", context);
			new KeyAction("modeler.view.result.saveToFile", context);
			new KeyAction("modeler.view.result.next", context);
			new KeyAction("modeler.view.result.details", context);
			// Six components: four buttons, a separator, and the showPlan button. Their order
			// comes from the configuration, not from the order of registration above.
			DynamicToolbar toolbar = menus.getToolbar("modeler.toolbar.tabularResult2", context);
			assertEquals(6, toolbar.getComponentCount());
			// These are the positions the view relies on. Reordering the toolbar in appconfig.xml
			// breaks this check and the renaming alike.
			String[] keys = {"saveToFile", "details", "next", "clear"};
			for (int i = 0; i < keys.length; i++) {
				assertEquals("modeler.view.result." + keys[i],
						((CsAction) ((AbstractButton) toolbar.getComponentAtIndex(i)).getAction()).getKey());
			}
			assertTrue(toolbar.getComponentAtIndex(4) instanceof JToolBar.Separator);
			assertNotNull(toolbar.getButtonFor("modeler.view.result.showPlan"));
			// a second view of the kind gets the same buttons
			assertEquals(6, menus.getToolbar("modeler.toolbar.tabularResult2", context).getComponentCount());
		});
	}
}
