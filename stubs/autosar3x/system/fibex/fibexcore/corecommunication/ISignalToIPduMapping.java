// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;

public class ISignalToIPduMapping extends Identifiable {

	private ISignal signal;
	private ByteOrderEnum packingByteOrder;
	private int startPosition;

	public ISignal getSignal() { return signal; }
	/**
	 * Setters here store values directly and send no EMF change notification, which generated
	 * Artop setters would send.
	 */
	public void setSignal(ISignal signal) { this.signal = signal; }
	public ByteOrderEnum getPackingByteOrder() { return packingByteOrder; }
	public void setPackingByteOrder(ByteOrderEnum order) { this.packingByteOrder = order; }
	public int getStartPosition() { return startPosition; }
	public void setStartPosition(int startPosition) { this.startPosition = startPosition; }
	public SignalIPdu getSignalIPdu() { return container(SignalIPdu.class); }
	public void setSignalIPdu(SignalIPdu s) { setContainer(SignalIPdu.class, s == null ? null : s.getSignalToPduMappings()); }
}
