// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.genericstructure.commonpatterns.multilanguagedata;

import autosar3x.genericstructure.commonpatterns.languagedatamodel.L4;
import autosar3x.genericstructure.infrastructure.ARObject;

import org.eclipse.emf.common.util.EList;

public class MlData4 extends ARObject {

	private final EList<L4> l4s = contents();

	public EList<L4> getL4s() { return l4s; }
}
