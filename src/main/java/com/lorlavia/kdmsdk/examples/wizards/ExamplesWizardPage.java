package com.lorlavia.kdmsdk.examples.wizards;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;

/**
 * The first page of the new project wizard. The user selects a project name.
 */
public class ExamplesWizardPage extends WizardNewProjectCreationPage {   
    private ISelection selection;

    /**
     * Construct a new example wizard page. 
     * 
     * @param selection the current selection.
     */
    public ExamplesWizardPage(ISelection selection) {
        // The page name identifies this page within its wizard.
        super("wizardPage");
        setTitle("KDM Examples Project");
        setDescription("This wizard create a new project containing KDM example.");
        this.selection = selection;
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.ui.dialogs.WizardNewProjectCreationPage#createControl(org.eclipse.swt.widgets.Composite)
     */
    @Override
    public void createControl(Composite parent) {    	
       
        // The default name is stored before the controls exist, so the name field is created
        // already holding it.
        setInitialProjectName("kdmExamples");
        super.createControl(parent);
        // Runs after super.createControl so that the page's controls already exist.
        initialize();
    }

    /**
     * Tasks to complete when the wizard page is first opened.
     */
    private void initialize() {
    }

    // Shows the given error message; the page is complete only when there is none.
    private void updateStatus(String message) {
        setErrorMessage(message);
        setPageComplete(message == null);
    }

}
