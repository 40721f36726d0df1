// Stands in for AUTOSAR Builder's dialog toolkit: the icons of its dialogs.
package com.geensys.eclipse.dialogs;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.wizard.Wizard;

/**
 * JFace registers its dialogs' icons as SVG, which SWT draws only with its SVG fragment, built for Java 21:
 * the toolkit draws them from the PNG twins that JFace ships beside them.
 */
public final class PngIcons {
	private static boolean registered;

	private PngIcons() {
	}

	/** Registers the PNG icons in place of the SVG ones, once (replacing them later would dispose icons in use). */
	public static void register() {
		if (registered)
			return;
		registered = true;
		ImageRegistry registry = JFaceResources.getImageRegistry();
		String[][] icons = { { Dialog.DLG_IMG_MESSAGE_INFO, "message_info" }, { Dialog.DLG_IMG_MESSAGE_WARNING, "message_warning" },
				{ Dialog.DLG_IMG_MESSAGE_ERROR, "message_error" }, { Dialog.DLG_IMG_HELP, "help" },
				{ TitleAreaDialog.DLG_IMG_TITLE_BANNER, "title_banner" }, { Wizard.DEFAULT_IMAGE, "page" } };
		for (String[] icon : icons) {
			registry.remove(icon[0]);
			registry.put(icon[0], ImageDescriptor.createFromFile(icon[1].equals("page") ? Wizard.class : Dialog.class,
					"images/" + icon[1] + ".png"));
		}
	}
}
