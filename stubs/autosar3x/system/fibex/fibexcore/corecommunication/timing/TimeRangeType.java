// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication.timing;

import autosar3x.genericstructure.infrastructure.ARObject;

public class TimeRangeType extends ARObject {

	private double value;

	public double getValue() { return value; }
	public void setValue(double value) { this.value = value; }
}
