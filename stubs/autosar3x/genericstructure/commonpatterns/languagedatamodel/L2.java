// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.genericstructure.commonpatterns.languagedatamodel;

import autosar3x.genericstructure.infrastructure.ARObject;

public class L2 extends ARObject {

	private LEnum l;
	private String text;

	public LEnum getL() { return l; }
	public void setL(LEnum l) { this.l = l; }
	public String getText() { return text; }
	public void setText(String text) { this.text = text; }
}
