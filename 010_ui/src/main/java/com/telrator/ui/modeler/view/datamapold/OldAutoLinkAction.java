/*
 * Fills in links for every selected source node on the left side of the data mapper. For each
 * source it looks for a child with the same name under the target tree's first record. If that
 * child is missing, already claimed or not a valid link, it creates a new target element instead.
 * The target-to-source pairs are collected first and then passed to the panel on the Swing event
 * thread. Enablement needs an editable map with each selected source valid and unlinked. Server
 * defaults for unbounded binary, decimal and char types are read once and shared by all instances.
 */
package com.telrator.ui.modeler.view.datamapold;

import com.telrator.cdms.webapi.WConfig;
import com.telrator.common.Empty;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsDualHighlightAction;
import com.telrator.ui.common.datamapold.OldDMLink;
import com.telrator.ui.common.datamapold.OldDMLinkSource;
import com.telrator.ui.common.datamapold.OldDMLinkTarget;
import com.telrator.ui.common.datamapold.OldDMTreeRootNode;
import com.telrator.ui.common.datamapold.OldDataMapPanel;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.RecordElementNode;
import com.telrator.xml.SqlXmlUtil;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

/**
 *	Creates a link between a source and target in the data mapper.
 */
public class OldAutoLinkAction extends CsDualHighlightAction
{
	/**
	 * Panel that is queried for links and validity and that receives the new links; dispose sets
	 * it to null.
	 */
	OldDataMapPanel		datamap;
	/**
	 * May be null; when present, this action is registered as its selection listener here and
	 * removed again in dispose.
	 */
	SelectionManager	linkHighlighter;


	public OldAutoLinkAction( OldDataMapPanel datamap, SelectionManager leftHighlightManager, SelectionManager rightHighlightManager, SelectionManager linkHighlighter )
	{
		super( Utility.getResourceBundle(), "modeler.view.datamap.action.autoLink", leftHighlightManager, rightHighlightManager ); //$NON-NLS-1$
		this.linkHighlighter = linkHighlighter;
		if ( linkHighlighter != null )
			linkHighlighter.addSelectionListener( this );

		this.datamap = datamap;
	}

	/**
	 * Perform the link creation.
	 */
	@Override
	public void doit(@NotNull CsActionState state)
	{
		// Keyed by target node with the source as value, so each target gets at most one source.
		// The map keeps insertion order, so links are added in the order the selections were
		// visited.
		final Map					linkMap	= new LinkedHashMap();
		OldDMLinkSource				linkSource;
		Iterator					selections;

		//build the list of where things are going.
		selections = getLeftSelections();
		// Selections that are not link sources are skipped and produce no link.
		while ( selections.hasNext() ) {
			final Object o = selections.next();
			if ( !(o instanceof OldDMLinkSource) )
				continue;
			linkSource = (OldDMLinkSource) o;
			addLink( linkSource, linkMap );
		}

		//now add the link in a thread safe manner.
		SwingUtilities.invokeLater(
			new Runnable()	{
				// The map is raw, so the casts below are unchecked; each key was stored as a
				// target node and each value as its source.
				@SuppressWarnings("unchecked")
				@Override
				public void run() {
					final Iterator it = linkMap.entrySet().iterator();
					Map.Entry entry;
					while ( it.hasNext() ) {
						entry = (Map.Entry) it.next();
						// Key and value are swapped back into the panel's source-then-target
						// argument order.
						datamap.addLink((OldDMLinkSource) entry.getValue(), (OldDMLinkTarget) entry.getKey(), false );
					}
				}
			}
		);
	}

