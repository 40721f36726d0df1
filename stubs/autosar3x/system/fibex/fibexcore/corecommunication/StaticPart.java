// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.infrastructure.ARObject;

public class StaticPart extends ARObject {

	private SignalIPdu iPdu;

	public SignalIPdu getIPdu() { return iPdu; }
	public void setIPdu(SignalIPdu iPdu) { this.iPdu = iPdu; }
	public MultiplexedIPdu getMultiplexedIPdu() { return container(MultiplexedIPdu.class); }
	public void setMultiplexedIPdu(MultiplexedIPdu m) { setContainer(MultiplexedIPdu.class, m); }
}
