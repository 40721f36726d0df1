// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.genericstructure.commonpatterns.multilanguagedata;

import autosar3x.genericstructure.commonpatterns.languagedatamodel.L2;
import autosar3x.genericstructure.infrastructure.ARObject;

import org.eclipse.emf.common.util.EList;

public class MlData2 extends ARObject {

	private final EList<L2> l2s = contents();

	public EList<L2> getL2s() { return l2s; }
}