	/**
	 *	Enabled when editable, there is at least one left subject, and every
	 *	left subject that is a link source is a valid source without any links.
	 */
	@Override
	protected boolean shouldBeEnabled()
	{
		if ( !datamap.isEditable() )
			return false;

		// An empty selection disables the action, but a selection with no link sources at all
		// still reaches the final true.
		final Iterator it = getLeftSelections();
		if ( !it.hasNext() )
			return false;

		Object o;
		while ( it.hasNext() ) {
			o = it.next();
			if (o instanceof OldDMLinkSource) {
				if (!this.datamap.isValidSource((OldDMLinkSource) o))
					return false;

				// Scans every existing link for each selected source, comparing by identity, so
				// one existing link from a source disables the whole action.
				Iterator i = this.datamap.getLinkIterator();
				while (i.hasNext()) {
					OldDMLink link = (OldDMLink) i.next();
					if (link.getSource() == o)
						return false;
				}
			}
		}
		return true;
	}

	/**
	 * Gives one iteration shape for the three kinds of subject: the members of a
	 * MultipleSelection, a single object wrapped in a one-element list, or an empty iterator when
	 * there is no subject.
	 */
	Iterator getLeftSelections()
	{
		final Object sub = getLeftSubject();
		Iterator it;
		if (sub instanceof MultipleSelection)
			it = ((MultipleSelection)sub).iterator();
		else if (sub != null)
			it = Arrays.asList(sub).iterator();
		else
			it = Empty.ITERATOR;
		return it;
	}

	/**
	 * Finds or creates the target for one source and records it in linkMap. Nothing is linked yet;
	 * doit adds the links later.
	 */
	void	addLink( OldDMLinkSource linkSource, Map linkMap )
	{
		final OldDMTreeRootNode root = (OldDMTreeRootNode) this.datamap.getTargetTree().getModel().getRoot();
		if ( root.getChildAt(0) == null )  //there's no root on the target side, should never happen.
			return;

		final RecordElementNode sourceNode;
		RecordElementNode targ;
		RecordElementNode parent = null;

		// The source must be a RecordElementNode, otherwise this cast throws ClassCastException.
		sourceNode = (RecordElementNode) linkSource;

		parent = (RecordElementNode) root.getChildAt(0);
		if (parent == null) return;
		// The match is by exact display name under the first record of the target tree.
		targ = (RecordElementNode) parent.getDisplayChild( sourceNode.getName() );
		if ( targ != null )
		{
			// Another source in this same run already claimed this target.
			if ( linkMap.containsKey( targ ) ) { //if there's already a link that we've touched, skip it.
				targ = null;
			}
			else //if there's already some other link, skip it.
			{
				// Any existing link into the target rules it out, whatever its source.
				Iterator it = this.datamap.getLinkIterator();
				OldDMLink link;
				while ( it.hasNext() ) {
					link = (OldDMLink) it.next();
					if ( link.getTarget() == targ ) {
						targ = null;
						break;
					}
				}
			}
			if ( targ != null )
			{
				//check to make sure it's a valid link.
				if ( ! this.datamap.isValidLinkage( linkSource, targ ) )
					targ = null;
			}
		}

		//create a record element in the target tree and a link to it from source node.
		if ( targ == null )
		{
			// Candidate names add a counter before SQL conversion. If the converted form of "addr"
			// is taken, it tries the converted "addr2", then "addr3", until no child has that
			// name.
			String name = SqlXmlUtil.xmlNameToSqlName(sourceNode.getName());
			int i = 2;
			while (parent.getDisplayChild(name) != null){
				name = SqlXmlUtil.xmlNameToSqlName(sourceNode.getName() + i);
				i++;
			}

			RecordDataType pt = parent.getRecordDataType();
			// The element type is the source type with unbounded sizes replaced by server
			// defaults, then mapped to the closest JDBC type.
			RecordElement e = pt.addElement(name, JdbcDataTypes.getBestJdbcDataType(getTransformOutputDataType(linkSource.getDataType())), (byte) 1);
			targ = new RecordElementNode( parent.getSelector(), parent, e, true );

			// The node is attached and listeners are notified before the parent is marked
			// modified.
			parent.addAndNotify(targ);
			parent.modify();
		}
		// A name match and a newly created element are both recorded the same way.
		linkMap.put(targ, linkSource);
	}

