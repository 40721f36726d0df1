// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.swcomponent.datatype.datatypes;

import autosar3x.commonstructure.datadefproperties.SwDataDefProps;
import autosar3x.genericstructure.infrastructure.identifiable.PackageableElement;

public abstract class PrimitiveType extends PackageableElement {

	private SwDataDefProps swDataDefProps;

	public SwDataDefProps getSwDataDefProps() { return swDataDefProps; }
	public void setSwDataDefProps(SwDataDefProps props) { this.swDataDefProps = props; }
}
