// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.commonpatterns.enumerations.ByteOrderEnum;

import org.eclipse.emf.common.util.EList;

public class MultiplexedIPdu extends IPdu {

	private ByteOrderEnum selectorFieldByteOrder;
	private int selectorFieldLength;
	private int selectorFieldStartPosition;
	private final EList<DynamicPart> dynamicParts = contents();

	public ByteOrderEnum getSelectorFieldByteOrder() { return selectorFieldByteOrder; }
	/**
	 * The selector field setters only assign fields and send no EMF change notification, unlike
	 * Artop's generated setters.
	 */
	public void setSelectorFieldByteOrder(ByteOrderEnum order) { this.selectorFieldByteOrder = order; }
	public int getSelectorFieldLength() { return selectorFieldLength; }
	public void setSelectorFieldLength(int length) { this.selectorFieldLength = length; }
	public int getSelectorFieldStartPosition() { return selectorFieldStartPosition; }
	public void setSelectorFieldStartPosition(int position) { this.selectorFieldStartPosition = position; }
	public StaticPart getStaticPart() { return part(StaticPart.class); }
	public EList<DynamicPart> getDynamicParts() { return dynamicParts; }
}
