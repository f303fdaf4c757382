/*
 * Main panel of the modeler window, switching between three layouts: a modeling view (database
 * tree beside an editor/picture card area, optionally above a VCS panel), a management view (admin
 * tree beside the current client console) and a discovery view. The three mode buttons' actions
 * set currentMode and rebuild the layout, and the admin and discovery parts exist only when the
 * user's rights and preferences allow them. The constructor's order matters: init builds the
 * trees, setLayout creates the split pane and VCS panel, and showVcsPanel(false) fixes the final
 * modeling view. Divider positions and the hide-image flag are saved in and read from
 * UserPreference.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.draganddrop.IDropTarget;
import com.telrator.ui.common.draganddrop.IDropTargetJavaComponent;
import com.telrator.ui.common.draganddrop.IDropTargetListener;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.editor.TabFocusBackwardAction;
import com.telrator.ui.common.editor.TabFocusForwardAction;
import com.telrator.ui.common.editor.TabFocusLeftAction;
import com.telrator.ui.common.editor.TabFocusRightAction;
import com.telrator.ui.discovery.DiscoveryPanel;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.manager.ClientConsoleManagerListener;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.VcsPanel;
import com.telrator.ui.modeler.VCS.diff.VcsDiffPanel;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsResource;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * Registers itself with Utility during init, so other code can reach this panel and its tree panel
 * through Utility.
 */
@SuppressWarnings("serial")
public class ModelerPanel extends JPanel {
    public final static String NAME = "ModelerPanel";

    /** Modeling mode */
    private final static int MODELER_MODE		= 1;

    /** Management mode */
    private final static int MANAGER_MODE		= 2;

    /** Discovery mode */
    private final static int DISCOVERY_MODE		= 3;

    /**
     * Owning frame; passed to each new DbTreesPanel and invalidated when the manager console
     * changes.
     */
    private CsModelerFrame parent;

    /**
     * Left/right split holding leftPanel and workPanel; in modeling mode with VCS shown, it is
     * nested inside a vertical splitter.
     */
    private JSplitPane westEastSplit;
    private DbTreesPanel treePanel;
    /**
     * Null unless the user had the admin rights checked in init; setManagerLayout relies on it
     * being non-null.
     */
    private AdminTreesPanel adminPanel;
    /**
     * Null unless discovery features are enabled and the user has ACCESS_TOOLS.
     */
    private DiscoveryPanel discoveryPanel;
    private JPanel workPanel = new JPanel();
    private JPanel leftPanel = new JPanel();

    private VcsPanel vcsPanel;

    private JPanel modelerButtonPanel = new JPanel();
    private JPanel adminButtonPanel	= new JPanel();
    private JPanel discoveryButtonPanel = new JPanel();
    private JPanel treeContainerPanel = new JPanel();

    private JPanel managerPanel = new JPanel();
    private JButton modelerButton = new JButton(Utility.getResourceString("modelerPanel.modeler"));
    private JButton adminButton = new JButton(Utility.getResourceString("modelerPanel.manager"));
	/**
	 * Created only in init under the same condition as discoveryPanel, so it stays null otherwise.
	 */
	private JButton discoveryButton;

    private int currentMode = MODELER_MODE;

    private JLabel pictureLabel;
    private JPanel picPanel;

    /**
     * Attached to the client console manager only while in management mode, so console changes
     * repaint managerPanel only there.
     */
    private MyConsoleListener consoleListener = new MyConsoleListener();
    /**
     * Set by dispose so a second call returns at once.
     */
    private boolean disposed = false;

    private JPanel cardPanel = new JPanel();
    private CardLayout cardLayout = new CardLayout();
    /**
     * Card names for cardPanel: LABEL is the picture card and EDITOR the editor tab set.
     */
    private String LABEL = "label";
    private String EDITOR = "editor";

    private ModelerActionListener modelerActionListener = new ModelerActionListener(Utility.getResourceString("modelerPanel.modeler"));
    private AdminActionListener adminActionListener = new AdminActionListener(Utility.getResourceString("modelerPanel.admin"));
    private DiscoveryActionListener discoveryActionListener;

