// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;

public class PduToFrameMapping extends Identifiable {

	private int startPosition;
	private ByteOrderEnum packingByteOrder;
	private IPdu pdu;

	public int getStartPosition() { return startPosition; }
	/**
	 * Setters here only assign fields and send no EMF change notification, unlike Artop's
	 * generated setters.
	 */
	public void setStartPosition(int startPosition) { this.startPosition = startPosition; }
	public ByteOrderEnum getPackingByteOrder() { return packingByteOrder; }
	public void setPackingByteOrder(ByteOrderEnum order) { this.packingByteOrder = order; }
	public IPdu getPdu() { return pdu; }
	public void setPdu(IPdu pdu) { this.pdu = pdu; }
}
