package com.zalrito.motionstudio.providers;

import java.io.File;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree content provider over java.io.File elements; the input is an array of
 * files and directories.
 */
public class FileContentProvider implements ITreeContentProvider {

	@Override
	public void dispose() {
		// do nothing
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// do nothing
	}

	@Override
	public Object[] getChildren(Object parent) {
		// Returns null for a plain file or when the directory cannot be listed.
		return ((File) parent).listFiles();
	}

	@Override
	public Object[] getElements(Object input) {
		// The viewer input must be an Object[]; any other input throws ClassCastException.
		return (Object[]) input;
	}

	@Override
	public Object getParent(Object child) {
		return ((File) (child)).getParentFile();
	}

	@Override
	public boolean hasChildren(Object parent) {
		// Only directories are shown as expandable.
		return ((File) parent).isDirectory();
	}
}
