package com.zalrito.motionstudio.views;

import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;

import java.io.File;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.navigator.CommonViewer;

public class ViewUtil {

	/**
	 * This method attempts to get the currently selected file in the common
	 * navigator.
	 * 
	 * @return null if no file is selected
	 */
	public static File getCurrentNavigatorFileSelection() {
		Object[] selections = getCurrentNavigatorSelections();
		if (selections != null && selections.length > 0) {
			// Only the first selected element counts, and only a workspace file; a selected folder
			// or project gives null.
			Object selection = selections[0];
			if (selection instanceof IFile) {
				File selectedFile = WorkspaceUtil
						.convertIFileToFile((IFile) selection);
				return selectedFile;
			}
		}
		return null;
	}

	/**
	 * This method attempts to get the currently selected set of objects in the
	 * common navigator.
	 * 
	 * @return null if there is no selection
	 */
	public static Object[] getCurrentNavigatorSelections() {
		// get the workspace navigator
		CommonNavigator commonNavigator = (CommonNavigator) getView("MotionStudio.Navigator");
		// Null when the navigator view is not open in the active page.
		if (commonNavigator == null) {
			return null;
		}
		CommonViewer commonViewer = commonNavigator.getCommonViewer();

		// get the current selection
		TreeSelection treeSelection = (TreeSelection) commonViewer
				.getSelection();
		if (treeSelection != null) {
			return treeSelection.toArray();
		}
		return null;
	}

	/**
	 * This method finds the view with the passed view id.
	 * 
	 * @param viewId
	 *            the id of the view to find
	 * @return null if the view with the passed viewId is not found
	 */
	public static IViewPart getView(String viewId) {
		if (PlatformUI.getWorkbench() == null
				|| PlatformUI.getWorkbench().getActiveWorkbenchWindow() == null) {
			return null;
		}
		IWorkbenchPage activePage = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage();
		if (activePage == null) {
			return null;
		}
		IViewReference iViewReference = activePage.findViewReference(viewId);
		if (iViewReference == null) {
			return null;
		}
		// Passing false does not restore a view that is in the page but not yet created, so null
		// is returned for it.
		IViewPart view = iViewReference.getView(false);
		return view;
	}

	/**
	 * This method returns true if the view with the passed id is visible
	 * anywhere in the window.
	 * 
	 * @param viewID
	 *            the id of the view to check
	 * @return true if the view is visible
	 */
	public static boolean isViewVisible(String viewID) {
		IWorkbenchPage[] pages = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getPages();

		// Returns the visibility in the first page that has the view; later pages are not checked.
		for (int i = 0; i < pages.length; i++) {
			IWorkbenchPart view = pages[i].findView(viewID);
			if (view != null)
				return pages[i].isPartVisible(view);
		}
		return false;
	}

	/**
	 * This method attempts to maximize the given view.
	 * 
	 * @param viewId
	 *            the id of the view
	 * @param secondaryId
	 *            an additional id if there are multiple views with the same
	 *            primary id
	 * @param doMaximize
	 *            if true maximize, otherwise unmaximize
	 * @throws PartInitException
	 */
	public static void maximizeView(String viewId, String secondaryId,
			boolean doMaximize) throws PartInitException {
		IWorkbenchPage activePage = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage();
		if (activePage == null) {
			return;
		}
		IViewReference iViewReference = activePage.findViewReference(viewId,
				secondaryId);
		if (iViewReference == null) {
			return;
		}
		// toggleZoom flips the zoom state, so nothing is done when the page is already zoomed or
		// unzoomed as requested.
		if (activePage.isPageZoomed() == doMaximize) {
			return;
		}
		activePage.toggleZoom(iViewReference);
	}

	/**
	 * This method will attempt to refresh the navigator.
	 */
	public static void refreshNavigator() {
		// refresh eclipse's workspace
		WorkspaceUtil.refreshResources();

		// refresh the navigator tree
		CommonNavigator commonNavigator = (CommonNavigator) getView("MotionStudio.Navigator");
		if (commonNavigator != null) {
			CommonViewer commonViewer = commonNavigator.getCommonViewer();
			// Runs after the workspace refresh so new files appear; true also updates labels.
			commonViewer.refresh(true);
		}

	}

