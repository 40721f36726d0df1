// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.infrastructure.identifiable.Identifiable;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.CyclicTiming;
import autosar3x.system.fibex.fibexcore.coretopology.PhysicalChannel;

import org.eclipse.emf.common.util.EList;

public class ISignalTriggering extends Identifiable {

	private ISignal signal;
	private final EList<SignalPort> iSignalPorts = refs();

	public ISignal getSignal() { return signal; }
	/**
	 * setSignal only stores the reference and notifies no EMF adapters, unlike Artop's generated
	 * setter.
	 */
	public void setSignal(ISignal signal) { this.signal = signal; }
	public EList<SignalPort> getISignalPorts() { return iSignalPorts; }
	public CyclicTiming getCyclicTiming() { return part(CyclicTiming.class); }
	public PhysicalChannel getPhysicalChannel() { return container(PhysicalChannel.class); }
	public void setPhysicalChannel(PhysicalChannel c) { setContainer(PhysicalChannel.class, c == null ? null : c.getISignalTriggerings()); }
}
