/*
 * Shows a splash image, then starts CsMainFrame's main method by reflection while the splash is
 * up, and disposes the splash once that main returns. The splash is created first so it is visible
 * during the main frame's start-up. A missing image only prints a warning, and start-up continues
 * without a splash. The main method here only shows the splash for ten seconds as a test.
 */
package com.telrator.ui.modeler.mainpanel;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;

import javax.swing.ImageIcon;

public class CsSplashFrame {

    public static void startStudio( String baseDir, String homeDir, String[] args) { 
    	// show the splash screen, then start the main frame reflectively
    	
    	Frame splashFrame = createSplashScreen();

    	// Any failure to find or run CsMainFrame.main, including an exception thrown inside it, is
    	// caught as a Throwable and ends the JVM with exit status 10.
    	try {
    	    Class<?> c = Class.forName( "com.telrator.ui.modeler.mainpanel.CsMainFrame");
    	    Method m = c.getMethod( "main", new Class[] {String[].class});
    	    m.invoke( null, new Object[] { args});
        } catch( Throwable e) {
            e.printStackTrace();
            System.err.flush();
            System.exit( 10);
        }
        
        if( splashFrame != null)
        	splashFrame.dispose();
    }
    
    private static Frame createSplashScreen() {
    	Frame splashFrame = null;
        URL imageURL = CsSplashFrame.class.getClassLoader().getResource( "modeler/misc/splash.png");

        if(imageURL != null) {
        	ImageIcon splashIcon = new ImageIcon( imageURL);
			splashFrame = SplashWindow.splash( splashIcon); // show splash
        } else {
            System.err.println("Splash image not found");
        }
	
        return splashFrame;
    }
    
    public static void main( String[] args) {
    	// test the splash screen
    	Frame splashFrame = createSplashScreen();

    	try { Thread.sleep( 10000);} catch( InterruptedException e) { }
		
        if( splashFrame != null)
        	splashFrame.dispose();
	}
    
}
