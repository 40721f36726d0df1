// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.datatypes;

import autosar3x.genericstructure.infrastructure.ARObject;
import autosar3x.swcomponent.datatype.localconstraints.IntervalTypeEnum;

public class ARLimit extends ARObject {

	private IntervalTypeEnum intervalType;
	private String value;

	public IntervalTypeEnum getIntervalType() { return intervalType; }
	public void setIntervalType(IntervalTypeEnum intervalType) { this.intervalType = intervalType; }
	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
}
