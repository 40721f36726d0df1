// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;
import autosar3x.swcomponent.datatype.constants.ValueSpecification;
import autosar3x.swcomponent.datatype.datatypes.PrimitiveType;

public class SystemSignal extends PackageableElement {

	private PrimitiveType dataType;
	private int length;
	private ValueSpecification initValue;

	public PrimitiveType getDataType() { return dataType; }
	/**
	 * Setters here store values directly and send no EMF change notification, unlike Artop's
	 * generated setters.
	 */
	public void setDataType(PrimitiveType dataType) { this.dataType = dataType; }
	public int getLength() { return length; }
	public void setLength(int length) { this.length = length; }
	public ValueSpecification getInitValue() { return initValue; }
	public void setInitValue(ValueSpecification initValue) { this.initValue = initValue; }
}