	/**
	 *	When sources and targets have unbounded length, decimal, binary,
	 *	or char, replace them with reasonable defaults obtained from the server.
	 */
	static int defaultCharLength, defaultBinaryLength, defaultDecimalDigits,
																defaultDecimalFractionalDigits;
	/**
	 * Set before the reads below, so each read is tried only once per class load. A read that
	 * throws leaves its default at the Java initial value 0, and the exception is passed to
	 * Utility.handleException.
	 */
	static boolean initDataTypeDefaults;

	/**
	 * Returns either the given type or a clone with defaults put into unbounded sizes. The given
	 * type is never modified.
	 */
	public static DataType getTransformOutputDataType(DataType dataType)
	{
		if (!initDataTypeDefaults) {
			initDataTypeDefaults = true;

			WConfig config = null;
			try {
				config = WConfig.getById(Utility.getSession(), "/sources/transformation/defaultCharacterColumnSize");
				defaultCharLength = Integer.parseInt(config.getValue());
			} catch (Exception e) {
				Utility.handleException(e);
			}
			try {
				config = WConfig.getById(Utility.getSession(), "/sources/transformation/defaultBinaryColumnSize");
				defaultBinaryLength = Integer.parseInt(config.getValue());
			} catch (Exception e) {
				Utility.handleException(e);
			}
			try {
				config = WConfig.getById(Utility.getSession(), "/sources/transformation/defaultDecimalPrecision");
				defaultDecimalDigits = Integer.parseInt(config.getValue());
			} catch (Exception e) {
				Utility.handleException(e);
			}
			try {
				config = WConfig.getById(Utility.getSession(), "/sources/transformation/defaultDecimalScale");
				defaultDecimalFractionalDigits = Integer.parseInt(config.getValue());
			} catch (Exception e) {
				Utility.handleException(e);
			}
		}

        // Only the three commented base types are changed; every other type is returned as is.
        switch (dataType.getBaseType()) {
            case 257: // binary
            {
                PrimitiveDataType pdt = (PrimitiveDataType) dataType;
                // An unbounded length is marked by a maximum value. The type is cloned before
                // setMaxLength, so the caller's type keeps its unbounded length.
                if (pdt.getMaxLength() == Integer.MAX_VALUE || pdt.getMaxLength() == Long.MAX_VALUE) {
                    pdt = (PrimitiveDataType) DataTypeFactory.cloneDataType(dataType);
                    pdt.setMaxLength(defaultBinaryLength);
                }
                return pdt;
            }
            case 263: // decimal
            {
                PrimitiveDataType pdt = (PrimitiveDataType) dataType;
                // Defaults apply only when both precision and scale are unbounded. If just one is
                // unbounded, the type is returned unchanged.
                if ((pdt.getMaxDigits() == Integer.MAX_VALUE || pdt.getMaxDigits() == Long.MAX_VALUE) &&
                        (pdt.getMaxFractionalDigits() == Integer.MAX_VALUE || pdt.getMaxFractionalDigits() == Long.MAX_VALUE)) {
                    pdt = (PrimitiveDataType) DataTypeFactory.cloneDataType(dataType);
                    pdt.setMaxDigits(defaultDecimalDigits);
                    pdt.setMaxFractionalDigits(defaultDecimalFractionalDigits);
                }
                return pdt;
            }

            case 267: // char
            {
                PrimitiveDataType pdt = (PrimitiveDataType) dataType;
                if (pdt.getMaxLength() == Integer.MAX_VALUE || pdt.getMaxLength() == Long.MAX_VALUE) {
                    pdt = (PrimitiveDataType) DataTypeFactory.cloneDataType(dataType);
                    pdt.setMaxLength(defaultCharLength);
                }
                return pdt;
            }
            default:
                return dataType;
        }
    }

	/**
	 * Stop listening to things
	 */
	@Override
	public void	dispose()
	{
		// The listener is removed while the field is still set, before it is cleared.
		if ( linkHighlighter != null )
			linkHighlighter.removeSelectionListener( this );
		this.datamap = null;
		this.linkHighlighter = null;
		super.dispose();
	}
}