	/**
	 * This method will attempt to set the navigator resource selection to the
	 * given path.
	 * 
	 * @param iPath
	 *            the path to select
	 */
	public static void setCurrentNavigatorResourceSelection(IPath iPath) {
		IPath resourcePath = iPath;

		// create a selection for the path
		TreePath treePath = new TreePath(resourcePath.segments());
		TreeSelection treeSelection = new TreeSelection(treePath);

		// get the workspace navigator
		CommonNavigator commonNavigator = (CommonNavigator) getView("MotionStudio.Navigator");
		if (commonNavigator == null) {
			return;
		}

		// ensure the project is opened
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot workspaceRoot = workspace.getRoot();
		// The first segment is taken as the project name, so the path must be workspace-relative
		// with at least one segment.
		IProject project = workspaceRoot.getProject(resourcePath.segments()[0]);
		// A closed project shows no children, so it is opened before its path is expanded.
		if (project.exists() && !project.isOpen()) {
			try {
				project.open(null);
			} catch (CoreException e) {
				LoggingUtil
						.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			}
		}

		CommonViewer commonViewer = commonNavigator.getCommonViewer();

		// create a little comparer specifically for comparing resource paths
		IElementComparer treePathComparer = new IElementComparer() {

			public boolean equals(Object a, Object b) {

				// get the first path
				TreePath firstPath = null;
				if (a instanceof IResource) {
					firstPath = new TreePath(
							((IResource) a).getFullPath().segments());
				} else if (a instanceof IPath) {
					firstPath = new TreePath(((IPath) a).segments());
				} else if (a instanceof TreePath) {
					firstPath = (TreePath) a;
				}

				// get the second path
				TreePath secondPath = null;
				if (b instanceof IResource) {
					secondPath = new TreePath(
							((IResource) b).getFullPath().segments());
				} else if (b instanceof IPath) {
					secondPath = new TreePath(((IPath) b).segments());
				} else if (b instanceof TreePath) {
					secondPath = (TreePath) b;
				}
				// A String matches any element whose path ends in that name.
				if (b instanceof String && firstPath != null) {
					String lastSegment = (String) firstPath.getLastSegment();
					if (lastSegment == null) {
						return false;
					}
					boolean isEquals = lastSegment.equals(b);
					return isEquals;
				} else if (a instanceof String && secondPath != null) {
					String lastSegment = (String) secondPath.getLastSegment();
					if (lastSegment == null) {
						return false;
					}
					boolean isEquals = lastSegment.equals(a);
					return isEquals;
				} else if (firstPath != null && secondPath != null) {
					boolean isEquals = firstPath.equals(secondPath);
					return isEquals;
				} else {
					return false;
				}
			}

			public int hashCode(Object o) {
				return o.hashCode();
			}
		};

		// temporarily use this comparer
		commonViewer.setComparer(treePathComparer);

		// select the path
		commonViewer.setExpandedTreePaths(new TreePath[] { treePath });
		commonViewer.setSelection(treeSelection);

		// reset the comparer
		commonViewer.setComparer(null);
	}

	/**
	 * This method will attempt to set the navigator resource selection to the
	 * passed resource
	 * 
	 * @param resource
	 *            the resource to select
	 */
	public static void setCurrentNavigatorResourceSelection(IResource resource) {
		// The full workspace path starts with the project name, which the path overload relies on.
		IPath workspacePath = resource.getFullPath();
		setCurrentNavigatorResourceSelection(workspacePath);
	}

	/**
	 * This method will attempt to set the navigator resource selection to the
	 * passed workspace path.
	 * 
	 * @param workspacePath
	 *            the workspace path to select
	 */
	public static void setCurrentNavigatorResourceSelection(
			String workspacePath) {
		IResource resource = WorkspaceUtil
				.getResourceFromWorkspacePath(workspacePath);
		setCurrentNavigatorResourceSelection(resource);
	}

	/**
	 * This method will return an instance of the view.
	 * 
	 * @param viewId
	 *            the view id
	 * @param secondaryId
	 *            the secondary id (may not always be used)
	 * @return the shown view
	 * @throws PartInitException
	 *             if the view can not be opened
	 */
	public static IViewPart showView(String viewId, String secondaryId)
			throws PartInitException {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getActivePage().showView(viewId, secondaryId, 1);
	}
}
