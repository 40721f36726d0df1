// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.computationmethod;

import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;
import autosar3x.swcomponent.datatype.units.Unit;

public class CompuMethod extends PackageableElement {

	private String category;
	private Compu compuInternalToPhys;
	private Unit unit;

	public String getCategory() { return category; }
	public void setCategory(String category) { this.category = category; }
	public Compu getCompuInternalToPhys() { return compuInternalToPhys; }
	/**
	 * Plain field store without a change notification, unlike a generated EMF setter.
	 */
	public void setCompuInternalToPhys(Compu compu) { this.compuInternalToPhys = compu; }
	public Unit getUnit() { return unit; }
	public void setUnit(Unit unit) { this.unit = unit; }
}
