package com.telrator.ui.modeler.view.model;

import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;

/**
 * This abstract class defines what each node should do. It provides certain
 * common features such as icon 
 */
public abstract class Pallet extends JInternalFrame {
    private static final Logger logger = Logger.getLogger(Pallet.class);
    static int           totalIcons = 0;
    private ModelDesktopPane        m_parent;

    static Map pallets = new HashMap();


    public Pallet(String title, boolean resizable, boolean closable, boolean maximizable, boolean iconifiable) {
        super(title, resizable, closable, maximizable, iconifiable);
        // Each new pallet is offset 20 pixels further along both axes, e.g. the third opens at
        // (40, 40); the count is static and never reset.
        setLocation(totalIcons*20, totalIcons*20);
        totalIcons++;
    }
    abstract boolean load(String value, Properties properties);
    public abstract NodeTable getNodeTable();

    /*
     * Loads an icon from the class path; returns null if it cannot be loaded.
     */
    public static ImageIcon getIcon(String iconName) {
    	try {
    		// A missing resource gives a null URL, and the resulting exception is logged and
    		// handled before null is returned.
    		URL urlIcon = Pallet.class.getClassLoader().getResource(iconName);
    		
			return new ImageIcon(urlIcon);
		} catch (Exception e) {
			logger.info("Unable to load icon " + iconName);
			Utility.handleException(e); 
		}
		return null;
    }

}
