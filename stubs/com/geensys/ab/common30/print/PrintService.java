// Stands in for an AUTOSAR Builder helper (the host's), written from the importer's calls.
package com.geensys.ab.common30.print;

import autosar3x.system.fibex.fibexcore.corecommunication.timing.TimeRangeType;

public class PrintService {

	public static final PrintService instance = new PrintService();

	/** The type's name, with the value of a TimeRangeType. */
	public String print(Object o) {
		if (o == null) {
			return "null";
		}
		String type = o.getClass().getSimpleName();
		return o instanceof TimeRangeType ? type + " " + ((TimeRangeType) o).getValue() : type;
	}
}
