// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.infrastructure.ARObject;

public class DynamicPart extends ARObject {

	private SignalIPdu iPdu;
	private int selectorFieldCode;

	public SignalIPdu getIPdu() { return iPdu; }
	/**
	 * These setters assign the field directly and notify no EMF adapters, which Artop's generated
	 * setters do.
	 */
	public void setIPdu(SignalIPdu iPdu) { this.iPdu = iPdu; }
	public int getSelectorFieldCode() { return selectorFieldCode; }
	public void setSelectorFieldCode(int code) { this.selectorFieldCode = code; }
	public MultiplexedIPdu getMultiplexedIPdu() { return container(MultiplexedIPdu.class); }
	public void setMultiplexedIPdu(MultiplexedIPdu m) { setContainer(MultiplexedIPdu.class, m == null ? null : m.getDynamicParts()); }
}
