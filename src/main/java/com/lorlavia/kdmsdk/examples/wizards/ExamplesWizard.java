/*
 * Creates a workspace project and fills it with every entry of the bundled examples archive. The
 * project name and location come from the page, and the copying runs as one workspace operation on
 * the wizard container. init must run before addPages, because the page is built from the stored
 * selection. performFinish in turn needs the page that addPages builds.
 */
package com.lorlavia.kdmsdk.examples.wizards;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/** The new project wizard: a project holding the KDM examples. */
public class ExamplesWizard extends Wizard implements INewWizard {
    /**
     * Built in addPages. performFinish reads the project handle and location from it and shows any
     * error on it.
     */
    private ExamplesWizardPage page;

    private IStructuredSelection selection;

    /** {@inheritDoc} */
    @Override
    public void init(IWorkbench workbench, IStructuredSelection selection) {
        this.selection = selection;
    }

    /** {@inheritDoc} */
    @Override
    public void addPages() {
        page = new ExamplesWizardPage(selection);
        addPage(page);
    }

    /** {@inheritDoc} */
    @Override
    public boolean performFinish() {
        IProject project = page.getProjectHandle();
        IProjectDescription description = project.getWorkspace().newProjectDescription(project.getName());
        // A null location URI makes the workspace use its default location for the project.
        description.setLocationURI(page.useDefaults() ? null : page.getLocationURI());
        try {
            // The operation runs in a forked thread and cannot be cancelled. It batches all
            // resource changes into one workspace update.
            getContainer().run(true, false, new WorkspaceModifyOperation() {
                @Override
                protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException {
                    project.create(description, monitor);
                    project.open(monitor);
                    try (ZipInputStream zip = new ZipInputStream(getClass().getResourceAsStream("/examples/kdmExamples.zip"))) {
                        // Entries are created in archive order. A file entry therefore needs its
                        // parent folder created by an earlier directory entry.
                        for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
                            if (entry.isDirectory()) {
                                project.getFolder(entry.getName()).create(true, true, monitor);
                            } else {
                                project.getFile(entry.getName()).create(new ZipEntryStream(zip), true, monitor);
                            }
                        }
                    } catch (IOException e) {
                        // The IOException is wrapped so that it passes out of run(). Its message
                        // then reaches the page through getCause() below.
                        throw new InvocationTargetException(e);
                    }
                }
            });
            return true;
        } catch (InvocationTargetException e) {
            page.setErrorMessage(e.getCause().getMessage());
        } catch (InterruptedException e) {
            page.setErrorMessage(e.getMessage());
        }
        // Returning false keeps the wizard open, showing the error message.
        return false;
    }
}
