package com.zalrito.motionstudio.util;

import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Display;

/**
 * Lazily builds one shared font registry from the display's font.
 */
public class FontUtil {

    private static FontRegistry _fontRegistry;

    public static FontRegistry getRegistry() {
        // The first call is not synchronized and needs the display, so it belongs on the UI thread.
        // It asks the display, not the workbench window: the toolbar controls call it while the
        // window is being built, and asking for the window there builds it a second time.
        if (_fontRegistry == null) {
            _fontRegistry = new FontRegistry();
            Font font = Display.getCurrent().getSystemFont();

            FontData[] fontData = font.getFontData();

            // Only the first FontData of the display font is used; its name and height define every
            // entry.
            _fontRegistry.put("bold", new FontData[] { new FontData(fontData[0].getName(), fontData[0].getHeight(),
                    SWT.BOLD) });

            _fontRegistry.put("normal", new FontData[] { new FontData(fontData[0].getName(), fontData[0].getHeight(),
                    SWT.NORMAL) });
            // Adds the keys "bold+N" and "normal+N" for N from 1 to 64. For example, with a 9 pt
            // base, "bold+3" is 12 pt bold.
            for (int iFont = 1; iFont <= 64; iFont++) {
                int addSize = iFont;
                _fontRegistry.put(
                        "bold+" + addSize,
                        new FontData[] { new FontData(fontData[0].getName(), fontData[0].getHeight() + addSize,
                                SWT.BOLD) });

                _fontRegistry.put(
                        "normal+" + addSize,
                        new FontData[] { new FontData(fontData[0].getName(), fontData[0].getHeight() + addSize,
                                SWT.NORMAL) });
            }

        }
        return _fontRegistry;
    }
}
