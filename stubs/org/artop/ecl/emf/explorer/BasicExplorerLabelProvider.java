// Stands in for Artop's explorer label provider (the host's), written from the importer's calls.
package org.artop.ecl.emf.explorer;

import org.eclipse.swt.graphics.Image;

public class BasicExplorerLabelProvider {

	/** No image in the stand-in. */
	public Image getImage(Object element) {
		return null;
	}
}
