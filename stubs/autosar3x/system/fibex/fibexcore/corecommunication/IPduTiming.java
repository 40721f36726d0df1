// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.system.fibex.fibexcore.corecommunication;

import autosar3x.genericstructure.infrastructure.ARObject;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.CyclicTiming;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.EventControlledTiming;
import autosar3x.system.fibex.fibexcore.corecommunication.timing.RequestControlledTiming;

public class IPduTiming extends ARObject {

	public CyclicTiming getCyclicTiming() { return part(CyclicTiming.class); }
	public EventControlledTiming getEventControlledTiming() { return part(EventControlledTiming.class); }
	public RequestControlledTiming getRequestControlledTiming() { return part(RequestControlledTiming.class); }
	public SignalIPdu getSignalIPdu() { return container(SignalIPdu.class); }
	public void setSignalIPdu(SignalIPdu s) { setContainer(SignalIPdu.class, s); }
}
