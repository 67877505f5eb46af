/*
 * Creates an SWT Browser under the given parent, using WebKit when os.name is exactly Linux or Mac
 * OS X and trying Edge on any other system. If Edge fails it falls back to the default engine, and
 * JavaScript is enabled on whichever browser results.
 */
package com.zalrito.motionstudio.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class BrowserUtil {
    public static Browser getBrowser( Composite parent ) {
        Browser browser = null;
        String os = System.getProperty( "os.name" );

        if ( os.equals( "Linux" ) ) {
        	browser = new Browser( parent, SWT.WEBKIT );
        } else if (os.equals("Mac OS X")) 
        {
              browser = new Browser( parent, SWT.WEBKIT );
        } else {
            // try the Edge renderer first; if that fails, fall back to
            // SWT.NONE
            try {
                // Throwable is caught because a failed Edge creation can surface as an SWT error
                // rather than an exception. Before the fallback, Browser children already under
                // the parent are disposed, except when the parent is a CTabFolder.
                browser = new Browser( parent, SWT.EDGE );
            } catch ( Throwable e ) {
                
                // dispose of any existing browser children, unless the parent
                // is a CTabFolder
                if(!(parent instanceof CTabFolder)){
                for ( Control control : parent.getChildren() ) {
                    if ( control instanceof Browser ) {
                        control.dispose();
                    }
                }
                }
                
                browser = new Browser( parent, SWT.NONE );
            }
        }
        browser.setJavascriptEnabled( true );

        return browser;
    }
}
