package com.telrator.ui.modeler.VCS.diff;

import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsResource;
import com.jidesoft.diff.CodeEditorDiffPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;

import org.jetbrains.annotations.Nullable;

/**
 *  VCS diff view that provides content scope (full resource vs source only), refresh support,
 *  compare differences between current model content or specific revision versions.
 *
 *  The view can be set to float mode by calling setFloatMode(true, icon) where the icon should be representing the float or dock
 *  mode to the user. The view can be shown as a separate application window (true) or docked (false). To return the view
 *  to dockable mode use setFloatMode(false, icon) where the icon should be representing the float or dock mode to the user.
 *
 *  CsView members:
 *  	edit() is an empty implementation
 *  	initializeGUI() creates the user interface (buttons, navigation icons and labels and CodeEditorDiffPane)
 *  	doUpdate() is an empty implementation
 */
public class VcsDiffPanel extends CsView {
    /**
     * Background colours the diff pane uses for changed, deleted and inserted lines; they are
     * applied in initLayout.
     */
    private static final Color changedColor = new Color (196, 196, 255);
    private static final Color deletedColor = new Color (200, 200, 200);
    private static final Color insertedColor = new Color (255, 153, 153);

    /**
     * These two radio buttons are grouped and made selectable only when the resource supports a
     * source diff. Otherwise neither is added, so useSpecificDiffRadio stays unselected and
     * refresh always requests a full diff.
     */
    private final JRadioButton useFullCmfDiffRadio  = new JRadioButton (Utility.getResourceString ("vcsDiffDialog.fullResource"));
    private final JRadioButton useSpecificDiffRadio = new JRadioButton (Utility.getResourceString ("vcsDiffDialog.sourceOnly"));

    private DynamicToolbar toolBar;
    private VcsJIDEDiffPane diffPane;
    private VcsResource vcsResource;
    private VcsDiffModel diffModel;
    protected String firstRevisionId, secondRevisionId;
    protected boolean floatMode;
    /**
     * A single frame is created eagerly and reused on every switch into float mode, so repeated
     * float/dock cycles add this panel to the same window.
     */
    protected JFrame frame = new JFrame();

    protected enum SearchType {
        COMPARE_LOCAL_WITH_LATEST,                  // diff between current model and latest repository version
        COMPARE_LOCAL_WITH_REVISION,                // diff between current model and selected version
        COMPARE_TWO_REVISIONS                       // diff between two selected versions
    }

    /**
     * Selects which VcsDiffModel compare method invokeDiffLater calls. A null value matches no
     * branch, so nothing would be diffed.
     */
    private SearchType searchType = SearchType.COMPARE_LOCAL_WITH_LATEST;


    /**
     *  Construct the panel to compare to the latest repository version.
     *  @param vcsResource resource object to use for the diff
     */
    public VcsDiffPanel (final VcsResource vcsResource) {
        this (vcsResource, SearchType.COMPARE_LOCAL_WITH_LATEST, null, null);
    }

    /**
     *  Construct the panel to compare to a specific version.
     *  @param vcsResource resource object to use for the diff
     *  @param revisionId version to compare to
     */
    public VcsDiffPanel (final VcsResource vcsResource, final String revisionId) {
        this (vcsResource, SearchType.COMPARE_LOCAL_WITH_REVISION, revisionId, null);
    }

    /**
     *  Construct the panel to compare two version.
     *  @param vcsResource resource object to use for the diff
     *  @param firstRevisionId first version to compare (required)
     *  @param secondRevisionId second version to compare (required)
     */
    public VcsDiffPanel (final VcsResource vcsResource, final String firstRevisionId, final String secondRevisionId) {
        this (vcsResource, SearchType.COMPARE_TWO_REVISIONS, firstRevisionId, secondRevisionId);
    }

    /**
     *  Construct the panel based on the search type with one or two optional version id strings, as required.
     *  This is the primary constructor for the three other constructors.
     *
     *  @param vcsResource resource object to use for the diff
     *  @param searchType type of search to perform
     *  @param firstRevisionId first version to compare, required when searchType is COMPARE_TWO_REVISIONS
     *  @param secondRevisionId second version to compare, required when searchType is COMPARE_TWO_REVISIONS
     */
    public VcsDiffPanel (final VcsResource vcsResource, final SearchType searchType, final String firstRevisionId, final String secondRevisionId) {
        // The revision ids are stored as given and are not validated here; the unused one is null
        // for the local comparisons.
        super (Utility.getResourceBundle(), "studio.action.vcs.diff");
        this.vcsResource = vcsResource;
        this.searchType = searchType;
        this.firstRevisionId = firstRevisionId;
        this.secondRevisionId = secondRevisionId;
        diffModel = new VcsDiffModel();
    }

