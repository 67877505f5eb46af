/*
 * Helpers that walk an SWT control tree. They attach or detach key and traverse listeners on each
 * control, lay out and pack from a composite up through its parents, and enable or disable
 * controls with optional exceptions. The recursive helpers visit children through
 * Composite.getChildren, depth first.
 */
package com.zalrito.motionstudio.util;

import java.util.List;

import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class DialogUtil {

	public static void addListenerRecursive(Control current,
			KeyListener keyListener, TraverseListener traverseListener) {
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

	public static void removeListenerRecursive(Control current,
			KeyListener keyListener, TraverseListener traverseListener) {
		// A disposed control ends the walk here, so its children are skipped too.
		if (current.isDisposed())
			return;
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

	public static void repackComposite(Composite composite) {
		// Works upward: each level is laid out with caches flushed and packed to its new preferred
		// size. It stops after the first Shell or CTabFolder, which is included, or at the top.
		for (Composite comp = composite; comp != null; comp = comp.getParent()) {
			comp.layout(true, true);
			comp.pack(true);
			if ((comp instanceof Shell)||(comp instanceof CTabFolder)) {
				break;
			}
		}
	}

	public static void repackComposite(Composite composite, Composite stopHere) {
		for (Composite comp = composite; comp != null; comp = comp.getParent()) {
			comp.layout(true, true);
			comp.pack(true);
			// If stopHere is not an ancestor, packing continues to the top of the tree.
			if (comp.equals(stopHere)) {
				break;
			}
		}
	}

	public static void toggleControl(Control current, boolean enable,
			boolean recurse) {
		DialogUtil.toggleControl(current, enable, recurse, null);
	}

	public static void toggleControl(Control current, boolean enable,
			boolean recurse, List<Control> excludeList) {

		if (excludeList != null) {
			// Excluded controls get the opposite state: with enable false, all are disabled except
			// the excluded ones, which are enabled. Children of an excluded composite are still
			// judged on their own.
			if (!excludeList.contains(current)) {
				current.setEnabled(enable);
			} else {
				current.setEnabled(!enable);
			}
		} else {
			current.setEnabled(enable);
		}

		if (recurse && (current instanceof Composite)) {
			for (Control child : ((Composite) current).getChildren()) {
				toggleControl(child, enable, recurse, excludeList);
			}
		}
	}

}