    private RefreshRateControl refresher;

    /**
     * Divider position saved when the navigation tree is hidden; -1 means no position has been
     * saved yet.
     */
    private int lastDivideLocation = -1;
    /**
     * Time of the last picture rescale; resize events within TIMELENGTHVAR (300 ms) of it do not
     * rescale again.
     */
    private long timeStart = System.currentTimeMillis();
    private final long TIMELENGTHVAR = 300;

    /** List of tab focus actions */
    TabFocusBackwardAction		tabBackward		= new TabFocusBackwardAction();
    TabFocusForwardAction		tabForward		= new TabFocusForwardAction();
    TabFocusLeftAction			tabLeft			= new TabFocusLeftAction();
    TabFocusRightAction			tabRight		= new TabFocusRightAction();

    /**
     * Class Constructor method.
     * @param parentFrame Parent frame
     */
    public ModelerPanel(CsModelerFrame parentFrame) {
        // setLayout needs parent for the tree panels and creates vcsPanel, so showVcsPanel must
        // run last or it would find vcsPanel null.
        parent = parentFrame;
        init();
        setLayout();
        showVcsPanel(false);
    }

    /**
     * Replaces the tree with a freshly built DbTreesPanel; the old one is emptied and hidden so
     * its tree no longer shows, and Utility is pointed at the new one so getActionContext and
     * other callers use it.
     */
    public void replaceTreePanel() {
        treeContainerPanel.remove(treePanel);
        treePanel.removeAll();
        treePanel.getDbTree().setVisible(false);
        treePanel.setVisible(false);
        treePanel = new DbTreesPanel("ModelerPanel", parent);
        Utility.setDbTreesPanel(treePanel);
        treeContainerPanel.add(treePanel, BorderLayout.CENTER);
        // updateUI re-applies the look and feel to the container after the child swap so the new
        // tree is laid out and drawn.
        treeContainerPanel.updateUI();
    }

    private void init() {
        treePanel = new DbTreesPanel("ModelerPanel", parent);
        Utility.setDbTreesPanel(treePanel);

        treeContainerPanel.setLayout(new BorderLayout());
        treeContainerPanel.add(treePanel, BorderLayout.CENTER);
        treeContainerPanel.setBorder(LnFColor.deepTextEditBorder);

        // The admin button and panel are built only with both rights; otherwise adminButton keeps
        // no listener, so clickManager's doClick does nothing.
        if(Utility.hasRight(CaUserRight.ACCESS_TOOLS, CaUserRight.READ_ALL_STATUS)) {
            adminPanel = new AdminTreesPanel();
            adminPanel.setBackground(Color.WHITE);
            adminPanel.setBorder(LnFColor.deepTextEditBorder);

            adminButtonPanel.setLayout(new BorderLayout());
            adminButtonPanel.add(adminButton, BorderLayout.NORTH);
            adminButton.addActionListener(adminActionListener);
            // The mode buttons are built hidden; switching is driven through clickManager,
            // clickModeler and clickDiscovery, which fire them with doClick.
            adminButton.setVisible(false);
        }

        if(UserPreference.showDiscoveryFeatures() && Utility.hasRight(CaUserRight.ACCESS_TOOLS)) {
            discoveryPanel = new DiscoveryPanel();
            discoveryButtonPanel.setLayout(new BorderLayout());
            discoveryButton = new JButton(Utility.getResourceString("modelerPanel.discovery"));
            discoveryButtonPanel.add(discoveryButton, BorderLayout.NORTH);
            discoveryActionListener = new DiscoveryActionListener(Utility.getResourceString("modelerPanel.discovery"));
            discoveryButton.addActionListener(discoveryActionListener);
            discoveryButton.setVisible(false);
        }

        modelerButtonPanel.setLayout(new BorderLayout());
        modelerButtonPanel.add(modelerButton, BorderLayout.NORTH);
        modelerButton.addActionListener(modelerActionListener);
        modelerButton.setVisible(false);

        Utility.setModelerPanel(this);
    }

