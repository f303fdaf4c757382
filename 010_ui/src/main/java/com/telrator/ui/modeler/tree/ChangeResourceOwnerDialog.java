/*
 * Modal-style dialog that collects a new owner (domain and user), a recursion choice and an
 * optional current-owner condition, then asks the server to change a resource's owner. The
 * constructor loads each domain's local users into domainUsers in a single server transaction
 * before any GUI is built, so the combo models can be filled from that map; a failure there aborts
 * construction. Each domain combo drives its user combo through a listener, and the recurse box
 * gates the condition controls through updateChangeIfOwner. doOk sends the change in an explicit
 * transaction and hands any changed resources, together with the session, to a commit dialog.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaConvertUtil;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.user.CaDomain;
import com.telrator.client.data.admin.user.CaScopeValue;
import com.telrator.client.data.admin.user.CaUser;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.data.util.session.CaCommitAction;
import com.telrator.client.port.CaResourcePort;
import com.telrator.client.request.admin.resource.CaChangeResourceOwnerResponse;
import com.telrator.client.request.admin.user.CaGetDomainUsersResponse;
import com.telrator.client.request.admin.user.CaGetDomainsResponse;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

public class ChangeResourceOwnerDialog extends CsDialog
{
	private static final Logger logger = Logger.getLogger( ChangeResourceOwnerDialog.class );

	/**
	 * Maps domain name to that domain's user names, sorted. It is a TreeMap so the domain combos
	 * list names alphabetically. It is filled only by initDomainUsers, and the setup methods only
	 * read it. The dynamic domain is absent, and so is any domain left with no users.
	 */
	private Map<String,Set<String>> domainUsers = new TreeMap<String,Set<String>>();

	private NamespaceNode node;
	/**
	 * The node's resource, cached at construction. Its owner, type and pathname decide the default
	 * selections, the recursion rules and the server request.
	 */
	private NSResource resource;

	/**
	 * Owner to assign; the user list is rebuilt whenever the selected domain changes.
	 */
	private JComboBox newDomainCombo = new JComboBox();
	private JComboBox newUserCombo = new JComboBox();

	/**
	 * Owner a resource must currently have in order to be changed. doOk sends these values only
	 * while changeIfOwnerCheck is both selected and enabled.
	 */
	private JComboBox changeIfDomainCombo = new JComboBox();
	private JComboBox changeIfUserCombo = new JComboBox();
	private JCheckBox changeIfOwnerCheck = new JCheckBox(); 

	/**
	 * Whether the change also applies below the resource. initGui fixes its state and whether it
	 * is editable from the resource's kind.
	 */
	private JCheckBox recurseCheck = new JCheckBox();

	public ChangeResourceOwnerDialog( NamespaceNode node )
	{
		super( Application.getApplication().getMainFrame(), Utility.getResourceString( "modeler.dialog.changeResourceOwner.title" ), true );

		this.node = node;
		resource = node.getResource();

		// Order matters: initGui fills the combos from domainUsers, so the map must be loaded
		// first, and pack must follow initGui so the size fits the built content.
		initDomainUsers();
		initGui();
		pack();
		Utility.centerOverApplication( this );
	}

	/**
	 * Builds domainUsers from the server. On any failure it reports and logs the error, then
	 * throws AbortActionException.
	 */
	private void initDomainUsers()
	{
		try
		{
			final CaSessionPool pool = NSSession.getCurrentSession().getCaSessionPool();
			pool.invokeExplicitTransaction( new CaAbstractSessionTask()
			{
				public void run( CaSession session ) throws Exception
				{
					// The domain list is fetched once; each domain's users are then requested with
					// LOCAL_ONLY scope inside the same transaction.
					CaGetDomainsResponse getDomainsResponse = session.getUserPort().getDomains( CaDetailLevel.SIMPLE );
					List<CaDomain> caDomains = getDomainsResponse.getDomains();
					for( CaDomain caDomain : caDomains ) {
						String domain = caDomain.getName();
						CaGetDomainUsersResponse getDomainUsersResponse = session.getUserPort().getDomainUsers( domain, CaScopeValue.LOCAL_ONLY );
						List<CaUser> caUsers = getDomainUsersResponse.getUsers();
						TreeSet<String> users = new TreeSet<String>();
						for( CaUser caUser : caUsers ) {

							// Skip the system and anonymous users of the composite domain
							String user = caUser.getName();
							// Example: in domain composite, users system and anonymous are skipped
							// and every other user is kept; in any other domain all users are
							// kept, even one named system.
							if( !"composite".equals( domain ) || !( "system".equals( user ) || "anonymous".equals( user ) ) )

								users.add( caUser.getName() );
						}
						// A domain whose users were all filtered out is left out, so no domain
						// combo offers a domain with an empty user list. For example, composite is
						// dropped if it holds only system and anonymous.
						if( !"dynamic".equals( domain ) && !users.isEmpty() ) // dynamic domain is ignored
							domainUsers.put( domain, users );
					}
				}
			} );
		}
		catch( Exception ex )
		{
			Utility.handleException( ex );
			logger.info( "Unable to get valid list of domains and users from the server.", ex );
			// Throwing here stops the constructor before initGui, so the calling action never
			// shows a half-built dialog.
			throw new AbortActionException();
		}
	}

	private void initGui()
	{
		Font boldFont = getFont().deriveFont( Font.BOLD );

		JPanel content = new JPanel();
		content.setLayout( new GBLayout() );

		JTextPane messageArea = new JTextPane();
		messageArea.setEditable( false );
		messageArea.setContentType( "text/html" );
		messageArea.setBorder( BorderFactory.createEmptyBorder() );
		// The localized description is wrapped by wrapWithHtml so it renders on the instruction
		// background colour.
		messageArea.setText( wrapWithHtml( Utility.getResourceString( "modeler.dialog.changeResourceOwner.description" ) ) );
		messageArea.setPreferredSize( new Dimension( 400, 60 ) );
		JPanel iPanel = new JPanel();
		iPanel.setLayout( new BoxLayout( iPanel, BoxLayout.Y_AXIS ) );
		iPanel.add( messageArea );
		iPanel.add( new JSeparator( SwingConstants.HORIZONTAL ) );

		JLabel resourceLabel = new JLabel();
		resourceLabel.setText( Utility.getResourceString( "modeler.dialog.changeResourceOwner.resource" ) );
		JLabel domainColumnLabel = new JLabel();
		domainColumnLabel.setText( Utility.getResourceString( "modeler.dialog.changeResourceOwner.domain" ) );
		domainColumnLabel.setFont( boldFont );
		JLabel userColumnLabel = new JLabel();
		userColumnLabel.setText( Utility.getResourceString( "modeler.dialog.changeResourceOwner.user" ) );
		userColumnLabel.setFont( boldFont );
		JLabel currentOwnerLabel = new JLabel();
		currentOwnerLabel.setText( Utility.getResourceString( "modeler.dialog.changeResourceOwner.currentOwner" ) );
		JLabel newOwnerLabel = new JLabel();
		newOwnerLabel.setText( Utility.getResourceString( "modeler.dialog.changeResourceOwner.newOwner" ) );

		changeIfOwnerCheck.setText( Utility.getResourceString( "modeler.dialog.changeResourceOwner.changeIfOwner" ) );

		// Toggling the condition box enables or disables the two condition combos.
		changeIfOwnerCheck.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				// Check changeIfOwnerCheck.isSelected(), etc
				updateChangeIfOwner();
			}

		} );

		JPanel buttonPanel = getButtonPanel();

		// RESOURCE OPTIONS UI
		JLabel resourceName = new JLabel();
		resourceName.setText( node.getDisplayName() );
		resourceName.setIcon( node.getIcon() );
		// The tooltip shows the parent path plus the name, and is set only when the resource's
		// name is non-empty.
		if( !"".equals( resource.getName() ) )
			resourceName.setToolTipText( resource.getParentPathName() + "/" + resource.getName() );

		JLabel currentDomainLabel = new JLabel();
		currentDomainLabel.setText( resource.getOwnerDomain() );

		JLabel currentUserLabel = new JLabel();
		String currentOwnerName = resource.getOwnerName();
		currentUserLabel.setText( currentOwnerName );

		// Each domain combo starts on the current owner's domain if it is listed, otherwise on the
		// first domain. Each user combo starts on the current owner when that user is offered.
		// These calls come before the combo listeners are added below, so the user models are
		// built by explicit calls rather than through doChooseNewDomain.
		setupDomainModel( newDomainCombo );
		setupUserModel( newDomainCombo, newUserCombo );

		setupDomainModel( changeIfDomainCombo );
		setupUserModel( changeIfDomainCombo, changeIfUserCombo );

		{

			recurseCheck.setText( Utility.getResourceString( "modeler.dialog.changeResourceOwner.recurse" ) );
			
			// Unchecking recursion also clears and disables the condition box, because
			// updateChangeIfOwner ties that box to this one.
			recurseCheck.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					// Check changeIfOwnerCheck.isSelected(), etc
					updateChangeIfOwner();
				}

			} );			

			// Recursion: system owned and home folders, as well as non-virtual data sources, always recurse;
			// folders and virtual data sources may choose; everything else never recurses
			boolean isSystemOrHome = isSystemOwned( resource ) || isHome( resource );
			// Traced cases: a system-owned or home resource always recurses and the box is locked.
			// A resource with isFolder true, or with isDs true and a pathname under /services,
			// recurses by default but the user may untick it. A resource with isDs true outside
			// /services is forced to recurse. Anything else is locked to no recursion.
			boolean isFolder = ( resource.getType() == 1 );
			boolean isDs = ( resource.getType() == 8 );
			boolean isVirtual = resource.getPathname().startsWith( "/services" );

			if( isSystemOrHome ) {
				recurseCheck.setEnabled( false );
				recurseCheck.setSelected( true );
			}
			else if( isFolder || ( isVirtual && isDs ) ) {
				recurseCheck.setEnabled( true );
				recurseCheck.setSelected( true );
			}
			else if( !isVirtual && isDs ) {
				recurseCheck.setEnabled( false );
				recurseCheck.setSelected( true );
			}
			else {
				recurseCheck.setEnabled( false );
				recurseCheck.setSelected( false );
			}
		}

		// Must run after the recursion state is set above, so the condition box and its combos
		// start in the matching enabled state.
		updateChangeIfOwner(); // init the components above

		// OK runs doOk. The dialog closes only when the commit dialog reports a commit, so after a
		// rollback or an error the user can adjust and retry.
		okButton.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				doOk();
			}
		} );

		cancelButton.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				doClose();
			}
		} );

		// Choosing another domain rebuilds that row's user list through setupUserModel.
		newDomainCombo.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				doChooseNewDomain();
			}
		} );

		changeIfDomainCombo.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				doChooseChangeIfDomain();
			}
		} );

		// Grid columns 2 and 3 hold the domain and user values under their bold headers, with the
		// current owner on row 4, the new owner on row 5 and the condition on row 8.
		content.add( iPanel, "x=0,y=0,w=4,fill=h" );

		JPanel resourceArea = new JPanel( new GBLayout() );
		resourceArea.add( resourceLabel, "x=0,y=0,fill=h,anchor=w,insets=2,ir=10" );
		resourceArea.add( resourceName, "x=1,y=0,fill=h,anchor=w,insets=2" );
		content.add( resourceArea, "x=0,y=1,w=4,anchor=nw,wx=1,il=5,ir=10,it=10,ib=15" );

		content.add( domainColumnLabel, "x=2,y=2,anchor=sw,insets=2,wx=1,il=9" );
		content.add( userColumnLabel, "x=3,y=2,anchor=sw,insets=2,wx=1,il=9" );
		content.add( new JSeparator(), "x=2,y=3,fill=h,w=2" );

		content.add( currentOwnerLabel, "x=0,y=4,fill=none,anchor=e,insets=2,ir=15" );
		content.add( currentDomainLabel, "x=2,y=4,fill=none,anchor=w,insets=2,il=9" );
		content.add( currentUserLabel, "x=3,y=4,fill=none,anchor=w,insets=2,il=9,ir=20" );
		content.add( newOwnerLabel, "x=0,y=5,fill=none,anchor=e,insets=2,ir=15" );
		content.add( newDomainCombo, "x=2,y=5,fill=h,anchor=w,insets=2" );
		content.add( newUserCombo, "x=3,y=5,fill=h,anchor=w,insets=2,ir=10" );

		content.add( new JSeparator(), "x=0,y=6,fill=h,w=4,it=15,ib=10" );

		content.add( recurseCheck, "x=0,y=7,w=4,fill=none,anchor=sw,insets=2,wx=1,il=5" );

		content.add( changeIfOwnerCheck, "x=0,y=8,fill=none,anchor=e,insets=2,il=19,ir=15" );

		content.add( changeIfDomainCombo, "x=2,y=8,fill=h,anchor=w,insets=2" );
		content.add( changeIfUserCombo, "x=3,y=8,fill=h,anchor=w,insets=2,ir=10" );

		content.add( Box.createVerticalGlue(), "x=0,y=9,fill=both,wy=1" );

		content.add( buttonPanel, "x=0,y=10,w=4,fill=h,anchor=nw,insets=0,wx=1,it=5" );

		// The wrapper keeps the window's existing traversal order and only reports newUserCombo as
		// the default component.
		setFocusTraversalPolicy( new FocusTraversalPolicyAdapter( getFocusTraversalPolicy(), newUserCombo ) );

		setContentPane( content );
	}

	/**
	 * True only for owner domain composite with owner name system.
	 */
	private boolean isSystemOwned( NSResource resource )
	{
		if( "composite".equals( resource.getOwnerDomain() ) && "system".equals( resource.getOwnerName() ) )
			return true;
		return false;
	}

	/**
	 * Treats a pathname of exactly three parts whose first part is users as a home folder.
	 */
	private boolean isHome( NSResource resource )
	{
		Path path = new Path( resource.getPathname() );
		if( path.getNumParts() == 3 && path.getPart( 0 ).equals( "users" ) )
			return true;
		return false;
	}

	/**
	 * Surrounds the text with RT_HTML tags, a body coloured from LnFColor, and a single padded
	 * table cell in a fixed font.
	 */
	private String wrapWithHtml( String text )
	{
		StringBuffer strBuf = new StringBuffer();
		strBuf.append( "<RT_HTML>" );
		strBuf.append( "<BODY BGCOLOR=" );
		strBuf.append( LnFColor.instructionBackgroundColorString );
		strBuf.append( ">" );
		strBuf.append( "<table CELLPADDING=5><tr><td>" );
		strBuf.append( "<font size=3.2 face=\"Arial,Helvetica\">" );
		strBuf.append( text );
		strBuf.append( "</font>" );
		strBuf.append( "</td></tr></table></BODY>" );
		strBuf.append( "</RT_HTML>" );
		return strBuf.toString();
	}

	private void doOk()
	{
		// The condition is checked for enabled as well as selected, so the condition never applies
		// when recursion is off.
		final boolean useChangeIfCondition = changeIfOwnerCheck.isSelected() && changeIfOwnerCheck.isEnabled();

		final String newOwnerName = (String)newUserCombo.getSelectedItem();
		final String newOwnerDomain = (String)newDomainCombo.getSelectedItem();

		// When the condition is unused, both condition values are sent as null.
		final String changeIfOwnerName = useChangeIfCondition ? (String)changeIfUserCombo.getSelectedItem() : null;
		final String changeIfOwnerDomain = useChangeIfCondition ? (String)changeIfDomainCombo.getSelectedItem() : null;

		final boolean recurse = recurseCheck.isSelected();

		final CaSessionPool pool = NSSession.getCurrentSession().getCaSessionPool();
		try
		{
			pool.invokeExplicitTransaction( new CaAbstractSessionTask()
			{
				public void run( CaSession session ) throws Exception
				{
					CaResourcePort port = session.getResourcePort();
					// The request carries the resource's pathname and converted type, the new
					// owner, the optional condition owner and the recursion flag. SIMPLE detail is
					// asked for in the returned resource list.
					CaChangeResourceOwnerResponse response = port.changeResourceOwner(
						resource.getPathname(), CaConvertUtil.convertToResourceType( resource.getType() ), CaDetailLevel.SIMPLE, newOwnerName, newOwnerDomain, changeIfOwnerName, changeIfOwnerDomain, recurse );
					// A null or empty resource list means nothing matched, for example when no
					// resource had the condition owner. The user is told, and the transaction is
					// rolled back.
					if( response.getResources() == null || response.getResources().size() == 0 ) {
						JOptionPane.showMessageDialog( ChangeResourceOwnerDialog.this, Utility.getResourceString( "modeler.dialog.changeResourceOwner.noChange" ), Utility.getResourceString( "modeler.dialog.changeResourceOwner.noChangeTitle" ), JOptionPane.INFORMATION_MESSAGE );
						session.closeTransaction( CaCommitAction.ROLLBACK );
					}
					else {
						// The commit dialog receives the open session and the changed resources,
						// and it decides whether the transaction is kept. It is sized like this
						// dialog and centred over it.
						CommitResourceChangeListDialog commitDialog = new CommitResourceChangeListDialog( ChangeResourceOwnerDialog.this, session, response.getResources(), Utility.getResourceString( "modeler.dialog.changeResourceOwner.commitTitle" ), Utility.getMessage( "modeler.dialog.changeResourceOwner.commitMessage", newOwnerName, newOwnerDomain ) );
						commitDialog.setSize( ChangeResourceOwnerDialog.this.getSize() );
						Utility.centerOverComponent( ChangeResourceOwnerDialog.this, commitDialog );
						commitDialog.setVisible( true );
						// Only after a commit are VCS status and the tree refreshed and this
						// dialog hidden.
						if( commitDialog.isCommitted() ) {
							VcsHelper.refreshVcsStatusAndTreeView();
							ChangeResourceOwnerDialog.this.setVisible( false );
						}
					}
				}
			} );
		}
		catch( Exception ex )
		{
			// Errors are reported and logged, and the dialog stays open.
			Utility.handleException( ex );
			logger.info( ex.getMessage(), ex );
			ex.printStackTrace();
		}
	}

	private void doChooseNewDomain()
	{
		setupUserModel( newDomainCombo, newUserCombo );
	}

	private void doChooseChangeIfDomain()
	{
		setupUserModel( changeIfDomainCombo, changeIfUserCombo );
	}

	/**
	 * Fills a domain combo from domainUsers' keys. It selects the current owner's domain when
	 * listed, otherwise the first domain, and leaves the selection empty when no domains were
	 * loaded.
	 */
	private void setupDomainModel( JComboBox domainCombo )
	{
		String currentOwnerDomain = resource.getOwnerDomain();

		Vector<String> domainList = new Vector<String>( domainUsers.keySet() );
		domainCombo.setModel( new DefaultComboBoxModel( domainList ) );
		if( domainList.contains( currentOwnerDomain ) )
			domainCombo.setSelectedItem( currentOwnerDomain );
		else if( !domainList.isEmpty() )
			domainCombo.setSelectedIndex( 0 );
	}

	/**
	 * Rebuilds a user combo for the selected domain. With no selection, an empty name or a domain
	 * missing from domainUsers, it returns and keeps the previous model.
	 */
	private void setupUserModel( JComboBox domainCombo, JComboBox userCombo )
	{
		String currentOwnerDomain = resource.getOwnerDomain();
		String currentOwnerName = resource.getOwnerName();

		String selectedNewDomain = (String)domainCombo.getSelectedItem();
		if( selectedNewDomain == null || selectedNewDomain.length() == 0 || domainUsers.get( selectedNewDomain ) == null )
			return;

		Vector<String> newUserList = new Vector<String>( domainUsers.get( selectedNewDomain ) );
		// A DefaultComboBoxModel built from a non-empty Vector selects its first element, so a
		// user is always chosen even when the next branch does not apply.
		userCombo.setModel( new DefaultComboBoxModel( newUserList ) );

		// The current owner is preselected only when this domain is the owner's domain and the
		// owner is in the list; for example, the composite system owner is never offered, so the
		// first user stays selected.
		if( currentOwnerDomain.equals( selectedNewDomain ) )
			if( newUserList.contains( currentOwnerName ) )
				userCombo.setSelectedItem( currentOwnerName );
	}

	/**
	 * Enforces the rule that the condition box is enabled only while recursion is selected and is
	 * cleared otherwise, and that the condition combos follow the box's selection.
	 */
	private void updateChangeIfOwner()
	{
		changeIfOwnerCheck.setEnabled( recurseCheck.isSelected() );
		if( !recurseCheck.isSelected() )
			changeIfOwnerCheck.setSelected( false );

		changeIfDomainCombo.setEnabled( changeIfOwnerCheck.isSelected() );
		changeIfUserCombo.setEnabled( changeIfOwnerCheck.isSelected() );
	}

	/**
	 * Focus policy wrapper that delegates all traversal to the wrapped policy and only substitutes
	 * the default component.
	 */
	private class FocusTraversalPolicyAdapter extends FocusTraversalPolicy
	{

		private FocusTraversalPolicy policy;
		private Component defaultComp;

		public FocusTraversalPolicyAdapter( FocusTraversalPolicy policy, Component defaultComp )
		{
			super();
			this.policy = policy;
			this.defaultComp = defaultComp;
		}

		public Component getComponentAfter( Container aContainer, Component aComponent )
		{
			return policy.getComponentAfter( aContainer, aComponent );
		}

		public Component getComponentBefore( Container aContainer, Component aComponent )
		{
			return policy.getComponentBefore( aContainer, aComponent );
		}

		/**
		 * Returns the fixed component given at construction, whatever container is asked about.
		 */
		public Component getDefaultComponent( Container aContainer )
		{
			return defaultComp;
		}

		public Component getFirstComponent( Container aContainer )
		{
			return policy.getFirstComponent( aContainer );
		}

		public Component getLastComponent( Container aContainer )
		{
			return policy.getLastComponent( aContainer );
		}
	}

}
