/*
 * Drives the wizard through the same path as the New dialog. It looks the wizard up in the
 * registry, initialises it, builds its dialog and presses Finish. It then checks the project that
 * was created.
 */
package com.lorlavia.kdmsdk.examples.wizards;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;

/** Runs the wizard as File > New > Other... does. */
public class ExamplesWizardTest {

    /** Finish creates kdmExamples holding the archive's files. */
    @Test
    public void finishCopiesTheArchive() throws Exception {
        IWorkbench workbench = PlatformUI.getWorkbench();
        INewWizard wizard = (INewWizard) workbench.getNewWizardRegistry()
                .findWizard(ExamplesWizard.class.getName()).createWizard();
        wizard.init(workbench, StructuredSelection.EMPTY);
        // create() adds the wizard's pages, so performFinish has a page to read from.
        new WizardDialog(null, wizard).create();
        assertTrue(wizard.performFinish());
        // Passes only if the page's default name is kdmExamples and the archive's models folder
        // has exactly two members.
        assertTrue(ResourcesPlugin.getWorkspace().getRoot().getProject("kdmExamples").getFolder("models").members().length == 2);
    }
}
