// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.genericstructure.commonpatterns.languagedatamodel;

import autosar3x.genericstructure.infrastructure.ARObject;

public class L4 extends ARObject {

	private String text;

	public String getText() { return text; }
	public void setText(String text) { this.text = text; }
}
