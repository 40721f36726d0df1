// Stands in for an AUTOSAR Builder helper (the host's), written from the importer's calls.
package com.geensys.ab.common30.utils;

import autosar3x.genericstructure.infrastructure.ARObject;
import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;

public class IdentifiableUtil30 {

	/** The short name, then the path of its owners' short names: "name (/Package/Cluster)". */
	public static String getNameAndPath(Identifiable identifiable) {
		String path = "";
		for (ARObject o = identifiable.eContainer(); o != null; o = o.eContainer()) {
			if (o instanceof Identifiable) {
				path = "/" + ((Identifiable) o).getShortName() + path;
			}
		}
		return path.isEmpty() ? identifiable.getShortName() : identifiable.getShortName() + " (" + path + ")";
	}
}
