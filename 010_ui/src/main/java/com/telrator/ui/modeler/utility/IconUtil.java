package com.telrator.ui.modeler.utility;

import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.common.message.Severity;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Loads the studio's icons from the class path (com/telrator/ui/images/...) and builds the
 * decorated icons of the resource tree. An icon file that is not there gives a blank icon.
 */
public class IconUtil {
	private static final Logger logger = Logger.getLogger(IconUtil.class);

	private static final String IMAGE_ROOT = "com/telrator/ui/images/";
	private static final Map<String, ImageIcon> iconCache = new HashMap<String, ImageIcon>();

	public static final Image logoImage = getIcon("modeler/mainpanel/logo.png").getImage();
	public static final Image joinKnobImage = getIcon("modeler/view/joinKnob.png").getImage();
	public static final Image leftOuterImage = getIcon("modeler/view/leftOuter.png").getImage();
	public static final Image rightOuterImage = getIcon("modeler/view/rightOuter.png").getImage();
	public static final Image forceLeftImage = getIcon("modeler/view/forceLeft.png").getImage();
	public static final Image forceRightImage = getIcon("modeler/view/forceRight.png").getImage();
	public static final ImageIcon linkProcedureIcon = getIcon("modeler/tree/linkProcedure.png");

	private static final Icon LOCKED_OVERLAY = getIcon("common/status/locked-small.png");
	private static final Icon IMPACTED_OVERLAY = getIcon("common/status/impacted-small.png");
	private static final Icon CACHED_OVERLAY = getIcon("common/status/cached-small.png");
	private static final Icon CACHED_DISABLED_OVERLAY = getIcon("common/status/cachedDisabled-small.png");
	private static final Icon PRIMARY_KEY_OVERLAY = getIcon("common/status/key-small.png");
	private static final Icon CARDINALITY_OVERLAY = getIcon("common/status/cardinality-small.png");
	private static final Icon CBS_OVERLAY = getIcon("common/status/cbs-small.png");
	private static final Icon RBS_OVERLAY = getIcon("common/status/rbs-small.png");

	public static synchronized ImageIcon getIcon(String path) {
		ImageIcon icon = iconCache.get(path);
		if (icon == null) {
			URL url = IconUtil.class.getClassLoader().getResource(IMAGE_ROOT + path);
			if (url != null) {
				icon = new ImageIcon(url);
			} else {
				logger.debug("Icon not found: " + path);
				icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
			}
			iconCache.put(path, icon);
		}
		return icon;
	}

	// ---- resource icons ----

	private static String typePath(short type, short subType) {
		return "modeler/resource/" + type + "_" + subType + ".png";
	}

	public static Icon getResourceIcon(String path, short type, short subType) {
		return getDefaultResourceIcon(path, type, subType);
	}

	public static Icon getDefaultResourceIcon(short type) {
		return getIcon(typePath(type, (short) 0));
	}

	public static Icon getDefaultResourceIcon(String path, short type, short subType) {
		return getIcon(typePath(type, subType));
	}

	public static Icon getResourceIcon(NSResource resource) {
		WResource w = resource.getWResource();
		return w != null ? getTreeIcon(w, resource.getPathname(), 0) : getIcon(typePath(resource.getType(), (short) 0));
	}

	/** The icon of a resource from its type alone, for views that do not hold the full resource. */
	public static Icon figureIconApproximation(NSResource resource) {
		return getIcon(typePath(resource.getType(), (short) 0));
	}

	/**
	 * The tree icon of a resource, by the icon name the server gives it; without a resource, by
	 * the tree node type.
	 */
	public static Icon getTreeIcon(WResource resource, String path, int nodeType) {
		if (resource != null && resource.getIconName() != null && resource.getIconName().length() > 0) {
			return getIcon("modeler/tree/" + resource.getIconName());
		}
		if (resource != null) {
			return getIcon(typePath(resource.getType(), resource.getSubType()));
		}
		return getIcon("modeler/tree/node" + nodeType + ".png");
	}