    public void clickManager() {
        // doClick runs AdminActionListener, which rebuilds the layout only if the mode actually
        // changes.
        adminButton.doClick();
    }

    public void clickModeler() {
        modelerButton.doClick();
    }

    public void clickDiscovery() {
        // discoveryButton is non-null only when init built the discovery parts, so callers must
        // check that discovery is enabled first.
        discoveryButton.doClick();
    }

    /**
     * The VCS methods below only forward to vcsPanel, which exists from setLayout until dispose;
     * they do not make the VCS panel visible.
     */
    public void showVcsHistoryPanel(NamespaceNode namespaceNode, VcsInfo vcsInfo, VcsResource vcsResource) {
        vcsPanel.showVcsHistoryTab(namespaceNode, vcsInfo, vcsResource);
    }

    public void showVcsDiffPanel(VcsResource vcsResource) {
        vcsPanel.addVcsDiffTab(vcsResource);
    }

    public void showVcsDiffPanel(NSResource nsResource) {
        // Wraps the namespace resource in a VcsResource so every diff entry point reaches the same
        // VcsPanel methods.
        vcsPanel.addVcsDiffTab(new VcsResource(nsResource));
    }

    public void showVcsDiffPanel(NSResource nsResource, String revisionId) {
        vcsPanel.addVcsDiffTab(new VcsResource(nsResource), revisionId);
    }

    public void showVcsDiffPanel(NSResource nsResource, String firstRevisionId, String secondRevisionId) {
        vcsPanel.addVcsDiffTab(new VcsResource(nsResource), firstRevisionId, secondRevisionId);
    }

    public void addVcsDiffTab(VcsDiffPanel diffPanel) {
        vcsPanel.addVcsDiffTab(diffPanel);
    }

    public void removeVcsDiffTab(VcsDiffPanel diffPanel) {
        vcsPanel.removeVcsDiffTab(diffPanel);
    }

    public void refreshVcsDiffPanel(NSResource nsResource) {
        vcsPanel.refreshVcsDiffPanel(nsResource);
    }

    public void showVcsCheckinPanel( VcsInfo vcsInfo ) {
        vcsPanel.showVcsCheckinTab( vcsInfo );
    }

    public void showVcsConnectionHistoryPanel( VcsInfo vcsInfo ) {
        vcsPanel.showVcsConnectionHistoryTab( vcsInfo );
    }

    /**
     * Visibility must be set before configureModelerView, which reads vcsPanel.isVisible() to
     * choose between the nested splitter and the bare westEastSplit.
     */
    public void showVcsPanel(boolean show) {
        vcsPanel.setVisible(show);
        configureModelerView();
    }

    /**
     * Build the split panes and set the modeling layout.
     */
    private void setLayout() {
        setLayout(new BorderLayout());

        // Create right panel
        workPanel.setLayout(new BorderLayout());

        // The drop panel sits in workPanel only until setModelerLayout or setManagerLayout clears
        // workPanel and puts the card or manager panel in its place.
        DropPanel dropPanel = new DropPanel();
        workPanel.add(dropPanel, BorderLayout.CENTER);

        // Create the split pane
        westEastSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftPanel, workPanel);
        westEastSplit.setBorder(BorderFactory.createEmptyBorder());

        // Created here, before setModelerLayout, because configureModelerView reads its
        // visibility.
        vcsPanel = new VcsPanel(this);
        vcsPanel.setVisible(false);

