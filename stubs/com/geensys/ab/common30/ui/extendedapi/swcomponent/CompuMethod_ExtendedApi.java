// Stands in for an AUTOSAR Builder helper (the host's), written from the importer's calls.
package com.geensys.ab.common30.ui.extendedapi.swcomponent;

import autosar3x.swcomponent.datatype.computationmethod.Compu;
import autosar3x.swcomponent.datatype.computationmethod.CompuMethod;
import autosar3x.swcomponent.datatype.computationmethod.CompuScale;
import autosar3x.swcomponent.datatype.computationmethod.CompuScales;
import autosar3x.swcomponent.datatype.localconstraints.IntervalTypeEnum;
import autosar3x.swcomponent.datatype.localconstraints.Limit;
import autosar3x.util.Autosar3xFactory;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompuMethod_ExtendedApi {

	/** The literals of an enumeration, by value, in the order added. */
	public static class Enumeration {

		private final Map<Integer, String> literals = new LinkedHashMap<>();

		public void addLiteral(String literal, int value) {
			literals.put(value, literal);
		}
	}

	/** A text-table CompuMethod with one scale per literal (limits: its value; short label: the literal); rebuilds the given one if any. */
	public static CompuMethod createOrUpdateCompuMethod(Enumeration enumeration, CompuMethod existing) {
		Autosar3xFactory f = Autosar3xFactory.eINSTANCE;
		CompuMethod method = existing != null ? existing : f.createCompuMethod();
		method.setCategory("TEXTTABLE");
		Compu compu = f.createCompu();
		CompuScales scales = f.createCompuScales();
		compu.setCompuContentType(scales);
		method.setCompuInternalToPhys(compu);
		for (Map.Entry<Integer, String> e : enumeration.literals.entrySet()) {
			CompuScale scale = f.createCompuScale();
			scale.setShortLabel(e.getValue());
			scale.setLowerLimit(limit(e.getKey()));
			scale.setUpperLimit(limit(e.getKey()));
			scale.setCompuScales(scales);
		}
		return method;
	}

	private static Limit limit(int value) {
		Limit limit = Autosar3xFactory.eINSTANCE.createLimit();
		limit.setText(String.valueOf(value));
		limit.setIntervalType(IntervalTypeEnum.CLOSED);
		return limit;
	}
}
