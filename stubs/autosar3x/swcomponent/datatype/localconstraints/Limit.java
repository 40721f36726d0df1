// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.localconstraints;

import autosar3x.genericstructure.infrastructure.ARObject;

public class Limit extends ARObject {

	private IntervalTypeEnum intervalType;
	private String text;

	public IntervalTypeEnum getIntervalType() { return intervalType; }
	public void setIntervalType(IntervalTypeEnum intervalType) { this.intervalType = intervalType; }
	public String getText() { return text; }
	public void setText(String text) { this.text = text; }
}