        // Restores the saved divider position; the listener below writes every later move back, so
        // the position carries over between sessions.
        westEastSplit.setDividerLocation(UserPreference.getModelerSplitDividerLocation());
        westEastSplit.addPropertyChangeListener(new PropertyChangeListener() {
            /* (non-Javadoc)
             * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
             */
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                if(evt.getPropertyName().equals(JSplitPane.DIVIDER_LOCATION_PROPERTY)) {
                    UserPreference.setModelerSplitDividerLocation(westEastSplit.getDividerLocation());
                }
            }
        });
        
        // The panel starts in modeling mode, matching the initial value of currentMode.
        setModelerLayout();
    }

    /**
     * Builds a vertical split pane with the tree/work split on top and the VCS panel
     * below; the divider ratio is saved as a user preference.
     */
    private JSplitPane buildNorthSouthSplitter() {
        // Putting westEastSplit into a new splitter takes it out of whatever container held it,
        // because a Swing component has only one parent.
        final JSplitPane splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT, westEastSplit, vcsPanel);
        splitter.setOneTouchExpandable(true);
        splitter.setBorder(BorderFactory.createEmptyBorder());
        
        // The ratio listener is attached only through this delayed call, so divider changes made
        // before it runs are not written to the preference.
        Utility.oneShotOnUiThread(1000, new Runnable() {
            @Override
            public void run() {
                splitter.addPropertyChangeListener(new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        if (evt.getPropertyName().equals(JSplitPane.DIVIDER_LOCATION_PROPERTY)) {
                            double ratio = 0.7; // Safe default
                            // The usable height excludes the divider. Example: height 500 and
                            // divider 10 give whole 490, so a divider at 343 gives ratio 0.7.
                            double whole = splitter.getHeight() - splitter.getDividerSize();
                            // When whole is zero or negative (pane not yet sized), the default of
                            // 0.7 is kept.
                            if (whole > 0) {
                                ratio = (double) splitter.getDividerLocation() / whole; // Guard division by zero
                                // Keep ratio within [0, 1]
                                ratio = Math.max(0.0, Math.min(1.0, ratio));
                            }
                            // Both ratios are rounded to two decimals before comparing, so moves
                            // such as 0.701 against a stored 0.70 skip the preference write.
                            String oldRatio = String.format("%.2f", UserPreference.getModelerNorthSouthSplitRatio());
                            String newRatio = String.format("%.2f", ratio);
                            if (!oldRatio.equals(newRatio)) {
                                UserPreference.setModelerNorthSouthSplitRatio(ratio);
                            }
                        }
                    }
                });
            }
        });

        return splitter;
    }

    private void configureModelerView() {
        // A new vertical splitter is built on each call while VCS is visible; otherwise
        // westEastSplit alone becomes the main view.
        final JComponent mainModelerView = vcsPanel.isVisible() ? buildNorthSouthSplitter() : westEastSplit;

        // Clears whatever main view was added before, including the discovery panel or the
        // previous splitter.
        removeAll();

        add(mainModelerView, BorderLayout.CENTER);
        if (vcsPanel.isVisible()) {
            // The stored ratio is applied again at each listed delay. setDividerLocation(double)
            // positions the divider as a proportion of the pane's current size, so it takes effect
            // only once the pane has been laid out.
            Utility.oneShotOnUiThread(new int[] { 200, 1000, 2000 }, new Runnable() {
                @Override
                public void run() {
                    double ratio = UserPreference.getModelerNorthSouthSplitRatio();
                    ((JSplitPane) mainModelerView).setDividerLocation(ratio);
                }
            });
        }
    }

    /**
     * Kept for setDiscoveryLayout, which calls refreshNow on it, so it must be set before
     * discovery mode is entered.
     */
    public void setRefresher(RefreshRateControl refresher) {
        this.refresher = refresher;
        if (adminPanel != null){
        	adminPanel.setRefresher(refresher);
        }
        if (discoveryPanel != null){
        	discoveryPanel.setRefresher(refresher);
        }
    }

    /**
     * Shows the editor card whenever any editor tab is open; with none open, it rescales the
     * picture and shows it unless the picture card is already visible. CardLayout hides cards that
     * are not showing, so picPanel.isVisible() tells whether the picture card is current.
     */
    public void changeCard() {
        if(EditorManager.getEditorManager().getEditorSet().getTabCount() > 0) {
            cardLayout.show(cardPanel, EDITOR);
        } else {
            if(!picPanel.isVisible()) {
                resizeLabel();
                cardLayout.show(cardPanel, LABEL);
            }
        }
    }

    public AdminTreesPanel getAdminTreesPanel() {
        return adminPanel;
    }

    /**
     * The preference is flipped before resizeLabel runs, because resizeLabel returns early while
     * the image is hidden; the label becomes visible exactly when it was hidden before.
     */
    public void toggleHideImage() {
        boolean wasHidden = UserPreference.getHideImage();
        UserPreference.setHideImage(!wasHidden);
        pictureLabel.setVisible(wasHidden);
        if (wasHidden)
            resizeLabel();
    }

    /**
     * Hiding the tree removes the left component, hides the divider, and saves the last divider
     * location; showing restores them only if the left side is currently empty, so repeated show
     * calls do nothing.
     */
    public void showNavigationTree(boolean bShow) {
        if(bShow) {
            if(westEastSplit.getLeftComponent() == null) {
                westEastSplit.setLeftComponent(leftPanel);
                // Only the basic split pane UI exposes the divider component; with other UIs the
                // divider's visibility is left alone.
                if(westEastSplit.getUI() instanceof BasicSplitPaneUI) {
                    ((BasicSplitPaneUI)westEastSplit.getUI()).getDivider().setVisible(true);
                }
                if(lastDivideLocation >= 0)
                    westEastSplit.setDividerLocation(lastDivideLocation);
            }
        } else {
            westEastSplit.setLeftComponent(null);
            if(westEastSplit.getUI() instanceof BasicSplitPaneUI) {
                ((BasicSplitPaneUI)westEastSplit.getUI()).getDivider().setVisible(false);
            }
            lastDivideLocation = westEastSplit.getLastDividerLocation();
        }
    }

    /**
     * Set the main layout to Modeler.
     */
    private void setModelerLayout() {
        // makeBusy(false) in the finally block clears the busy state even if building the layout
        // throws.
        try {
            Application.getApplication().makeBusy(true);
            // Console changes are ignored while modeling, so a console switch in the background
            // does not replace managerPanel content.
            Utility.getClientConsoleManager().removeClientConsoleManagerListener(consoleListener);

            leftPanel.removeAll();
            leftPanel.setLayout(new BorderLayout());
            leftPanel.setBorder(BorderFactory.createEmptyBorder());

            // workPanel is cleared before configureModelerView and before the card panel is added,
            // so the drop panel or manager panel from earlier is dropped.
            workPanel.removeAll();
            configureModelerView();

            cardPanel.setLayout(cardLayout);
            workPanel.add(cardPanel, BorderLayout.CENTER);

            cardPanel.add(EditorManager.getEditorManager().getEditorSet(), EDITOR);

            // The picture panel is built once and reused on later switches back to modeling mode;
            // pictureLabel's visibility starts from the saved hide-image preference.
            if(picPanel == null) {
                pictureLabel = new JLabel();
                pictureLabel.setHorizontalAlignment(JLabel.CENTER);
                // We need to do this in order to resize the label when we resize the window
                pictureLabel.setMinimumSize(new Dimension(0,0));
                pictureLabel.addMouseListener(new ImageMouseAdapter(pictureLabel));
                pictureLabel.setVisible(!UserPreference.getHideImage());

                picPanel = new JPanel();
                picPanel.setLayout(new BorderLayout());
                picPanel.add(pictureLabel, BorderLayout.CENTER);
                picPanel.addMouseListener(new ImageMouseAdapter(picPanel));
                picPanel.setBackground(Color.WHITE);
                picPanel.setBorder(LnFColor.deepTextEditBorder);
            }

            cardPanel.add(picPanel, LABEL);
            // The picture card is shown first; ModelerActionListener then calls changeCard to
            // switch to the editors when tabs are open.
            cardLayout.show(cardPanel, LABEL);
            cardPanel.addComponentListener(new ComponentAdapter() {
                @Override
                public void componentResized(ComponentEvent e) {
                    // Rescale the picture only when no editor is open and not too soon after the last rescale
                    if( EditorManager.getEditorManager().getEditorList().size() == 0 &&
                            System.currentTimeMillis() - timeStart > TIMELENGTHVAR ) {
                        resizeLabel();
                    }
                }
            });

            leftPanel.add(treeContainerPanel, BorderLayout.CENTER);

            // Tells the status bar which mode is active; setManagerLayout passes MANAGER_MODE in
            // the same way.
            Utility.getStatusBar().setMode(MODELER_MODE);

            revalidate();
            repaint();

        } finally {
            Application.getApplication().makeBusy(false);
        }
    }

    public boolean isModeler() {
        return (currentMode == MODELER_MODE);
    }

    public boolean isManager() {
        return (currentMode == MANAGER_MODE);
    }

    public boolean isDiscovery() {
        return (currentMode == DISCOVERY_MODE);
    }

    /**
     * Scale the picture in the picPanel to the size of the card panel.
     */
    private void resizeLabel() {

        // Do nothing if HideImage is set to true
        if(UserPreference.getHideImage())
            return;

        // Recording the time here is what throttles the componentResized handler in
        // setModelerLayout.
        timeStart = System.currentTimeMillis();
        ImageIcon icon = IconUtil.getIcon("modeler/misc/rightSideGraphic.png");

        Image image = icon.getImage();
        // The picture is fitted on the side that limits it. Example: an 800x400 image (aspect 2.0)
        // in a 600x600 panel (aspect 1.0) gets width 560 and height -1, and the negative height
        // makes getScaledInstance keep the aspect ratio, giving 560x280.
        double imageAspect = (double)image.getWidth(this) / (double)image.getHeight(this);
        double panelAspect = (double)cardPanel.getWidth() / (double)cardPanel.getHeight();

        int width;
        int height;
        // Both cases leave a 40-pixel margin on the fitted side.
        if( imageAspect > panelAspect ) {
            width = cardPanel.getWidth() - 40;
            height = -1;
        } else {
            width = -1;
            height = cardPanel.getHeight() - 40;
        }

        if(picPanel != null && pictureLabel != null) {
            Icon current = pictureLabel.getIcon();
            Image scaledImage = image.getScaledInstance(width, height, Image.SCALE_SMOOTH);
            Icon scaledIcon = new ImageIcon(scaledImage);

            // The icon is replaced and the panel revalidated only when the scaled size differs, so
            // repeated resize events at the same size cause no relayout.
            if(current == null ||
                    current.getIconHeight() != scaledIcon.getIconHeight() ||
                    current.getIconWidth() != scaledIcon.getIconWidth()) {
                pictureLabel.setIcon(scaledIcon);
                picPanel.revalidate();
                picPanel.repaint();
            }
        }
    }

    /**
     * Set the main layout to Management.
     */
    private void setManagerLayout() {
        try {
            Application.getApplication().makeBusy(true);
            // Listening starts here so that changes of the current console are shown in
            // managerPanel while this mode is active.
            Utility.getClientConsoleManager().addClientConsoleManagerListener(consoleListener);

            // left panel
            leftPanel.removeAll();

            workPanel.removeAll();
            managerPanel.setLayout(new BorderLayout());
            // managerPanel is reused across switches; its layout and border are set again each
            // time.
            managerPanel.setBorder(new EmptyBorder(3, 2, 0, 2));
            workPanel.add(managerPanel, BorderLayout.CENTER);

            //main panel (without VCS panel)
            removeAll();
            add(westEastSplit, BorderLayout.CENTER);
            leftPanel.add(adminPanel, BorderLayout.CENTER);

            Utility.getStatusBar().setMode(MANAGER_MODE);

            // Fills managerPanel with the current console straight away, without waiting for a
            // console change event.
            adminPanel.showCurrentConsole();

            revalidate();
            repaint();

        } finally {
            Application.getApplication().makeBusy(false);
        }
    }

    /**
     * Set the main layout to Discovery.
     */
    private void setDiscoveryLayout() {
    	try {
    		Application.getApplication().makeBusy(true);
    		// Console changes are ignored in discovery mode, as in modeling mode.
    		Utility.getClientConsoleManager().removeClientConsoleManagerListener(consoleListener);
            // The discovery panel replaces the whole main view, so neither the tree split nor the
            // VCS panel is visible in this mode.
            discoveryPanel.initialize();
    		removeAll();
            add(discoveryPanel, BorderLayout.CENTER);
    		// Requires setRefresher to have been called before, otherwise refresher is null.
    		refresher.refreshNow();
    		Utility.getStatusBar().setMode(MODELER_MODE);
    		revalidate();
    		repaint();		
    	} finally {
    		Application.getApplication().makeBusy(false);
    	}    	
            	
    }

    /**
     * Clean up garbage
     */
    public void dispose() {
        // The flag makes dispose idempotent; after it, most fields are null, so no other method of
        // this panel may be used.
        if (disposed)
            return;

        disposed = true;

        leftPanel.removeAll();
        workPanel.removeAll();
        cardPanel.removeAll();
        picPanel.removeAll();
        treeContainerPanel.removeAll();
        if(adminPanel != null) {
            adminPanel.removeAll();
        }
        // These panels are created at field initialization, so the null checks here pass until the
        // fields are cleared below.
        if (adminButtonPanel != null)  {
            adminButtonPanel.removeAll();
        }
        if (modelerButtonPanel != null) {
            modelerButtonPanel.removeAll();
        }
        if (discoveryButtonPanel != null) {
        	discoveryButtonPanel.removeAll();
        }
        

        removeAll();

        leftPanel       = null;
        workPanel       = null;
        cardPanel       = null;
        picPanel        = null;

        treeContainerPanel = null;
        adminPanel      = null;
        adminButtonPanel= null;
        modelerButtonPanel = null;
        discoveryButtonPanel = null;
        treePanel = null;
        westEastSplit = null;
        discoveryPanel = null;

        vcsPanel        = null;
        pictureLabel    = null;

        // Removes the status bar that the layout methods set the mode on.
        Utility.removeStatusBar();
    }

    /**
     * A null console leaves managerPanel empty; the parent frame is invalidated so its layout
     * reflects the change.
     */
    public void showConsole( JPanel console ) {
        managerPanel.removeAll();
        if ( console != null )
            managerPanel.add( console, BorderLayout.CENTER );
        parent.invalidate();
        managerPanel.revalidate();
        managerPanel.repaint();
    }

    protected class MyConsoleListener implements ClientConsoleManagerListener {

        @Override
        public void currentConsoleChanged( ClientConsole currentConsole ) {
            showConsole( currentConsole.getEditor() );
            if ( adminPanel != null )
                adminPanel.refreshNow();
        }
    }

    /**
     * Get the context for actions.
     */
    public Object getActionContext() {
        // Reads the tree through treePanel, so after replaceTreePanel it returns the new tree's
        // highlight manager.
        return treePanel.getDbTree().getHighlightManager();
    }

	/**
     * Drop target on the work panel; dropped tree nodes of node type 7 or 24 are
     * opened for editing.
     */
    class DropPanel extends JPanel implements IDropTarget, IDropTargetListener, IDropTargetJavaComponent {

        /**
         * Class Constructor method.
         */
        public DropPanel() {
        }

        /* (non-Javadoc)
         * @see com.telrator.ui.common.draganddrop.IDropTarget#accept(java.awt.Component, java.awt.Point, java.lang.Object)
         */
        @Override
        public void accept(Component component, Point point, Object object) {
            // Any other object or node type is ignored without feedback.
            if(object instanceof DbTreeNode) {
                DbTreeNode node = (DbTreeNode)object;
                if(node.getDbNodeType() == DbTreeCommon.TYPE_VIEW || node.getDbNodeType() == DbTreeCommon.TYPE_CACHEDVIEW) {
                    Utility.editNode(node);
                }
            }
        }

        /* (non-Javadoc)
         * @see com.telrator.ui.common.draganddrop.IDropTarget#okToDrop(java.awt.Component, java.awt.Point)
         */
        @Override
        public boolean okToDrop(Component component, Point point) {
            // Every position is accepted, so filtering happens only in accept.
            boolean result = true;
            return result;
        }

        /* (non-Javadoc)
         * @see com.telrator.ui.common.draganddrop.IDropTargetListener#getDataFlavor()
         */
        @Override
        public DataFlavor getDataFlavor() {
            // Only drags offering the tree's source-element flavor are handled by this target.
            return DbTreeCommon.SOURCE_ELEMENT_FLAVOR;
        }

        /* (non-Javadoc)
         * @see com.telrator.ui.common.draganddrop.IDropTargetJavaComponent#getJavaComponent()
         */
        @Override
        public Component getJavaComponent() {
            return this;
        }
    }

    /**
     * This class handles action events for changing back to modeler mode.
     */
    class ModelerActionListener extends AbstractAction {

        /**
         * Constructor
         * @param text label for the button.
         */
        ModelerActionListener(String text) {
            super(text);
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
        	// Re-clicking the active mode does nothing; otherwise the layout is rebuilt and the
        	// editor or picture card chosen.
        	if(currentMode != MODELER_MODE){        		
        		currentMode = MODELER_MODE;
        		setModelerLayout();
        		changeCard();
        	}
        }
    }

    /**
     * This class handles action events for changing to admin mode.
     */
    class AdminActionListener extends AbstractAction {

		/**
         * Constructor
         * @param text label for the button.
         */
        AdminActionListener(String text) {
            super(text);
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
        	// Only reachable when the admin parts exist, because this listener is attached to
        	// adminButton only in that case.
        	if(currentMode != MANAGER_MODE){
        		currentMode = MANAGER_MODE;
        		setManagerLayout();
        	}
        }
    }
    
    /**
     * This class handles action events for changing to discovery mode.
     */
    class DiscoveryActionListener extends AbstractAction {

    	
    	/**
         * Constructor
         * @param text label for the button.
         */
        DiscoveryActionListener(String text) {
            super(text);
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
        	// Sets the mode before building the layout, so isDiscovery is already true while
        	// setDiscoveryLayout runs.
        	if (currentMode != DISCOVERY_MODE){
        		currentMode = DISCOVERY_MODE;
        		setDiscoveryLayout();
        	}
        }
    }

    /**
     * Opens the picture's show/hide popup on the platform's popup trigger.
     */
    class ImageMouseAdapter extends MouseAdapter {

        JComponent component = null;

        /**
         * Mouse adaptor for right click on image frame.
         * @param component Which component this is connected to.
         */
        public ImageMouseAdapter(JComponent component) {
            this.component = component;
        }

        @Override
        public void mousePressed(MouseEvent event) {
            checkPopup(event);
        }

        @Override
        public void mouseReleased(MouseEvent event) {
            checkPopup(event);
        }

        private boolean checkPopup(MouseEvent event) {
            if (event.isPopupTrigger()) {
                Point point = event.getPoint();
                ImagePopup popup = new ImagePopup();
                // The popup opens 10 pixels below the click, in the coordinates of the component
                // this adapter was attached to.
                popup.show(component , point.x, point.y+10);
                return true;
            }
            return false;
        }
    }

    /**
     * A simple menu to appear on a right click in the Modeler picture panel.
     */
    class ImagePopup extends JPopupMenu implements ActionListener {

        JMenuItem hideImageMenuItem = new JMenuItem(Utility.getResourceString("ModelerDesktopPane.hideImage"));
        JMenuItem showImageMenuItem = new JMenuItem(Utility.getResourceString("ModelerDesktopPane.showImage"));

        /**
         * Constructor.
         */
        public ImagePopup() {
            hideImageMenuItem.addActionListener(this);
            showImageMenuItem.addActionListener(this);
            if(UserPreference.getHideImage()) {
                add(showImageMenuItem);
            } else {
                add(hideImageMenuItem);
            }
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            toggleHideImage();
        }
    }
}