    /**
     *  Do not need to do anything.
     *  @param data
     *  @param theView
     */
    @Override
    public void edit (final Object data, @Nullable final Object theView) {}

    @Override
    public void initializeGUI() {
        initLayout();
        // The first diff is always a full-resource diff, matching the default selection of
        // useFullCmfDiffRadio.
        invokeDiffLater (true);
    }

    /**
     *  Do not need to do anything.
     */
    @Override
    public void doUpdate (final PropertyChangeEvent event) {}

    /**
     *  Asynchronously run a diff comparison.
     */
    private void invokeDiffLater (final boolean fullDiff) {
        // The comparison is queued on the event dispatch thread rather than run inline, so the
        // layout built just before it is in place before diff() fills the pane.
        SwingUtilities.invokeLater (new Runnable () {
            @Override
            public void run () {
                if (searchType == SearchType.COMPARE_LOCAL_WITH_LATEST) {
                    diffModel.doCompareLocalWithLatest (vcsResource, VcsDiffPanel.this, fullDiff);
                } else if (searchType == SearchType.COMPARE_LOCAL_WITH_REVISION) {
                    diffModel.doCompareLocalWithSpecifiedRevision (vcsResource, VcsDiffPanel.this, fullDiff);
                } else if (searchType == SearchType.COMPARE_TWO_REVISIONS) {
                    diffModel.doCompareBetweenTwoRevisions (vcsResource, VcsDiffPanel.this, fullDiff);
                }
            }});
    }

    /**
     *  Reruns the diff with the currently selected content scope.
     */
    public void refresh () {
        // A full diff is requested unless "source only" is selected, which covers the case where
        // the radio buttons were never shown.
        final boolean sourceOnly = useSpecificDiffRadio.isSelected();
        invokeDiffLater (!sourceOnly);
    }

    /**
     *  Constructs the toolbar with its actions and content scope panel, and the diff pane.
     */
    private void initLayout () {
        // create toolbar and its actions
        toolBar = MenuManager.getMenuManager().getToolbar ("modeler.toolbar.vcs.diff", getActionContext());

        // The refresh and float actions are not kept in locals; they are created for their effect
        // on the action context, which the toolbar obtained above also uses.
        new VcsDiffRefreshAction (getActionContext(), this);
        final VcsDiffNavigationAction vcsGotoFirstAction = new VcsDiffGotoFirstAction (getActionContext(), this);
        final VcsDiffNavigationAction vcsGotoPrevAction = new VcsDiffGotoPrevAction (getActionContext(), this);
        final VcsDiffNavigationAction vcsGotoNextAction = new VcsDiffGotoNextAction (getActionContext(), this);
        final VcsDiffNavigationAction vcsGotoLastAction = new VcsDiffGotoLastAction (getActionContext(), this);
        new VcsDiffFloatAction (getActionContext(), this);

        // add the diff scope panel
        toolBar.addSeparator();
        // The scope panel is appended after the toolbar's own actions, behind a separator.
        toolBar.add  (buildContentScopePanel());

        // This must be created before setNavigationStateListener below. The navigation listeners
        // are collected while the pane is built and handed the callback there.
        diffPane = new VcsJIDEDiffPane();
        diffPane.setReadOnly (true);
        diffPane.setBorder (new MatteBorder(1, 0, 0, 0, Color.lightGray));
        diffPane.setBackground (Color.white);
        diffPane.setChangedColor (changedColor);
        diffPane.setDeletedColor (deletedColor);
        diffPane.setInsertedColor (insertedColor);

        // turn on/off diff navigation buttons based on events fired as user scrolls in the diff panel
        diffPane.setNavigationStateListener (new VcsJIDEDiffPane.VcsJIDEDiffNavigationStateListener () {
            @Override
            public void onDiffNavigationStateChange(String navigationId, Boolean enabled) {
                // These ids must match the names filtered in VcsJIDEDiffPane.customizeAction. Any
                // other id is ignored.
                if ("first".equals(navigationId)) {
                    vcsGotoFirstAction.setMyOwnEnableState(enabled);
                }
                else if ("previous".equals(navigationId)) {
                    vcsGotoPrevAction.setMyOwnEnableState(enabled);
                }
                else if ("next".equals(navigationId)) {
                    vcsGotoNextAction.setMyOwnEnableState(enabled);
                }
                else if ("last".equals(navigationId)) {
                    vcsGotoLastAction.setMyOwnEnableState(enabled);
                }
            }
        });

        setLayout (new BorderLayout());
        add (toolBar, BorderLayout.NORTH);
        add (diffPane, BorderLayout.CENTER);
        setBorder (new LineBorder(Color.lightGray, 1));
    }

