/*
 * Static helpers that walk an SWT control tree depth-first through Composite children. They enable
 * or disable a whole subtree, attach or detach the same key and traverse listeners on every
 * control, and lay out a composite and its ancestors again after its content changes. No state is
 * kept between calls.
 */
package com.zalrito.motionstudio.dialogs;

import java.util.List;

import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class DialogUtil {

	public static void toggleControl(Control current, boolean enable, boolean recurse) {
		toggleControl(current, enable, recurse, null);
	}
	
	/**
	 * A null excludeList sets every control to enable; listed controls get the opposite, but
	 * recursion still enters them, so their unlisted children get enable.
	 */
	public static void toggleControl(Control current, boolean enable, boolean recurse, List<Control> excludeList) {
		if (excludeList != null) {
			if (!excludeList.contains(current)) {
				current.setEnabled(enable);
			} else {
				current.setEnabled(!enable); // set to opposite of enable
			}
		} else {
			current.setEnabled(enable);
		}
		if (recurse && current instanceof Composite) {
			for (Control child : ((Composite) current).getChildren()) {
				toggleControl(child, enable, recurse, excludeList);
			}
		}
	}
	
	public static void addListenerRecursive(Control current, KeyListener keyListener, TraverseListener traverseListener) {
		// Either listener may be null, which attaches only the other one.
		if (!current.isDisposed() && keyListener != null) {
			current.addKeyListener(keyListener);
		}
		if (!current.isDisposed() && traverseListener != null) {
			current.addTraverseListener(traverseListener);
		}
		if (current instanceof Composite) {
			for (Control child : ((Composite) current).getChildren()) {
				addListenerRecursive(child, keyListener, traverseListener);
			}
		}
	}
	
	public static void removeListenerRecursive(Control current, KeyListener keyListener, TraverseListener traverseListener) {
		// A disposed control is skipped together with its whole subtree.
		if (current.isDisposed()) {
			return;
		}
		if (keyListener != null) {
			current.removeKeyListener(keyListener);
		}
		if (traverseListener != null) {
			current.removeTraverseListener(traverseListener);
		}
		if (current instanceof Composite) {
			for (Control child : ((Composite) current).getChildren()) {
				removeListenerRecursive(child, keyListener, traverseListener);
			}
		}
	}
	
	/**
	 * Each level is laid out with cached sizes flushed and then packed, so a size change reaches
	 * its ancestors; the climb stops after the first Shell or CTabFolder, inclusive, or when no
	 * parent remains.
	 */
	public static void repackComposite(Composite composite) {
		Composite comp = composite;
		while (comp != null) {
			comp.layout(true, true);
			comp.pack(true);
			if (comp instanceof Shell || comp instanceof CTabFolder) {
				break;
			}
			comp = comp.getParent();
		}
	}
	
	public static void repackComposite(Composite composite, Composite stopHere) {
		Composite comp = composite;
		while (comp != null) {
			comp.layout(true, true);
			comp.pack(true);
			// stopHere is itself laid out and packed before the loop ends; if it is not an
			// ancestor, the walk goes on until getParent returns null.
			if (comp.equals(stopHere)) {
				break;
			}
			comp = comp.getParent();
		}
	}
	
}
