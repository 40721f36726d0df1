// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import org.eclipse.emf.common.util.EList;

public class SignalIPdu extends IPdu {

	private final EList<ISignalToIPduMapping> signalToPduMappings = contents();

	public IPduTiming getIPduTimingSpecification() { return part(IPduTiming.class); }
	public EList<ISignalToIPduMapping> getSignalToPduMappings() { return signalToPduMappings; }
}