    /**
     *  Builds a panel for the source diff radio buttons.
     *  @return a panel for the source diff radio buttons
     */
    private JPanel buildContentScopePanel() {
        final JPanel p = new JPanel();
        p.add (new JLabel ("Content Scope: "));

        // When source diff is unsupported, a plain label with the same full-resource text takes
        // the place of the choice.
        if (VcsDiffModel.supportSourceDiff (vcsResource)) {
            final ButtonGroup diffGroup = new ButtonGroup();
            diffGroup.add (useFullCmfDiffRadio);
            diffGroup.add (useSpecificDiffRadio);

            // Both buttons trigger refresh, which reads the new selection. Selecting a button
            // fires its action only on user clicks, not on the setSelected call below.
            useFullCmfDiffRadio.addActionListener (new ActionListener () {
                @Override
                public void actionPerformed (final ActionEvent e) {
                    refresh();
                }});

            useSpecificDiffRadio.addActionListener (new ActionListener () {
                @Override
                public void actionPerformed (final ActionEvent e) {
                    refresh();
                }});

            // This default makes the initial full diff in initializeGUI agree with the visible
            // selection.
            useFullCmfDiffRadio.setSelected (true);

            p.add (useFullCmfDiffRadio);
            p.add (useSpecificDiffRadio);
        }
        else {
            p.add (new JLabel (Utility.getResourceString ("vcsDiffDialog.fullResource")));
        }

        return p;
    }

    /**
     *  Gets the underlying CodeEditorDiffPane for this diff panel.
     *  @return underlying CodeEditorDiffPane
     */
    public CodeEditorDiffPane getDiffPane () { return diffPane; }

    /**
     *  Indicates whether the panel is in float mode.
     *  @return true if the panel is in float mode, otherwise false
     */
    public boolean isFloatMode () { return floatMode; }

    /**
     *  Sets the view to float mode (shown as a separate application window).  To return to docked mode use setFloatMode(false).
     */
    public void setFloatMode (final boolean floatMode, final Icon newIcon) {
        this.floatMode = floatMode;

        if (floatMode) {
            // The panel is removed from its tab before being added to the frame, because a Swing
            // component can have only one parent.
            Utility.getModelerPanel().removeVcsDiffTab (this);
            frame.setTitle ("Studio VCS Compare - " + vcsResource.getPathname());
            frame.add (this);
            // The frame takes the panel's docked size, so floating does not change the visible
            // area.
            frame.setSize (getSize());
            frame.setVisible (true);
            Utility.centerOverApplication (frame);
        }
        else {
            // Hiding the frame keeps it for later reuse. The panel moves back to a tab because
            // adding it there reparents it out of the frame.
            frame.setVisible (false);
            Utility.getModelerPanel().addVcsDiffTab (this);
        }

        // The button may be absent from the toolbar, so the icon update is skipped when it is
        // null.
        final AbstractButton floatButton = toolBar.getButtonFor ("studio.action.vcs.diff.float");
        if (floatButton != null)
            floatButton.setIcon (newIcon);
    }

    /**
     *  Diff two strings with a title.
     *
     *  @param fromTitle header string for the first string
     *  @param toTitle header string for the second string
     *  @param fromText the first string
     *  @param toText the second string
     */
    public void diff (final String fromTitle, final String toTitle, final String fromText, final String toText) {
        // The titles and texts are set before diff() runs, which computes the differences from
        // them.
        diffPane.setFromTitle (fromTitle);
        diffPane.setToTitle (toTitle);
        diffPane.setFromText (fromText);
        diffPane.setToText (toText);
        diffPane.diff();
    }

    public VcsResource getVcsResource () { return vcsResource; }
    public String getFirstRevisionId () { return firstRevisionId; }
    public String getSecondRevisionId () { return secondRevisionId; }
}