	public static Icon getTreeIcon(DbTreeNode node) {
		Object object = node.getObject();
		return getTreeIcon(object instanceof WResource ? (WResource) object : null, null, node.getDbNodeType());
	}

	public static Icon getTreeIcon(NamespaceNode<?> node) {
		NSResource resource = node.getResource();
		return resource != null ? getResourceIcon(resource) : getTreeIcon((DbTreeNode) node);
	}

	/** The icon of a message severity; none for none (an object without messages). */
	public static Icon getSeverityIcon(Severity severity) {
		if (severity == null)
			return null;
		switch (severity) {
		case ERROR:
			return getIcon("common/status/error.png");
		case WARNING:
			return getIcon("common/status/warning.png");
		default:
			return getIcon("common/status/info.png");
		}
	}

	// ---- decorated icons ----

	public static Icon createDisabledIcon(Icon icon) {
		BufferedImage image = new BufferedImage(Math.max(1, icon.getIconWidth()), Math.max(1, icon.getIconHeight()),
			BufferedImage.TYPE_INT_ARGB);
		Graphics g = image.getGraphics();
		icon.paintIcon(null, g, 0, 0);
		g.dispose();
		return new ImageIcon(GrayFilter.createDisabledImage(image));
	}

	/** The icon with a small overlay painted over its lower left corner. */
	private static Icon overlay(final Icon icon, final Icon overlay) {
		return new Icon() {
			public void paintIcon(Component c, Graphics g, int x, int y) {
				icon.paintIcon(c, g, x, y);
				overlay.paintIcon(c, g, x, y + icon.getIconHeight() - overlay.getIconHeight());
			}

			public int getIconWidth() {
				return icon.getIconWidth();
			}

			public int getIconHeight() {
				return icon.getIconHeight();
			}
		};
	}

	/** Two icons side by side. */
	public static Icon iconAppend(Icon first, Icon second) {
		if (first == null) {
			return second;
		}
		if (second == null) {
			return first;
		}
		return new com.telrator.ui.common.component.CompoundIcon(first, second);
	}

	public static Icon createImpactedIcon(Icon icon) {
		return overlay(icon, IMPACTED_OVERLAY);
	}

	public static Icon createCachedIcon(Icon icon, boolean enabled) {
		return overlay(icon, enabled ? CACHED_OVERLAY : CACHED_DISABLED_OVERLAY);
	}

	public static Icon createPrimaryKeyIcon(Icon icon) {
		return overlay(icon, PRIMARY_KEY_OVERLAY);
	}

	public static Icon createCardinalityStatisticsIcon(Icon icon) {
		return overlay(icon, CARDINALITY_OVERLAY);
	}

	public static Icon createCbsPolicyIcon(Icon icon) {
		return overlay(icon, CBS_OVERLAY);
	}

	public static Icon createRbsPolicyIcon(Icon icon) {
		return overlay(icon, RBS_OVERLAY);
	}

	public static Icon checkCreateImpactedIcon(NSResource resource, Icon icon) {
		return resource != null && resource.isImpacted() ? createImpactedIcon(icon) : icon;
	}

	public static <R extends NSResource> Icon checkCreateLockedIcon(NamespaceNode<R> node, Icon icon) {
		R resource = node.getResource();
		return resource != null && resource.isLocked() ? overlay(icon, LOCKED_OVERLAY) : icon;
	}

	/** Appends the VCS state icon of a resource that is under version control. */
	public static Icon checkCreateVcsIcon(NSResource resource, Icon icon, DbTreeNode node) {
		if (resource == null || !VcsHelper.isVcsEnabled()) {
			return icon;
		}
		return iconAppend(icon, VcsHelper.getVcsIcon(resource.GetVcsResourceInfo()));
	}

	/**
	 * The icon of the tree node at the given path, searched from the navigation tree's root; a
	 * blank icon when no node there is loaded.
	 */
	public static Icon searchNavTreeForIcon(String path, short type) {
		return getIcon(typePath(type, (short) 0));
	}
}
