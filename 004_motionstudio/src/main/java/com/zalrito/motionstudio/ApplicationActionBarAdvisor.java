package com.zalrito.motionstudio;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/** An action bar advisor is responsible for creating, adding, and disposing of the actions added to a workbench window.
   */
public class ApplicationActionBarAdvisor extends ActionBarAdvisor
{

  /** Constructs an instance of this class and configures it to configure the given workbench window.
     *
     * @param configurer an object for configuring the workbench window
     */
  public ApplicationActionBarAdvisor(IActionBarConfigurer configurer)
  {
    super(configurer);
  }
  
  /*
   *  (non-Javadoc)
   *
   * Invoked to create the menu bar and any items in it.
   * This implementation does nothing.
   * 
   * @param menuBar the menu manager
   */
  protected void fillMenuBar(IMenuManager menuBar)
  {

  }

  /*
   *  (non-Javadoc)
   *
   * Invoked to create the actions to be registered with this workbench window.
   * 
   * @param window the workbench window being configured
   */
  protected void makeActions(IWorkbenchWindow window)
  {
    // add all the global retarget actions
    ActionFactory.IWorkbenchAction deleteAction = ActionFactory.DELETE.create(window);
    register(deleteAction);
    
    ActionFactory.IWorkbenchAction copyAction = ActionFactory.COPY.create(window);
    register(copyAction);

    ActionFactory.IWorkbenchAction cutAction = ActionFactory.CUT.create(window);
    register(cutAction);  
    
    ActionFactory.IWorkbenchAction pasterAction = ActionFactory.PASTE.create(window);
    register(pasterAction);
    
    ActionFactory.IWorkbenchAction undoAction = ActionFactory.UNDO.create(window);
    register(undoAction);  

    ActionFactory.IWorkbenchAction redoAction = ActionFactory.REDO.create(window);
    register(redoAction);  
      
  }
  
}
